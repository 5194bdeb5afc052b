// Stand-in for media3 CacheDataSource.Factory: flags (p), cache (q), cache-read factory (r), upstream factory (s).
package w2;

public final class m_2 {
    public int p;
    public g0.p_2 q;
    public f0.r_2 r;
    public W0.e s;
}
