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
        VideoPlayerActivity a = activity;
        if (kind == 0) {
            a.finish();
            return;
        }
        if (a.adLinks.isEmpty()) {
            a.resumePlayback();
            return;
        }
        int total = 0;
        for (int weight : a.adWeights) {
            total += weight;
        }
        String link = a.adLinks.get(pick(a.adWeights, random.nextInt(total)));
        a.resumePending = true;
        // A second tap before returning restarts the count instead of running two.
        if (a.overlayTask != null) {
            a.mainHandler.removeCallbacks(a.overlayTask);
        }
        a.overlayTask = new ActivityTask(a, 1);
        a.mainHandler.postDelayed(a.overlayTask, 1000);
        a.openInCustomTab(link);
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
