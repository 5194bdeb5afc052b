// Stand-in for androidx's NotificationCompat.BigPictureStyle.
package z;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

public class p_2 extends t_2 {
    public IconCompat q;
    public Object r;
    public boolean s;

    @Override
    public Notification.Style a() {
        // This stub reads only bitmap icons, unlike androidx, which also accepts other icon types
        // on newer API levels.
        Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture((Bitmap) q.b);
        if (s) {
            style.bigLargeIcon((Bitmap) r);
        }
        return style;
    }
}
