// Stand-in for media3 DefaultAnalyticsCollector: its handler (w) and whether it was released (a).
package j0;

public final class f_2 {
    public final d0.u_2 w;
    public boolean a;

    public f_2(d0.u_2 w) {
        this.w = w;
    }
}
