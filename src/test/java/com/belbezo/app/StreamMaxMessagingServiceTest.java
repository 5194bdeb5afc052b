/*
 * Robolectric tests for StreamMaxMessagingService. deliver starts the service with a
 * MESSAGING_EVENT intent whose string extras form the message, and returns the first notification
 * posted, or null. The tests check the channel, icon and tap intent, and which keys win for title
 * and text, with their fallbacks. They also cover big text for long bodies, image download from a
 * local HTTP server, resubscription on a new token and channel creation.
 */
package com.belbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamMaxMessagingServiceTest {
    private NotificationManager manager;

    @Before
    public void setUp() {
        manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Topics persist between tests, so each test starts with none.
        FirebaseMessaging.c().topics.clear();
    }

    /** Delivers a message as the messaging host does; returns what was posted, or null. */
    private Notification deliver(String... keysAndValues) {
        Bundle extras = new Bundle();
        // Arguments alternate key and value; an odd count would read past the end.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Cancelling first leaves only this delivery's notification in the list read below.
        manager.cancelAll();
        Robolectric.buildService(StreamMaxMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(extras)).create().startCommand(0, 1);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        return posted.isEmpty() ? null : posted.get(0);
    }

    private static String text(Notification notification, String key) {
        CharSequence value = notification.extras.getCharSequence(key);
        return value == null ? null : value.toString();
    }

    @Test
    public void messagePostsNotificationThatOpensMainActivityWithLink() {
        // The gcm.notification. keys carry the notification part, the others the data part.
        Notification notification = deliver("from", "server", "gcm.notification.title", "New film",
                "gcm.notification.body", "Watch now", "link_url", "https://example.org/film");
        assertEquals("streammax_notifications", notification.getChannelId());
        assertEquals("New film", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Watch now", text(notification, Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        // Auto cancel dismisses the notification when it is tapped.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap opens MainActivity with link_url, which ExternalBrowserPlugin then opens in the
        // browser.
        assertEquals("https://example.org/film", tap.getStringExtra("link_url"));
    }

    @Test
    public void dataOverridesNotificationAndFallbacksApply() {
        Notification notification = deliver("gcm.notification.title", "Old", "gcm.notification.body", "Old body",
                "title", "New", "body", "Body", "message", "Message");
        // The data title and body beat the notification ones.
        assertEquals("New", text(notification, Notification.EXTRA_TITLE));
        // message beats body for the text.
        assertEquals("Message", text(notification, Notification.EXTRA_TEXT));
        assertNull(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("link_url"));
        notification = deliver("body", "Only a body");
        // With no title, the fixed title StreamMax is used.
        assertEquals("StreamMax", text(notification, Notification.EXTRA_TITLE));
        notification = deliver("title", "Only a title");
        assertEquals("", text(notification, Notification.EXTRA_TEXT));
        // With neither title nor body nothing is posted, even with a link.
        assertNull(deliver("from", "server", "link_url", "https://example.org"));
    }

    @Test
    public void longBodyGetsBigTextAndImageIsDownloadedOrLeftOut() throws Exception {
        // This body is 46 characters, long enough to get the big text style.
        Notification notification = deliver("title", "T", "body", "A body that is well over forty characters long");
        assertEquals("A body that is well over forty characters long", text(notification, Notification.EXTRA_BIG_TEXT));

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG, so the download decodes to a real bitmap.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system choose a free port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            notification = deliver("title", "T", "body", "A body that is well over forty characters long", "image", base + "/image.png");
            assertNotNull(notification.getLargeIcon());
            assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));
            // With the image, the picture style takes the place of big text.
            assertNull(text(notification, Notification.EXTRA_BIG_TEXT));
            // No context matches this path, so the server answers 404; the notification still
            // posts, without an image.
            notification = deliver("title", "T", "body", "B", "image", base + "/missing.png");
            assertNull(notification.getLargeIcon());
            assertEquals("T", text(notification, Notification.EXTRA_TITLE));
        } finally {
            // Stops at once, whether or not the assertions passed.
            server.stop(0);
        }
    }

    @Test
    public void newTokenResubscribesTopics() {
        // A NEW_TOKEN intent makes the service subscribe to both topics again.
        Robolectric.buildService(StreamMaxMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1")).create().startCommand(0, 1);
        assertEquals(Set.of("all_users", "new_releases"), FirebaseMessaging.c().topics);
    }

    @Test
    public void createMakesSureChannelExists() {
        // The channel is absent until the service is created.
        assertNull(manager.getNotificationChannel("streammax_notifications"));
        Robolectric.buildService(StreamMaxMessagingService.class).create();
        assertNotNull(manager.getNotificationChannel("streammax_notifications"));
    }
}
