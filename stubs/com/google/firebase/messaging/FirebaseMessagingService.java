// Stand-in for Firebase's messaging service: delivers the host's message and new-token intents.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
            // The handlers run here on the main thread, while Firebase calls them on a background
            // thread.
            c(new T3.u_2(intent.getExtras() == null ? new Bundle() : intent.getExtras()));
        } else if (intent != null && "com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            d(intent.getStringExtra("token"));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void c(T3.u_2 message) {
    }

    public void d(String token) {
    }
}
