// Stand-in for media3's release-timeout error event (kind 26): tells a listener the release timed out.
package P0;

import a0.Q_2;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

public final class g_2 implements Consumer<Q_2> {
    public g_2(int kind) {
    }

    @Override
    public void accept(Q_2 listener) {
        // A plain TimeoutException here; media3 sends an ExoPlaybackException with
        // ERROR_CODE_TIMEOUT.
        listener.b(new TimeoutException("Player release timed out"));
    }
}
