// Stand-in for media3 MediaSourceHolderSnapshot: the holder's uid (a) and its media source (b).
package i0;

public final class B_2 {
    public final Object a;
    public final u0.a_2 b;

    public B_2(Object a, u0.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
