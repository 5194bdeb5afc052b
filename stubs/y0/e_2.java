// Stand-in for media3 BandwidthMeter.EventListener.EventDispatcher: its listener entries (q).
package y0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class e_2 {
    public final CopyOnWriteArrayList<b_2> q = new CopyOnWriteArrayList<>();
}
