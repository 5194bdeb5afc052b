// Stand-in for media3 MediaItem.ClippingProperties built from its builder.
package a0;

public final class u_2 {
    public u_2(s_2 builder) {
    }
}
