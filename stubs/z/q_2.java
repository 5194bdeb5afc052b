// Stand-in for androidx's NotificationCompat.BigTextStyle.
package z;

import android.app.Notification;

public class q_2 extends t_2 {
    public CharSequence q;

    @Override
    public Notification.Style a() {
        return new Notification.BigTextStyle().bigText(q);
    }
}
