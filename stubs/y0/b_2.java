// Stand-in for media3 BandwidthMeter's listener entry: the listener (b) and whether it was removed (c).
package y0;

public final class b_2 {
    public final Object b;
    public boolean c;

    public b_2(Object b) {
        this.b = b;
    }
}
