// Stand-in for Firebase Messaging: keeps the subscribed topics and a token made once.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Executor f = Runnable::run;
    public final Set<String> topics = ConcurrentHashMap.newKeySet();
    private String token;

    public static synchronized FirebaseMessaging c() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public synchronized String token() {
        if (token == null) {
            // Made locally at random, where Firebase gets its token from its servers.
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    public W2.o_2 k(String topic) {
        topics.add(topic);
        W2.j_2 source = new W2.j_2();
        source.a.b(null);
        return source.a;
    }
}
