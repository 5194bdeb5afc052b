// Stand-in for androidx's NotificationCompat.Builder; builds with android.app.Notification.Builder.
package z;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class s_2 {
    private final Context context;
    private final String channelId;
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    private boolean autoCancel;
    private Bitmap largeIcon;
    private t_2 style;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void c(boolean value) {
        autoCancel = value;
    }

    public void d(Bitmap bitmap) {
        largeIcon = bitmap;
    }

    public void e(t_2 value) {
        style = value;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setContentTitle(e).setContentText(f).setSmallIcon(s.icon).setContentIntent(g)
                .setAutoCancel(autoCancel).setLargeIcon(largeIcon).setPriority(j);
        if (style != null) {
            builder.setStyle(style.a());
        }
        Notification notification = builder.build();
        // From s, only sound, audio, vibration, defaults and flags are copied; androidx also
        // carries over its other fields, such as when, ticker text and delete intent.
        notification.sound = s.sound;
        notification.audioStreamType = s.audioStreamType;
        notification.audioAttributes = s.audioAttributes;
        notification.vibrate = s.vibrate;
        notification.defaults = s.defaults;
        notification.flags |= s.flags;
        return notification;
    }
}
