// Stand-in for media3 MediaMetadata: the empty metadata.
package a0;

public final class G_2 {
    public static final G_2 G = new G_2();
}
