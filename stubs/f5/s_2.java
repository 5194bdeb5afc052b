// Stand-in for Cordova's CordovaWebView: the lifecycle calls the activity hands on.
package f5;

import android.content.Intent;

public interface s_2 {
    void handleStart();

    void handleResume(boolean keepRunning);

    void handlePause(boolean keepRunning);

    void handleStop();

    void handleDestroy();

    void onNewIntent(Intent intent);
}
