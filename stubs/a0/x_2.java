// Stand-in for media3 MediaItem.LiveConfiguration.Builder (defaults).
package a0;

public final class x_2 {
}
