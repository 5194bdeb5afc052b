// Stand-in for androidx's NotificationCompat.Style.
package z;

import android.app.Notification;

public abstract class t_2 {
    public abstract Notification.Style a();
}
