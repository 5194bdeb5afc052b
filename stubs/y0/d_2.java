// Stand-in for media3 DefaultAllocator.
package y0;

public final class d_2 {
}
