/*
 * Handles incoming Firebase Cloud Messaging messages and token refreshes. c merges the
 * notification payload with the data payload, where data keys win, applies fallbacks, and passes
 * title, body, image and link to showNotification, which builds and posts the notification,
 * fetching the image through downloadBitmap on the calling thread. onCreate ensures the channel
 * named in the builder exists first, and d subscribes to the two topics again whenever a new token
 * arrives.
 */
package com.belbezo.app;

import T3.u_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import z.p_2;
import z.q_2;
import z.s_2;

/**
 * FCM Messaging Service for StreamMax.
 * Displays received messages as notifications; data payload values
 * override the notification payload.
 */
public class StreamMaxMessagingService extends FirebaseMessagingService {
    
    private static final String TAG = "StreamMaxFCM";
    
    @Override
    public final void c(u_2 remoteMessage) {
        Log.d(TAG, "=== FCM Message Received ===");
        Log.d(TAG, "From: " + remoteMessage.p.getString("from"));
        
        String title = null;
        String body = null;
        String imageUrl = null;
        
        // Check notification payload
        if (remoteMessage.h() != null) {
            // h() is called again for each field, and its image value is parsed as a Uri and
            // turned back into a string before use.
            title = (String) remoteMessage.h().q;
            body = (String) remoteMessage.h().r;
            String image = (String) remoteMessage.h().s;
            Uri img = image != null ? Uri.parse(image) : null;
            if (img != null) imageUrl = img.toString();
            Log.d(TAG, "Notification - Title: " + title + ", Body: " + body);
        }
        
        // Check data payload (override)
        Map<String, String> data = remoteMessage.f();
        if (data.size() > 0) {
            Log.d(TAG, "Data Payload: " + data);
            if (data.containsKey("title")) title = data.getOrDefault("title", null);
            if (data.containsKey("body")) body = data.getOrDefault("body", null);
            // "message" is checked after "body", so it wins when both are present; data {body:
            // "A", message: "B"} gives body "B".
            if (data.containsKey("message")) body = data.getOrDefault("message", null);
            // A data image replaces the notification image even when its value is empty, which
            // then skips the image step in showNotification.
            if (data.containsKey("image")) imageUrl = data.getOrDefault("image", null);
        }
        
        // Show notification if we have content
        if (title != null || body != null) {
            // Fallbacks in case only one of them is present (avoid blank notifications)
            if (title == null) title = "StreamMax";
            // Fallbacks apply only once at least one field is set; a data-only message with just
            // "body" shows the default title with that body.
            if (body == null) body = "";

            // link_url is read from the data map whichever payload supplied the text, and is null
            // when the key is missing.
            String linkUrl = data.getOrDefault("link_url", null);
            Log.d(TAG, "Showing notification: " + title);
            showNotification(title, body, imageUrl, linkUrl);
        } else {
            Log.w(TAG, "No notification content to display");
        }
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "FCM Service Created");
        MainActivity.ensureNotificationChannel(this);
    }

    @Override
    public final void d(String token) {
        Log.d(TAG, "=== New FCM Token ===");
        Log.d(TAG, "Token received");
        // The token value itself is never logged or sent; the service only re-subscribes to both
        // topics.
        FirebaseMessaging.c().k("all_users");
        FirebaseMessaging.c().k("new_releases");
    }
    
    /**
     * Display notification manually
     */
    private void showNotification(String title, String body, String imageUrl, String linkUrl) {
        // Intent to open app when notification is tapped
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, which then receives this intent
        // through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Pass link_url on to MainActivity
        if (linkUrl != null && !linkUrl.isEmpty()) {
            intent.putExtra("link_url", linkUrl);
        }
        
        // The millisecond clock cast to int serves as the request code, so each notification gets
        // its own PendingIntent with its own extras; ONE_SHOT lets each be used once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
            this, 
            (int) System.currentTimeMillis(), 
            intent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );
        
        // Sound
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        
        // Build notification
        s_2 builder = new s_2(this, "streammax_notifications");
        Notification notification = builder.s;
        notification.icon = R.drawable.ic_notification;
        builder.e = s_2.b(title);
        builder.f = s_2.b(body);
        builder.c(true);
        notification.sound = soundUri;
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        notification.audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        // Vibrate on arrival
        notification.vibrate = new long[]{0L, 500L, 200L, 500L};
        builder.j = Notification.PRIORITY_HIGH;
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.g = pendingIntent;
        
        // Add image if available
        if (imageUrl != null && !imageUrl.isEmpty()) {
            try {
                // Blocks this thread for up to 5 s to connect plus 5 s per read; a null result
                // simply leaves the notification without an image.
                Bitmap bitmap = downloadBitmap(imageUrl);
                if (bitmap != null) {
                    builder.d(bitmap);
                    p_2 style = new p_2();
                    IconCompat icon = new IconCompat(1);
                    icon.b = bitmap;
                    style.q = icon;
                    style.r = null;
                    style.s = true;
                    builder.e(style);
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to load notification image: " + e.getMessage());
            }
        }
        
        // Add big text if no image
        if (imageUrl == null && body.length() > 40) {
            q_2 bigTextStyle = new q_2();
            bigTextStyle.q = s_2.b(body);
            builder.e(bigTextStyle);
        }
        
        // Show notification
        NotificationManager notificationManager =
            (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        
        if (notificationManager != null) {
            // Each notification gets a fresh clock-based id, so new ones appear next to older ones
            // instead of replacing them.
            int notificationId = (int) System.currentTimeMillis();
            notificationManager.notify(notificationId, builder.a());
            Log.d(TAG, "Notification displayed with ID: " + notificationId);
        } else {
            Log.e(TAG, "NotificationManager is null!");
        }
    }
    
    /**
     * This returns null on any exception, and also when the stream cannot be decoded. Connect and
     * read each time out after 5 s. The stream is closed and the connection released either
     * way.
     */
    public static Bitmap downloadBitmap(String urlString) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlString);
            // A URL that does not open an HTTP connection makes this cast throw, which the catch
            // below turns into null.
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading image: " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
