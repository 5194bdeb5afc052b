// Stand-in for media3 DefaultHttpDataSource.Factory: cross-protocol redirects (r), connect/read timeouts (p, q), user agent (t).
package W0;

public final class e {
    public boolean r;
    public int p;
    public int q;
    public String t;

    public e(int kind) {
    }
}
