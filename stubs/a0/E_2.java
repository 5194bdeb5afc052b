// Stand-in for media3 MediaLibraryInfo: the registered module names.
package a0;

public final class E_2 {
    public static String b = "media3.common, media3.exoplayer";
}
