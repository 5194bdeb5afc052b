// Stand-in for media3 DefaultTrackSelector: its lock (c), spatializer wrapper (h, none here) and invalidation listeners (a, b).
package x0;

public final class o_2 {
    public final Object c = new Object();
    public A0.b_2 h;
    public Object a;
    public Object b;
}
