// Stand-in for media3 MediaItem.RequestMetadata: the empty request data.
package a0;

public final class A_2 {
    public static final A_2 a = new A_2();
}
