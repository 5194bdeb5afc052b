// Stand-in for media3 MediaItem.LiveConfiguration built from its builder.
package a0;

public final class y_2 {
    public y_2(x_2 builder) {
    }
}
