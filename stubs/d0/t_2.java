// Stand-in for media3 HandlerWrapper.Message: b() sends it.
package d0;

import android.os.Message;

public final class t_2 {
    private final Message message;

    t_2(Message message) {
        this.message = message;
    }

    public void b() {
        message.sendToTarget();
    }
}
