// Stand-in for media3 MediaItem.DrmConfiguration built from its builder.
package a0;

public final class w_2 {
    public w_2(v_2 builder) {
    }
}
