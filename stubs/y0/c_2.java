// Stand-in for media3 BandwidthMeter.
package y0;

public interface c_2 {
}
