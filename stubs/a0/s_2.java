// Stand-in for media3 MediaItem.ClippingConfiguration.Builder (no clipping).
package a0;

public final class s_2 {
}
