// Stand-in for media3 IllegalSeekPositionException.
package W2;

public final class b_2 extends IllegalStateException {
}
