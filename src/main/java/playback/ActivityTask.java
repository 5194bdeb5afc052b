/*
 * A self-reposting one-second tick on the activity's mainHandler. Kind 1 adds a second to
 * watchedSeconds and refreshes the countdown. Kind 0 does nothing while there is no player or the
 * overlay is visible. Otherwise it turns position and duration into a whole percentage. When that
 * first reaches one or more trigger percentages, it makes the player calls below, zeroes
 * watchedSeconds and shows the overlay with a fresh countdown.
 */
package playback;

import android.view.View;

import com.belbezo.app.VideoPlayerActivity;

import i0.C_2;

/** The video screen's one-second ticks: kind 0 watches for ad triggers, kind 1 counts ad seconds. */
public final class ActivityTask implements Runnable {

    public final VideoPlayerActivity activity;
    public final int kind;

    public ActivityTask(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            activity.watchedSeconds++;
            activity.updateCountdown();
        } else if (activity.player != null && activity.overlayView.getVisibility() != View.VISIBLE) {
            C_2 player = activity.player;
            long position = player.I();
            long duration = player.L();
            // The duration is unknown (negative) until the media is prepared.
            if (duration > 0) {
                // Integer division floors the result: position 30000 of duration 120000 gives 25,
                // enough for a 25 trigger, while 29999 gives 24.
                long percent = position * 100 / duration;
                // Every trigger already passed is marked at once, so a jump past several
                // triggers shows the overlay only once.
                boolean reached = false;
                for (int trigger : activity.triggerPercentages) {
                    if (percent >= trigger && activity.firedTriggers.add(trigger)) {
                        reached = true;
                    }
                }
                if (reached) {
                    player.j0();
                    player.f0(player.P.c(player.P(), /* playWhenReady= */ false), 1,
                            /* playWhenReady= */ false);
                    activity.watchedSeconds = 0;
                    activity.overlayView.setVisibility(View.VISIBLE);
                    activity.updateCountdown();
                }
            }
        }
        // Every path reposts, so a task keeps running until its callbacks are removed from
        // mainHandler.
        activity.mainHandler.postDelayed(this, 1000);
    }
}
