// Stand-in for media3 PlaylistTimeline: the holders (b), shuffle order (c) and window count (d).
package i0;

import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public final List b;
    public final u0.Z_2 c;
    public final int d;

    public d0_2(List holders, u0.Z_2 c) {
        b = new ArrayList(holders);
        this.c = c;
        // Counts one window per holder; media3 sums the windows of each holder's timeline.
        d = b.size();
    }

    public boolean q() {
        return d == 0;
    }

    // The first window: -1 when empty, else the shuffle order's first or 0.
    public int a(boolean shuffleModeEnabled) {
        return q() ? -1 : shuffleModeEnabled ? c.b[0] : 0;
    }
}
