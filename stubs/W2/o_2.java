// Stand-in for Play services' Task: a result that calls its completion listeners once set.
package W2;

import java.util.ArrayList;

public class o_2 {
    private final ArrayList<c_2> listeners = new ArrayList<>();
    private boolean complete;
    public Object result;

    public synchronized void b(Object value) {
        result = value;
        complete = true;
        // Listeners run inline on the caller's thread; Play services posts them to the main
        // thread.
        listeners.forEach(listener -> listener.a(this));
        listeners.clear();
    }

    public synchronized o_2 g(c_2 listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
