// Stand-in for media3 MediaItem.DrmConfiguration.Builder: license Uri (a) and scheme (e), both unset.
package a0;

public final class v_2 {
    public Object a;
    public Object e;
}
