/*
 * Listens to the player for the video screen. A playback state of 4 finishes the activity, and
 * every other state is ignored. Errors are only logged under the StreamMaxPlayer tag and leave the
 * screen open.
 */
package playback;

import android.util.Log;

import com.belbezo.app.VideoPlayerActivity;

import a0.Q_2;

/** The player's listener: the end of playback closes the screen, and errors are logged. */
public final class PlaybackListener implements Q_2 {

    public final VideoPlayerActivity activity;

    public PlaybackListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(int playbackState) {
        // 4 is the ended state.
        if (playbackState == 4) {
            activity.finish();
        }
    }

    @Override
    public final void b(Exception error) {
        Log.e("StreamMaxPlayer", "Playback error: " + error.getMessage());
    }
}
