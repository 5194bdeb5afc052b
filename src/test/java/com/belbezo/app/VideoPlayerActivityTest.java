/*
 * Drives VideoPlayerActivity under Robolectric, with ShadowMediaPlayer recording every media
 * player the activity creates so tests can move the clock and watch player state. Each test calls
 * start, which registers a media duration, launches the activity with the URL, title and JSON
 * config extras, and idles the playback looper and then the main looper. After that, time moves
 * only through play, one whole second per step, so ad triggers and the countdown are seen at exact
 * second marks. The fields hold the current controller and activity, and every controller is kept
 * so tearDown can destroy any activity that still owns a player.
 */
package com.belbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.util.DataSource;

import playback.ActivityClickListener;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {
    /**
     * Used both to register media info and as the data source the first player is expected to
     * receive.
     */
    static final String URL = "https://video.test/movie.mp4";
    /**
     * Extra key a Custom Tabs intent carries; tests check that it is present and, when a service
     * is bound, that it holds the session binder.
     */
    static final String SESSION = "android.support.customtabs.extra.SESSION";

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by the create listener in setUp in creation order, so index 0 is the first player the
     * activity made.
     */
    final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * Holds every activity started in a test, including a second start within the same test, so
     * tearDown can reach all of them.
     */
    final List<ActivityController<VideoPlayerActivity>> controllers = new ArrayList<>();
    ActivityController<VideoPlayerActivity> controller;
    VideoPlayerActivity activity;
    /**
     * Captured in start; settle idles this looper before the main one.
     */
    Looper playback;

    @Before
    public void setUp() {
        // Frames are drawn at once and move no clock, so the clock moves only in whole seconds here and
        // a window waiting to be drawn holds no posts from the playback thread back.
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        // sharedCache is static and outlives a test, so it is reset here to make each test's
        // activity build its own.
        VideoPlayerActivity.sharedCache = null;
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @After
    public void tearDown() {
        for (ActivityController<VideoPlayerActivity> c : controllers) {
            // Activities destroyed during a test already have a null player, as the destroy test
            // asserts, so they are not destroyed twice; activities that never built a player are
            // skipped too.
            if (c.get().player != null) {
                c.destroy();
            }
        }
    }

    // Starts the screen on a video of durationMs (none registered when 0) and lets the player start.
    VideoPlayerActivity start(String url, String config, int durationMs) {
        // 0 is passed when the test registers an exception for the URL instead, or when there is
        // no URL at all.
        if (durationMs > 0) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
        Intent intent = new Intent(app, VideoPlayerActivity.class).putExtra("videoUrl", url)
                .putExtra("videoTitle", "Movie").putExtra("playerConfig", config);
        // setup() runs create, start, postCreate, resume and visible, so the activity has already
        // tried to start playback when this returns.
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        controllers.add(controller);
        activity = controller.get();
        // No player is built when the activity finishes at once, as with a missing URL, so there
        // is no playback looper to idle.
        if (activity.player != null) {
            playback = activity.player.z.y;
            settle();
        }
        return activity;
    }

    void settle() {
        // The playback looper goes first so anything it posts to the main thread is already queued
        // when the main looper is idled; in the other order those posts would wait until the next
        // settle.
        shadowOf(playback).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void play(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // One second per step with a settle after each, so every whole-second mark is handled
            // on its own; for example, play(2) on an 8 s video stops exactly at the 2 s mark,
            // which is 25 %.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            settle();
        }
    }

    /**
     * True if any log entry under the StreamMaxPlayer tag has this level and contains the text.
     */
    boolean logged(int level, String text) {
        return ShadowLog.getLogsForTag("StreamMaxPlayer").stream()
                .anyMatch(l -> l.type == level && l.msg.contains(text));
    }

    @Test
    public void playsTheTitledVideoAndBackFinishes() {
        // A 10 s video puts the default 25 % mark at 2.5 s, so no overlay appears during the
        // single second played.
        start(URL, null, 10000);
        ShadowMediaPlayer player = players.get(0);
        assertEquals("Movie", activity.titleView.getText().toString());
        assertSame(activity.player, activity.playerView.player);
        assertEquals(new File(activity.getCacheDir(), "video_cache"), VideoPlayerActivity.sharedCache.a);
        assertEquals(DataSource.toDataSource(URL), player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        assertEquals(3, activity.player.P());
        play(1);
        // The position follows the moved clock: one play step gives exactly 1000 ms.
        assertEquals(1000, activity.player.I());
        activity.findViewById(R.id.btn_back_exo).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingUrlFinishesAtOnce() {
        // With a null URL and no media info, the activity finishes during setup and never builds a
        // player.
        start(null, null, 0);
        assertTrue(activity.isFinishing());
        assertNull(activity.player);
    }

    @Test
    public void endOfPlaybackFinishes() {
        start(URL, null, 500);
        // 600 ms passes the 500 ms duration in one step, and the settle lets the completion reach
        // the activity.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        settle();
        assertEquals(4, activity.player.P());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playbackErrorIsLogged() {
        // The shadow player throws this IOException for the URL, and its message is expected
        // inside the logged error text.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL), new IOException("unreachable"));
        start(URL, null, 0);
        assertTrue(logged(Log.ERROR, "Playback error: unreachable"));
        // The error is only logged; the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void configSetsTriggersLinksAndDelay() {
        // Expected results: the empty percentage list falls back to 25/50/75, the link with an
        // empty URL and the link with weight 0 are dropped, a missing weight counts as 1,
        // overlayAdLinkUrl goes unused because valid links exist, and a delay of -3 is raised to 1
        // second.
        start(URL, "{\"overlayAdPercentages\":[],\"overlayAdLinks\":[{\"url\":\"https://a\",\"weight\":3},"
                + "{\"url\":\"\",\"weight\":2},{\"url\":\"https://b\"},{\"url\":\"https://c\",\"weight\":0}],"
                + "\"overlayAdLinkUrl\":\"https://z\",\"autoResumeDelay\":-3}", 10000);
        assertEquals(Arrays.asList(25, 50, 75), activity.triggerPercentages);
        assertEquals(Arrays.asList("https://a", "https://b"), activity.adLinks);
        assertEquals(Arrays.asList(3, 1), activity.adWeights);
        assertEquals(1, activity.requiredWatchSeconds);
    }

    @Test
    public void configFallsBackToSingleLinkAndSurvivesMalformedJson() {
        // Every link has an empty URL, so the list falls back to overlayAdLinkUrl with weight 1.
        // The percentages are kept as given, and with no autoResumeDelay the wait is 5 s.
        start(null, "{\"overlayAdPercentages\":[10,90],\"overlayAdLinks\":[{\"url\":\"\"}],"
                + "\"overlayAdLinkUrl\":\"https://z\"}", 0);
        assertEquals(Arrays.asList(10, 90), activity.triggerPercentages);
        assertEquals(Arrays.asList("https://z"), activity.adLinks);
        assertEquals(Arrays.asList(1), activity.adWeights);
        assertEquals(5, activity.requiredWatchSeconds);

        // The JSON is cut short, so parsing fails, the error is logged and every setting keeps its
        // default, leaving no links at all.
        start(null, "{\"overlayAdPercentages\":[10", 0);
        assertEquals(Arrays.asList(25, 50, 75), activity.triggerPercentages);
        assertTrue(activity.adLinks.isEmpty());
        assertEquals(5, activity.requiredWatchSeconds);
        assertTrue(logged(Log.ERROR, "Error parsing config"));
    }

    @Test
    public void overlayAdPausesOpensTabAndResumesAfterWatching() {
        // On an 8 s video the default 25 % mark is at 2 s and 50 % is at 4 s; the autoResumeDelay
        // of 4 becomes the countdown's starting value.
        start(URL, "{\"overlayAdLinks\":[{\"url\":\"https://ads.test/x\"}],\"autoResumeDelay\":4}", 8000);
        ShadowMediaPlayer player = players.get(0);
        play(2);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(State.PAUSED, player.getState());
        assertEquals(4, activity.countdownView.remainingSeconds);

        // With a single link, the button opens that link in a Custom Tab.
        activity.continueButton.performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://ads.test/x", tab.getDataString());
        assertEquals(0xFF0A0A0A, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertEquals(0xFF0A0A0A, tab.getIntExtra("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", 0));
        assertTrue(tab.hasExtra(SESSION));

        // Back after 3 of 4 seconds: 1 left, still paused.
        controller.pause();
        play(3);
        controller.resume();
        settle();
        assertEquals(1, activity.countdownView.remainingSeconds);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
        assertEquals(State.PAUSED, player.getState());

        // Longer than needed this time: the countdown stops at 0 and playback resumes from 2 s.
        activity.openAdButton.performClick();
        controller.pause();
        play(2);
        controller.resume();
        settle();
        assertEquals(0, activity.countdownView.remainingSeconds);
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(State.STARTED, player.getState());
        // Still 2000 ms: the player did not advance during the five seconds spent away.
        assertEquals(2000, activity.player.I());

        // 25 % does not fire again; 50 % (4 s) does.
        play(1);
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        play(1);
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());
    }

    @Test
    public void tapWithoutLinkResumesAndResumeWaitsWhileOverlayIsUp() {
        // There is no config and so no ad link, yet the overlay still appears at the default 25 %
        // mark (2 s).
        start(URL, null, 8000);
        ShadowMediaPlayer player = players.get(0);
        play(2);
        // A pause/resume cycle while the overlay is up must not restart playback.
        controller.pause();
        controller.resume();
        settle();
        assertEquals(State.PAUSED, player.getState());

        // With no link, the button only hides the overlay and resumes playback, starting no other
        // activity.
        activity.continueButton.performClick();
        settle();
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(State.STARTED, player.getState());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Once the overlay is gone, pause and resume control playback again.
        controller.pause();
        settle();
        assertEquals(State.PAUSED, player.getState());
        controller.resume();
        settle();
        assertEquals(State.STARTED, player.getState());
    }

    @Test
    public void triggersPassedTogetherFireOnce() {
        // 5 % and 10 % of 8 s are 400 ms and 800 ms, both passed within the first one-second step,
        // even though they are listed out of order. Both are marked fired and the overlay shows
        // once, so the next second after dismissing it brings nothing.
        start(URL, "{\"overlayAdPercentages\":[10,5]}", 8000);
        play(1);
        assertEquals(Set.of(5, 10), activity.firedTriggers);
        activity.continueButton.performClick();
        play(1);
        assertEquals(View.GONE, activity.overlayView.getVisibility());
    }

    @Test
    public void weightedPickFollowsWeightRanges() {
        List<Integer> weights = Arrays.asList(3, 1);
        // pick maps the draw onto cumulative weight ranges: for [3,1], draws 0–2 give index 0 and
        // 3 gives index 1; for [2,5,1] the bounds are 2, 7 and 8, so 7 falls in the last range.
        assertEquals(0, ActivityClickListener.pick(weights, 0));
        assertEquals(0, ActivityClickListener.pick(weights, 2));
        assertEquals(1, ActivityClickListener.pick(weights, 3));
        assertEquals(2, ActivityClickListener.pick(Arrays.asList(2, 5, 1), 7));
    }

    @Test
    public void customTabsWarmUpBindsAndTabUsesSession() {
        // Registers a browser that handles http views and a Custom Tabs service, and makes binding
        // to that service succeed with a plain Binder.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName browser = new ComponentName("com.browser", "com.browser.Main");
        ComponentName service = new ComponentName("com.browser", "com.browser.Tabs");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addDataScheme("http");
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, view);
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        shadowOf(app).setComponentNameAndServiceForBindService(service, new Binder());

        start(URL, null, 8000);
        assertTrue(activity.serviceBound);
        // The session is tied to the bound service's component, and the tab intent is pinned to
        // that package and carries the session binder.
        assertEquals(service, activity.customTabsSession.a);
        activity.openInCustomTab("https://ads.test/x");
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.browser", tab.getPackage());
        assertSame(activity.customTabsSession.b, tab.getExtras().getBinder(SESSION));

        // Destroying the activity unbinds the connection and clears the bound flag.
        controller.destroy();
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(activity.customTabsConnection));
        assertFalse(activity.serviceBound);
    }

    @Test
    public void noCustomTabsProviderSkipsWarmUp() {
        // No browser or service is registered in this test, so no connection is made and only a
        // debug line is logged.
        start(URL, null, 8000);
        assertNull(activity.customTabsConnection);
        assertTrue(logged(Log.DEBUG, "No Custom Tabs provider available"));
    }

    @Test
    public void destroyStopsTicksAndReleasesPlayer() throws Exception {
        start(URL, null, 8000);
        // Read before destroy, because the activity clears its own reference.
        i0.C_2 player = activity.player;
        controller.destroy();
        assertEquals(State.END, players.get(0).getState());
        assertTrue(player.z.O);
        assertNull(activity.player);
        assertFalse(activity.mainHandler.hasCallbacks(activity.countdownTask));
        assertTrue(activity.executor.isShutdown());
        // The playback thread must end on its own within 2 s of destroy.
        playback.getThread().join(2000);
        assertFalse(playback.getThread().isAlive());
    }

    @Test
    public void countdownDrawsRingArcAndSeconds() {
        // Built directly, without an activity, and laid out at 300 × 200.
        CircularCountdownView view = new CircularCountdownView(app, null);
        view.totalSeconds = 5;
        view.remainingSeconds = 3;
        view.layout(0, 0, 300, 200);
        List<String> calls = new ArrayList<>();
        // Records only circle, arc and text calls, so other drawing is ignored and only the order
        // of these three is checked.
        view.onDraw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                calls.add("circle " + cx + " " + cy + " " + radius);
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                calls.add("arc " + oval.toShortString() + " " + start + " " + Math.round(sweep));
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                calls.add("text " + text + " " + x);
            }
        });
        // The ring inset is 4 dp, converted to pixels at the test display density.
        float pad = 4 * app.getResources().getDisplayMetrics().density;
        // The ring sits in a square whose side is the smaller dimension (200 px), starting at the
        // left edge: centre (100, 100), radius 100 − pad. The arc starts at the top (−90°) and
        // sweeps −(3/5 × 360) = −216° for 3 of 5 seconds left, and the number is drawn at x 100.
        assertEquals(Arrays.asList("circle 100.0 100.0 " + (100 - pad),
                "arc " + new RectF(pad, pad, 200 - pad, 200 - pad).toShortString() + " -90.0 -216",
                "text 3 100.0"), calls);
    }
}
