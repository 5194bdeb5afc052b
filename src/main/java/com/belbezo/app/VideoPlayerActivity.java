/*
 * Plays one video whose URL comes from the launching intent, full screen, through a player that
 * reads the network via a disk cache shared by every instance of this activity. onCreate parses an
 * optional JSON config into overlay trigger percentages, weighted ad links and a watch-seconds
 * requirement. It then binds a browser tab service for warmup when a provider resolves, builds the
 * player, queues the single media item and posts a countdown task. The public fields hold state
 * shared with the click listener, playback listener and tasks that are each given this activity.
 * onResume restarts playback only when the overlay is hidden or enough seconds were watched, and
 * onDestroy releases the player in place and unbinds the service.
 */
package com.belbezo.app;

import browser.TabsServiceConnection;

import T3.n;
import T3.w_2;

import W0.e;

import a0.A_2;
import a0.D_2;
import a0.G_2;
import a0.s_2;
import a0.u_2;
import a0.v_2;
import a0.x_2;
import a0.y_2;
import a0.z_2;

import playback.ActivityClickListener;
import playback.ActivityTask;
import playback.PlaybackListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.media.Spatializer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;

import d0.b_2;

import f0.r_2;

import g.k_2;

import g0.m_2;
import g0.p_2;

import i0.B_2;
import i0.C_2;
import i0.E_2;
import i0.I_2;
import i0.X_2;
import i0.d0_2;
import i0.j_2;

import j0.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import n0.g_2;

import org.json.JSONArray;
import org.json.JSONObject;

import x0.o_2;

import y0.d_2;

public class VideoPlayerActivity extends k_2 {

    /**
     * Static, so it is created on the first onCreate of the process and reused by later instances;
     * onDestroy leaves it open.
     */
    public static p_2 sharedCache;

    public PlayerView playerView;
    public C_2 player;
    public View overlayView;
    public TextView titleView;
    public View continueButton;
    public View openAdButton;

    public String videoUrl;
    public String videoTitle;

    // Config
    public final ArrayList<Integer> triggerPercentages = new ArrayList<>();
    /**
     * Kept parallel to adWeights: a link and its weight are always added together, so index i of
     * both lists describes the same link.
     */
    public final ArrayList<String> adLinks = new ArrayList<>();
    public final ArrayList<Integer> adWeights = new ArrayList<>();

    /**
     * Default of 5 seconds; a config value replaces it but is clamped to at least 1.
     */
    public int requiredWatchSeconds = 5;
    public int watchedSeconds = 0;
    /**
     * onResume clears this flag and treats that resume as a return from an opened ad rather than a
     * normal foreground.
     */
    public boolean resumePending = false;
    public final HashSet<Integer> firedTriggers = new HashSet<>();

    /**
     * Bound to the main looper so posted tasks run on the UI thread, where views and the player
     * may be touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ActivityTask countdownTask;
    /**
     * Cancelled and nulled both in onResume's ad-return path and in onDestroy, so a null value
     * means nothing is pending.
     */
    public ActivityTask overlayTask;
    /**
     * A single worker thread; onDestroy shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CircularCountdownView countdownView;
    public w_2 customTabsSession;
    public TabsServiceConnection customTabsConnection;
    /**
     * Records the result of bindService so onDestroy unbinds only a connection that was actually
     * bound.
     */
    public boolean serviceBound = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full screen plus keep-screen-on so the display stays on during playback without user
        // input.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_video_player);

        // Either extra may be null; the URL is checked only after the config has been parsed.
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoTitle = getIntent().getStringExtra("videoTitle");

        // Parse player config
        String configJson = getIntent().getStringExtra("playerConfig");

        // Default values
        triggerPercentages.add(25);
        // These three defaults stay unless the config supplies a non-empty percentages array.
        triggerPercentages.add(50);
        triggerPercentages.add(75);

        // Any JSON error is caught and logged, keeping whatever was parsed before it; for example,
        // triggers read before a bad links entry are kept.
        if (configJson != null && !configJson.isEmpty()) {
            try {
                JSONObject config = new JSONObject(configJson);

                // Parse overlayAdPercentages
                JSONArray percentages = config.optJSONArray("overlayAdPercentages");
                // An empty or missing array keeps the 25/50/75 defaults; optInt turns a
                // non-numeric entry into 0.
                if (percentages != null && percentages.length() > 0) {
                    triggerPercentages.clear();
                    for (int i = 0; i < percentages.length(); i++) {
                        triggerPercentages.add(percentages.optInt(i));
                    }
                }

                // Parse overlayAdLinks
                JSONArray linksArray = config.optJSONArray("overlayAdLinks");
                if (linksArray != null) {
                    for (int i = 0; i < linksArray.length(); i++) {
                        // Non-object entries, empty URLs and weights of zero or less are skipped;
                        // a missing weight counts as 1.
                        JSONObject linkObj = linksArray.optJSONObject(i);
                        if (linkObj != null) {
                            String url = linkObj.optString("url", "");
                            int weight = linkObj.optInt("weight", 1);
                            if (url != null && !url.isEmpty() && weight > 0) {
                                adLinks.add(url);
                                adWeights.add(weight);
                            }
                        }
                    }
                }

                // Fall back to a single overlayAdLinkUrl
                String singleUrl = config.optString("overlayAdLinkUrl", "");
                // The single URL is used only when the links array produced no valid entry, and it
                // gets weight 1.
                if (adLinks.isEmpty() && !singleUrl.isEmpty()) {
                    adLinks.add(singleUrl);
                    adWeights.add(1);
                }

                // A missing key gives 5, while 0 or a negative value becomes 1, so the countdown
                // always has at least one second.
                requiredWatchSeconds = Math.max(1, config.optInt("autoResumeDelay", 5));

                Log.d("StreamMaxPlayer", "Config loaded - Triggers: " + triggerPercentages +
                        ", Links: " + adLinks.size() +
                        ", Required watch seconds: " + requiredWatchSeconds);

            } catch (Exception e) {
                Log.e("StreamMaxPlayer", "Error parsing config: " + e.getMessage());
            }
        }

        // Finishing before any view lookup means no player is built; onDestroy then finds player
        // null and skips the release block.
        if (videoUrl == null || videoUrl.isEmpty()) {
            Log.e("StreamMaxPlayer", "No video URL provided");
            finish();
            return;
        }

        Log.d("StreamMaxPlayer", "Playing video: " + videoUrl);
        Log.d("StreamMaxPlayer", "Overlay triggers at: " + triggerPercentages);

        // UI references
        playerView = findViewById(R.id.player_view);
        overlayView = findViewById(R.id.overlay_layout);
        titleView = findViewById(R.id.video_title_exo);
        continueButton = findViewById(R.id.btn_continue);
        openAdButton = findViewById(R.id.btn_open_ad);
        countdownView = findViewById(R.id.countdown_view);
        ImageButton backButton = findViewById(R.id.btn_back_exo);

        // Mode 0 is used for the back button; both overlay buttons share one listener in mode 1.
        backButton.setOnClickListener(new ActivityClickListener(this, 0));

        // Without a title extra, the layout's own text stays.
        if (videoTitle != null && !videoTitle.isEmpty()) {
            titleView.setText(videoTitle);
        }

        ActivityClickListener overlayButtonListener = new ActivityClickListener(this, 1);
        continueButton.setOnClickListener(overlayButtonListener);
        openAdButton.setOnClickListener(overlayButtonListener);

        // Warm up Custom Tabs browser connection
        {
            // Only the default handler for http links is checked for the tab service action, so
            // other installed browsers are never tried.
            PackageManager pm = getPackageManager();
            ArrayList<String> packageNames = new ArrayList<>();
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo defaultViewHandlerInfo =
                    pm.resolveActivity(activityIntent, 0);
            String defaultViewHandlerPackageName = null;
            if (defaultViewHandlerInfo != null) {
                defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName;
                packageNames.add(defaultViewHandlerPackageName);
            }
            Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
            String providerPackage = null;
            for (String packageName : packageNames) {
                serviceIntent.setPackage(packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    providerPackage = packageName;
                    break;
                }
            }
            // On Android 11 and newer, package visibility rules can hide providers unless the
            // manifest declares queries, hence the extra warning.
            if (providerPackage == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Log.w("CustomTabsClient",
                        "Unable to find any Custom Tabs packages, you may need to add a <queries>"
                                + " element to your manifest. See the docs for"
                                + " CustomTabsClient#getPackageName.");
            }

            if (providerPackage == null) {
                Log.d("StreamMaxPlayer", "No Custom Tabs provider available \u2014 skipping warmup");
            } else {
                // A failed bind leaves serviceBound false; an exception is logged, and opening ads
                // still works without a session.
                customTabsConnection = new TabsServiceConnection(this);
                try {
                    customTabsConnection.applicationContext = getApplicationContext();
                    Intent serviceIntentBind = new Intent(
                            "android.support.customtabs.action.CustomTabsService");
                    if (!TextUtils.isEmpty(providerPackage)) {
                        serviceIntentBind.setPackage(providerPackage);
                    }
                    serviceBound = bindService(serviceIntentBind, customTabsConnection,
                            Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
                } catch (Exception e) {
                    Log.w("StreamMaxPlayer", "Failed to bind Custom Tabs: " + e.getMessage());
                }
            }
        }

        // Shared video cache
        if (sharedCache == null) {
            // The cache lives in the app cache directory under video_cache and is built once
            // because the field is static.
            File cacheDir = new File(getCacheDir(), "video_cache");
            sharedCache = new p_2(cacheDir, new m_2());
        }

        {
            // Buffer durations in milliseconds: start after 1500 ms buffered, or 2000 ms after a
            // rebuffer, and keep between 2500 and 10000 ms.
            int minBufferMs = 2500;
            int maxBufferMs = 10000;
            int bufferForPlaybackMs = 1500;
            int bufferForPlaybackAfterRebufferMs = 2000;

            // Validate the buffer durations
            j_2.a(bufferForPlaybackMs, 0,
                    "bufferForPlaybackMs", "0");
            j_2.a(bufferForPlaybackAfterRebufferMs, 0,
                    "bufferForPlaybackAfterRebufferMs", "0");
            j_2.a(minBufferMs, bufferForPlaybackMs,
                    "minBufferMs", "bufferForPlaybackMs");
            j_2.a(minBufferMs, bufferForPlaybackAfterRebufferMs,
                    "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            j_2.a(maxBufferMs, minBufferMs,
                    "maxBufferMs", "minBufferMs");

            j_2 loadControl = new j_2(new d_2(),
                    minBufferMs,
                    maxBufferMs,
                    bufferForPlaybackMs,
                    bufferForPlaybackAfterRebufferMs);

            // Network source with timeouts and user agent
            e httpDataSourceFactory = new e(1);
            httpDataSourceFactory.r = true;
            // The two 15000 values are the timeouts named in the comment above, in milliseconds.
            httpDataSourceFactory.p = 15000;
            httpDataSourceFactory.q = 15000;
            httpDataSourceFactory.t = "StreamMax/2.0";

            // Read through the shared cache
            w2.m_2 cacheDataSourceFactory = new w2.m_2();
            cacheDataSourceFactory.r = new r_2();
            cacheDataSourceFactory.q = sharedCache;
            cacheDataSourceFactory.s = httpDataSourceFactory;
            // The cache factory uses the shared cache as its store and the HTTP factory above as
            // its upstream, so a cache miss goes to the network.
            cacheDataSourceFactory.p = 2;

            // create player
            i0.p_2 playerBuilder = new i0.p_2(this);
            // The flag t is checked before each builder change and set just before construction,
            // so every setting must come before it is set.
            b_2.l(!playerBuilder.t);
            playerBuilder.f = new i0.n(0, loadControl);
            u0.n mediaSourceFactory = new u0.n(cacheDataSourceFactory, new C0.m_2());
            b_2.l(!playerBuilder.t);
            playerBuilder.d = new i0.n(1, mediaSourceFactory);
            b_2.l(!playerBuilder.t);
            playerBuilder.t = true;
            player = new C_2(playerBuilder);

            // The listener is registered before playback starts, so it sees the first state
            // changes of this item.
            playerView.setPlayer(player);
            playerView.setKeepScreenOn(true);
            player.A.a(new PlaybackListener(this));

            // Build the media item
            Uri uri = Uri.parse(videoUrl);
            s_2 clippingBuilder = new s_2();
            v_2 drmBuilder = new v_2();
            List streamKeys = Collections.emptyList();
            ImmutableList subtitles = ImmutableList.of();
            x_2 liveBuilder = new x_2();
            A_2 requestMetadata = A_2.a;
            b_2.l(drmBuilder.a == null || drmBuilder.e != null);
            z_2 localConfiguration;
            // Uri.parse never returns null for a non-null string, and videoUrl was checked above,
            // so the local configuration is always built here.
            if (uri != null) {
                localConfiguration = new z_2(uri, null,
                        drmBuilder.e != null ? new a0.w_2(drmBuilder) : null,
                        streamKeys, null, subtitles, null, -9223372036854775807L);
            } else {
                localConfiguration = null;
            }
            D_2 mediaItem = new D_2("", new u_2(clippingBuilder), localConfiguration,
                    new y_2(liveBuilder), G_2.G, requestMetadata);

            // Set the media item
            ImmutableList mediaItems = ImmutableList.of(mediaItem);
            player.j0();
            ArrayList mediaSources = new ArrayList<>();
            for (int i = 0; i < mediaItems.size(); i++) {
                D_2 item = (D_2) mediaItems.get(i);
                mediaSources.add(player.F.d(item));
            }
            player.j0();
            player.M(player.v0);
            player.I();
            player.V++;
            ArrayList holders = player.D;
            if (!holders.isEmpty()) {
                int size = holders.size();
                // Entries are removed from the end so earlier indices stay valid during the loop.
                for (int i = size - 1; i >= 0; i--) {
                    holders.remove(i);
                }
                // Drop the removed entries from the shuffle order
                u0.Z_2 oldShuffleOrder = player.a0_3;
                int[] oldIndices = oldShuffleOrder.b;
                int[] newIndices = new int[oldIndices.length - size];
                int removed = 0;
                for (int i = 0; i < oldIndices.length; i++) {
                    int index = oldIndices[i];
                    if (index >= 0 && index < size) {
                        removed++;
                    } else {
                        int target = i - removed;
                        if (index >= 0) {
                            index -= size;
                        }
                        newIndices[target] = index;
                    }
                }
                player.a0_3 = new u0.Z_2(newIndices, new Random(oldShuffleOrder.a.nextLong()));
            }
            ArrayList holderList = new ArrayList<>();
            for (int i = 0; i < mediaSources.size(); i++) {
                // One holder per source, inserted at the same index so the holder list and the
                // player's list stay in step.
                X_2 holder = new X_2((u0.a_2) mediaSources.get(i), player.E);
                holderList.add(holder);
                holders.add(i, new B_2(holder.b, holder.a));
            }
            // The shuffle order is grown by the number of new holders, so the timeline below sees
            // an index for each one.
            player.a0_3 = player.a0_3.a(holderList.size());
            d0_2 timeline = new d0_2(holders, player.a0_3);
            boolean timelineEmpty = timeline.q();
            int windowCount = timeline.d;
            if (!timelineEmpty && -1 >= windowCount) {
                throw new W2.b_2();
            }
            int startWindowIndex = timeline.a(player.U);
            i0.Z_2 newPlaybackInfo = player.T(player.v0, timeline,
                    player.U(timeline, startWindowIndex, -9223372036854775807L));
            int playbackState = newPlaybackInfo.e;
            // The state is kept when there is no start index or it is already 1; otherwise it is 2
            // for a valid index in a non-empty timeline, else 4; for example, one item at index 0
            // with one window gives 2.
            if (startWindowIndex != -1 && playbackState != 1) {
                if (!timeline.q() && startWindowIndex < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
            i0.Z_2 maskedPlaybackInfo = newPlaybackInfo.g(playbackState);
            long startPositionUs = d0.x_2.O(-9223372036854775807L);
            u0.Z_2 shuffleOrder = player.a0_3;
            player.z.w.a(17, new E_2(holderList, shuffleOrder, startWindowIndex, startPositionUs)).b();
            player.g0(maskedPlaybackInfo, 0, 1,
                    !player.v0.b.a.equals(maskedPlaybackInfo.b.a) && !player.v0.a.q(),
                    4, player.J(maskedPlaybackInfo), -1, false);

            // start buffering
            player.W();

            // Start playback
            player.j0();
            // The command from the audio focus helper decides the second argument: 1 when the
            // command is 1, otherwise 2; resumePlayback and onResume use the same rule.
            int playerCommand = player.P.c(player.P(), /* playWhenReady= */ true);
            player.f0(playerCommand, playerCommand == 1 ? 1 : 2, /* playWhenReady= */ true);

            // The countdown task is posted once here and removed again in onDestroy.
            countdownTask = new ActivityTask(this, 0);
            mainHandler.post(countdownTask);
        }
    }

    /**
     * Remaining time is clamped at 0, so required 5 and watched 7 gives 0; the total is kept at
     * least 1, and invalidate makes the view redraw with the new values.
     */
    public final void updateCountdown() {
        int remaining = Math.max(0, requiredWatchSeconds - watchedSeconds);
        if (countdownView != null) {
            countdownView.remainingSeconds = Math.max(0, remaining);
            countdownView.totalSeconds = Math.max(1, requiredWatchSeconds);
            countdownView.invalidate();
        }
    }

    /**
     * The overlay is hidden even when player is null, so the view state does not depend on the
     * player.
     */
    public final void resumePlayback() {
        overlayView.setVisibility(View.GONE);
        if (player != null) {
            player.j0();
            int playbackState = player.P();
            int playerCommand =
                    player.P.c(playbackState, /* playWhenReady= */ true);
            player.f0(playerCommand,
                    playerCommand != 1 ? 2 : 1,
                    /* playWhenReady= */ true);
        }
    }

    /**
     * Opens the URL in a browser tab with a dark toolbar and navigation bar, using the warmed
     * session when one exists; any failure falls back to a plain view intent, and a second failure
     * is only logged.
     */
    public final void openInCustomTab(String url) {
        try {
            // OR-ing in the alpha byte keeps both colors fully opaque.
            int primaryColor = 0xFF000000 | Color.parseColor("#0A0A0A");
            int navColor = 0xFF000000 | Color.parseColor("#0A0A0A");
            n builder = (customTabsSession != null)
                    ? new n(customTabsSession) : new n();
            Intent intent = (Intent) builder.b;
            Bundle colorExtras = new Bundle();
            colorExtras.putInt(
                    "android.support.customtabs.extra.TOOLBAR_COLOR", primaryColor);
            colorExtras.putInt(
                    "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navColor);
            builder.e_2 = colorExtras;
            intent.putExtra(
                    "android.support.customtabs.extra.TITLE_VISIBILITY", 1);
            intent.putExtra(
                    "android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
            // Extras are set on the builder's intent before it is built, so they travel with the
            // launch intent.
            g_2 customTabsIntent = builder.a();
            Uri uri = Uri.parse(url);
            Intent launchIntent = (Intent) customTabsIntent.q_3;
            launchIntent.setData(uri);
            startActivity(launchIntent, (Bundle) customTabsIntent.r_3);
        } catch (Exception e) {
            Log.e("StreamMaxPlayer", "Custom Tabs failed, falling back to ACTION_VIEW: " + e.getMessage());
            try {
                Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(fallback);
            } catch (Exception e2) {
                Log.e("StreamMaxPlayer", "Failed to open URL: " + e2.getMessage());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending tasks are removed first so none of them runs against a player that is being
        // released.
        mainHandler.removeCallbacks(countdownTask);
        if (overlayTask != null) {
            mainHandler.removeCallbacks(overlayTask);
            overlayTask = null;
        }
        // The player is released in place; after this block the field is null, so later calls that
        // check player skip it.
        C_2 releasingPlayer = player;
        if (releasingPlayer != null) {
            // Release the player
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasingPlayer)))
                    .append(" [AndroidXMedia3/1.3.1] [")
                    .append(d0.x_2.e).append("] [");
            String registeredModules;
            synchronized (a0.E_2.class) {
                registeredModules = a0.E_2.b;
            }
            b_2.v("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            releasingPlayer.j0();
            int sdkInt = d0.x_2.a;
            // The saved audio track is released only below API 21.
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                AudioTrack keepSessionIdTrack = releasingPlayer.d0_3;
                if (keepSessionIdTrack != null) {
                    keepSessionIdTrack.release();
                    releasingPlayer.d0_3 = null;
                }
            }
            releasingPlayer.O.I();
            i0.e audioFocusManager = releasingPlayer.P;
            audioFocusManager.c = null;
            audioFocusManager.a();
            I_2 internalPlayer = releasingPlayer.z;
            boolean released;
            // When the internal player is already released or its thread is dead, the release
            // counts as done without sending a message.
            synchronized (internalPlayer) {
                if (!internalPlayer.O && internalPlayer.y.getThread().isAlive()) {
                    internalPlayer.w.d(7);
                    internalPlayer.g0(new i0.n(2, internalPlayer), internalPlayer.K);
                    released = internalPlayer.O;
                } else {
                    released = true;
                }
            }
            // Listeners receive event 10 only when the internal release did not report success.
            if (!released) {
                releasingPlayer.A.e(10, new P0.g_2(26));
            }
            releasingPlayer.A.d();
            releasingPlayer.x.a.removeCallbacksAndMessages(null);
            y0.c_2 bandwidthMeter = releasingPlayer.I;
            f_2 analyticsCollector = releasingPlayer.G;
            CopyOnWriteArrayList listeners =
                    (CopyOnWriteArrayList) ((y0.f_2) bandwidthMeter).b.q;
            // A CopyOnWriteArrayList iterates over a snapshot, so removing entries inside this
            // loop does not throw.
            for (y0.b_2 listener : (CopyOnWriteArrayList<y0.b_2>) listeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    listeners.remove(listener);
                }
            }
            i0.Z_2 playbackInfo = releasingPlayer.v0;
            if (playbackInfo.o) {
                releasingPlayer.v0 = playbackInfo.a();
            }
            // The playback info is moved to state 1 and rebuilt with its own period id before the
            // positions are reset to zero.
            i0.Z_2 idlePlaybackInfo = releasingPlayer.v0.g(1);
            releasingPlayer.v0 = idlePlaybackInfo;
            i0.Z_2 resetPlaybackInfo = idlePlaybackInfo.b(idlePlaybackInfo.b);
            releasingPlayer.v0 = resetPlaybackInfo;
            resetPlaybackInfo.p = resetPlaybackInfo.r;
            releasingPlayer.v0.q = 0L;
            d0.u_2 collectorHandler = analyticsCollector.w;
            b_2.m(collectorHandler);
            collectorHandler.c(new B0.k_2(13, analyticsCollector));
            o_2 trackSelector = (o_2) releasingPlayer.w;
            Object lock = trackSelector.c;
            synchronized (lock) {
                // Spatializer listeners exist only from API 32, so removal is skipped on older
                // devices.
                if (sdkInt >= Build.VERSION_CODES.S_V2) {
                    A0.b_2 spatializerWrapper = trackSelector.h;
                    if (spatializerWrapper != null) {
                        x0.j_2 stateListener = (x0.j_2) spatializerWrapper.t;
                        if (stateListener != null && spatializerWrapper.s != null) {
                            ((Spatializer) spatializerWrapper.r)
                                    .removeOnSpatializerStateChangedListener(stateListener);
                            ((Handler) spatializerWrapper.s).removeCallbacksAndMessages(null);
                            spatializerWrapper.s = null;
                            spatializerWrapper.t = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            releasingPlayer.Y();
            // The owned surface is released and cleared so it is not released twice.
            Surface ownedSurface = releasingPlayer.f0;
            if (ownedSurface != null) {
                ownedSurface.release();
                releasingPlayer.f0 = null;
            }
            releasingPlayer.q0 = c0.c_2.b;
            player = null;
        }

        // Lets any queued work finish but accepts no new tasks.
        executor.shutdown();

        // Unbinding errors are ignored, and the flag is cleared so the connection is unbound at
        // most once.
        if (serviceBound && customTabsConnection != null) {
            try {
                unbindService(customTabsConnection);
            } catch (Exception ignored) {}
            serviceBound = false;
        }
    }

    @Override
    public final void onPause() {
        // Pauses without touching the overlay, so its state survives into onResume.
        super.onPause();
        if (player != null) {
            player.j0();
            int playbackState = player.P();
            player.f0(player.P.c(playbackState, /* playWhenReady= */ false), 1,
                    /* playWhenReady= */ false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from an opened ad: the pending overlay task is cancelled, the countdown is
        // refreshed and playback resumes only once watchedSeconds reaches the requirement;
        // otherwise the overlay stays and the normal resume below is skipped.
        if (resumePending) {
            resumePending = false;
            if (overlayTask != null) {
                mainHandler.removeCallbacks(overlayTask);
                overlayTask = null;
            }

            updateCountdown();
            if (watchedSeconds >= requiredWatchSeconds) {
                resumePlayback();
            }
            return;
        }

        // A normal return resumes only when the overlay is hidden, so a visible overlay keeps the
        // video paused until a button or the countdown clears it.
        if (player != null && overlayView.getVisibility() != View.VISIBLE) {
            player.j0();
            int playbackState = player.P();
            int playerCommand =
                    player.P.c(playbackState, /* playWhenReady= */ true);
            player.f0(playerCommand,
                    playerCommand != 1 ? 2 : 1,
                    /* playWhenReady= */ true);
        }
    }
}
