package A0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel the app posts on.
 */
public final class k_2 {
    public static final String CHANNEL_ID = "streammax_notifications";

    public static NotificationChannel w(NotificationManager nm) {
        return nm.getNotificationChannel(CHANNEL_ID);
    }

    public static NotificationChannel a() {
        return new NotificationChannel(CHANNEL_ID, "StreamMax", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void m(NotificationChannel channel) {
        channel.setDescription("New releases and announcements");
    }

    public static void z(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void D(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
