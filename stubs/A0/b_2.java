// Stand-in for media3's SpatializerWrapper: the Spatializer (r), its Handler (s) and state listener (t).
package A0;

public final class b_2 {
    public Object r;
    public Object s;
    public Object t;
}
