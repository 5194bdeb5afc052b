/*
 * Handles taps on the video screen's buttons. Kind 0 finishes the activity. Any other kind resumes
 * playback when there are no ad links. Otherwise it picks one link with a chance in proportion to
 * its weight and marks a resume as pending. It then replaces any running kind 1 tick with a fresh
 * one and passes the link to openInCustomTab.
 */
package playback;

import android.view.View;

import com.belbezo.app.VideoPlayerActivity;

import java.util.List;
import java.util.Random;

/** The video screen's buttons: kind 0 is back, kind 1 the overlay's Continue and ad buttons. */
public final class ActivityClickListener implements View.OnClickListener {

    public final VideoPlayerActivity activity;
    public final int kind;
    private final Random random = new Random();

    public ActivityClickListener(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        if (activity.adLinks.isEmpty()) {
            activity.resumePlayback();
            return;
        }
        // The roll bound is the sum of the weights, so whenever links exist the weights must add
        // up to more than zero, or nextInt throws IllegalArgumentException.
        int total = 0;
        for (int weight : activity.adWeights) {
            total += weight;
        }
        // adLinks and adWeights are matched by index.
        String link = activity.adLinks.get(pick(activity.adWeights, random.nextInt(total)));
        activity.resumePending = true;
        // A second tap before returning restarts the count instead of running two.
        if (activity.overlayTask != null) {
            activity.mainHandler.removeCallbacks(activity.overlayTask);
        }
        activity.overlayTask = new ActivityTask(activity, 1);
        activity.mainHandler.postDelayed(activity.overlayTask, 1000);
        activity.openInCustomTab(link);
    }

    // The index whose weight range holds roll (0 <= roll < sum of weights). Weights [3, 1] give
    // index 0 for rolls 0 to 2 and index 1 for roll 3.
    public static int pick(List<Integer> weights, int roll) {
        int i = 0;
        while (roll >= weights.get(i)) {
            roll -= weights.get(i);
            i++;
        }
        return i;
    }
}
