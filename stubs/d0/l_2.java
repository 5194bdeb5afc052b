// Stand-in for media3 ListenerSet: a(listener) adds, e(flag, event) tells every listener, d() releases.
package d0;

import a0.Q_2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class l_2 {
    private final CopyOnWriteArrayList<Q_2> listeners = new CopyOnWriteArrayList<>();
    private boolean released;

    public void a(Q_2 listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /**
     * Ignores the flag, which media3 gathers for its onEvents callback.
     */
    public void e(int eventFlag, Consumer<Q_2> event) {
        for (Q_2 listener : listeners) {
            event.accept(listener);
        }
    }

    public void d() {
        released = true;
        listeners.clear();
    }
}
