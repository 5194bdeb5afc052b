/*
 * Tracks the Custom Tabs service binding for the video screen. Each connection stores a new w_2,
 * built from the service's component name, in the activity's customTabsSession. A disconnection
 * sets that field back to null.
 */
package browser;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.belbezo.app.VideoPlayerActivity;

import T3.w_2;

/** The connection to a browser's Custom Tabs service: gives the video screen its tab session while bound. */
public class TabsServiceConnection implements ServiceConnection {

    public final VideoPlayerActivity activity;
    public Context applicationContext;

    public TabsServiceConnection(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        activity.customTabsSession = new w_2(name);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        activity.customTabsSession = null;
    }
}
