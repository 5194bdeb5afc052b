// Stand-in for media3 DefaultBandwidthMeter: its event dispatcher (b).
package y0;

public final class f_2 implements c_2 {
    public final e_2 b = new e_2();
}
