// Stand-in for Firebase Messaging's token request (kind 1): completes the task with the token.
package T3;

import com.google.firebase.messaging.FirebaseMessaging;

public class k_2 implements Runnable {
    private final FirebaseMessaging messaging;
    private final W2.j_2 source;

    public k_2(FirebaseMessaging messaging, W2.j_2 source, int kind) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // Always completes with a result here, while the Firebase token task can also fail.
        source.a.b(messaging.token());
    }
}
