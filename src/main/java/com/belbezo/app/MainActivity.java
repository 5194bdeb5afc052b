/*
 * Hosts a Capacitor bridge around the layout's WebView and passes the activity's lifecycle,
 * intent, activity-result and permission callbacks on to the bridge's plugin handles and to its
 * Cordova web view. onCreate adds two plugin classes to the shared config, then setupBridge builds
 * the bridge and stores it in the bridge field that the later callbacks read. The four keys
 * written by onSaveInstanceState are read back by setupBridge to rebuild a pending plugin call.
 * Once the bridge exists, onCreate runs an initialization call whose failure is only logged,
 * ensures the notification channel and subscribes to messaging topics, asking for the notification
 * permission first on Android 13 and later.
 */
package com.belbezo.app;

import A.f_2;

import A0.x_2;

import I1.a_2;

import R2.z_2;

import T3.p_2;

import W2.j_2;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.fragment.app.I_2;

import com.capacitorjs.plugins.app.AppPlugin;
import com.getcapacitor.A_2;
import com.getcapacitor.C_2;
import com.getcapacitor.CapacitorWebView;
import com.getcapacitor.D_2;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;
import com.getcapacitor.cordova.MockCordovaWebViewImpl;
import com.getcapacitor.d_2;
import com.getcapacitor.o_2;
import com.getcapacitor.s_2;
import com.getcapacitor.v_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belbezo.app.plugins.ExternalBrowserPlugin;
import com.belbezo.app.plugins.VideoPlayerPlugin;

import d.h;

import f5.e;

import g.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONException;

/**
 * MainActivity with custom plugins registered.
 */
public class MainActivity extends k_2 {

    private static final String NOTIFICATION_CHANNEL_ID = "streammax_notifications";

    public d_2 bridge;

    /**
     * Counts onStart calls not yet matched by onStop; onStop reports the background state only
     * when this drops back to zero.
     */
    public int startCount = 0;

    /**
     * Classes in this list are appended to the plugin list after the asset-listed ones; nothing in
     * this class adds to it.
     */
    public final ArrayList pluginClasses = new ArrayList<>();

    /**
     * Shared by the constructor, onCreate and setupBridge: c collects plugin classes, a holds the
     * saved state and e_2 refers back to this activity.
     */
    public final p_2 bridgeConfig;

    /**
     * Registered in the constructor, as the field is final and must be set before onCreate can
     * launch the prompt.
     */
    public final h permissionLauncher;

    public MainActivity() {
        p_2 config = new p_2();
        config.a = null;
        config.b = null;
        config.c = new ArrayList<>();
        config.d = new ArrayList<>();
        config.f = new ArrayList<>();
        config.e_2 = this;
        bridgeConfig = config;

        // Granting the permission from this prompt subscribes to the topics during this launch.
        permissionLauncher = n(result -> {
            // Only an explicit Boolean.TRUE subscribes; a false or null result leaves the topics
            // untouched for this launch.
            if (Boolean.TRUE.equals(result)) {
                subscribeToTopics();
            }
        }, new I_2(2));
    }

    /**
     * Calls super.onCreate itself, so onCreate must run this exactly once and never call
     * super.onCreate on its own.
     */
    public final void setupBridge(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2 config = bridgeConfig;
        config.a = savedInstanceState;
        getApplication().setTheme(R.style.AppTheme_NoActionBar);
        setTheme(R.style.AppTheme_NoActionBar);
        setContentView(R.layout.activity_main);

        // Plugins listed in the assets, then the ones registered in code
        AssetManager assets = getAssets();
        a_2 pluginLoader = new a_2(assets, 2);
        try {
            // These come after ExternalBrowserPlugin and VideoPlayerPlugin, which onCreate already
            // placed at the head of the list; on a D_2 failure only the asset entries are skipped
            // and startup continues.
            for (Class pluginClass : (ArrayList<Class>) pluginLoader.b()) {
                ((ArrayList) config.c).add(pluginClass);
            }
        } catch (D_2 e) {
            z_2.k("Error loading plugins.", e);
        }
        z_2.g("Starting BridgeActivity");
        for (Class pluginClass : (ArrayList<Class>) pluginClasses) {
            ((ArrayList) config.c).add(pluginClass);
        }
        // b stays null, so the bridge below is constructed with a null capConfig.
        config.b = null;

        e configParser = new e();
        k_2 activity = (k_2) config.e_2;
        configParser.j(activity.getApplicationContext());
        f5.p_2 preferences = (f5.p_2) configParser.c;
        ArrayList pluginEntries = (ArrayList) configParser.d;
        MockCordovaInterfaceImpl cordovaInterface = new MockCordovaInterfaceImpl(activity);
        Bundle instanceState = (Bundle) config.a;
        // On a first launch the saved state is null, so the Cordova interface starts fresh.
        if (instanceState != null) {
            cordovaInterface.restoreInstanceState(instanceState);
        }
        WebView webView = (WebView) activity.findViewById(R.id.webview);
        Context applicationContext = activity.getApplicationContext();
        MockCordovaWebViewImpl mockWebView = new MockCordovaWebViewImpl(applicationContext);
        mockWebView.init(cordovaInterface, pluginEntries, preferences, webView);
        f5.I_2 pluginManager = mockWebView.getPluginManager();
        // The Cordova interface is handed the plugin manager only after init, since the manager
        // comes from the initialized web view.
        cordovaInterface.onCordovaInit(pluginManager);

        ArrayList plugins = (ArrayList) config.c;
        ArrayList pluginInstances = (ArrayList) config.d;
        o_2 capConfig = (o_2) config.b;
        d_2 newBridge = new d_2(activity, webView, plugins, pluginInstances, cordovaInterface, pluginManager,
                preferences, capConfig);
        // The bridge is attached to the view only when the layout supplies a CapacitorWebView; any
        // other WebView gets no back reference.
        if (webView instanceof CapacitorWebView) {
            ((CapacitorWebView) webView).setBridge(newBridge);
        }
        newBridge.m = mockWebView;
        newBridge.A = (ArrayList) config.f;

        // Restore a plugin call that was pending when the previous instance was saved
        // These keys must match the ones written in onSaveInstanceState. Without an options string
        // no pending call is rebuilt, but the plugin's bundle is still restored when both the
        // bundle and the plugin are found.
        if (instanceState != null) {
            String pluginId = instanceState.getString("capacitorLastActivityPluginId");
            String methodName = instanceState.getString("capacitorLastActivityPluginMethod");
            String options = instanceState.getString("capacitorLastPluginCallOptions");
            if (pluginId != null) {
                // The rebuilt call uses "-1" as its callback id; a JSON parse error skips the call
                // but still continues to the bundle restore below.
                if (options != null) {
                    try {
                        s_2 optionsObject = new s_2(options);
                        v_2 messageHandler = newBridge.q;
                        newBridge.y = new A_2(messageHandler, pluginId, "-1", methodName, optionsObject);
                    } catch (JSONException e) {
                        z_2.k("Unable to restore plugin call, unable to parse persisted JSON object", e);
                    }
                }
                Bundle pluginBundle = instanceState.getBundle("capacitorLastPluginCallBundle");
                C_2 handle = (C_2) newBridge.v.get(pluginId);
                // A missing bundle or an unknown plugin id both end up in the else branch, even
                // when the pending call itself was rebuilt.
                if (pluginBundle != null && handle != null) {
                    handle.e.restoreState(pluginBundle);
                } else {
                    z_2.j("Unable to restore last plugin call");
                }
            }
        }
        // The field is assigned only now, so callbacks that run before this point see null and
        // return early through their guards.
        bridge = newBridge;
        // Passes the launch intent through the same path as later intents, so plugins and the
        // Cordova view receive it as well.
        onNewIntent(getIntent());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Add custom plugins before loading bridge
        ((ArrayList) bridgeConfig.c).add(ExternalBrowserPlugin.class);
        ((ArrayList) bridgeConfig.c).add(VideoPlayerPlugin.class);

        // Must follow the two add calls above, since the bridge is built from the class list as it
        // stands at that moment.
        setupBridge(savedInstanceState);

        // Initialize Firebase
        try {
            f3.g_2.e(this);
            Log.d("StreamMaxMain", "Firebase initialized successfully");
        } catch (Exception e) {
            Log.e("StreamMaxMain", "Firebase initialization failed: " + e.getMessage());
        }

        // Create notification channel (required for Android 8+)
        ensureNotificationChannel(this);

        // Request POST_NOTIFICATIONS permission (required for Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, topics are subscribed here when the permission was already
            // granted at launch, else by the launcher's callback once the prompt grants it.
            if (f_2.a(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.d("StreamMaxMain", "Requesting notification permission...");
                // The result arrives later in the launcher callback from the constructor, which
                // subscribes only when the permission was granted.
                permissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                Log.d("StreamMaxMain", "Notification permission already granted");
                subscribeToTopics();
            }
        } else {
            Log.d("StreamMaxMain", "Android < 13, no permission needed");
            // Runs on every creation of the activity, including a recreated one, so subscriptions
            // are requested again each time.
            subscribeToTopics();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        z_2.g("Saving instance state!");
        // Nothing is saved when no call is pending or its plugin is no longer registered.
        A_2 savedCall = bridge.y;
        if (savedCall != null) {
            HashMap plugins = bridge.v;
            String pluginId = savedCall.b;
            C_2 handle = (C_2) plugins.get(pluginId);
            if (handle != null) {
                Bundle pluginState = handle.e.saveInstanceState();
                String methodName = savedCall.d;
                // All four keys are written together or none are, so setupBridge never finds an id
                // without its method and options.
                if (pluginState != null) {
                    outState.putString("capacitorLastActivityPluginId", pluginId);
                    outState.putString("capacitorLastActivityPluginMethod", methodName);
                    outState.putString("capacitorLastPluginCallOptions", savedCall.e.toString());
                    outState.putBundle("capacitorLastPluginCallBundle", pluginState);
                } else {
                    z_2.j("Couldn't save last " + pluginId + "'s Plugin " + methodName + " call");
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnDestroy();
        }
        // bridge.r is shut down after each plugin has handled its destroy, with the Cordova view's
        // destroy after that.
        bridge.r.quitSafely();
        f5.s_2 cordovaWebView = bridge.m;
        if (cordovaWebView != null) {
            cordovaWebView.handleDestroy();
        }
        z_2.g("App destroyed");
    }

    @Override
    public final void onStart() {
        super.onStart();
        startCount++;

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnStart();
        }
        f5.s_2 cordovaWebView = bridge.m;
        if (cordovaWebView != null) {
            cordovaWebView.handleStart();
        }
        z_2.g("App started");
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnRestart();
        }
        z_2.g("App restarted");
    }

    @Override
    public final void onResume() {
        super.onResume();

        L3.e appState = bridge.p;
        // Marks the app as active and tells the AppPlugin listener, when one is set, before the
        // plugins' own resume handlers run.
        appState.q = true;
        x_2 stateListener = (x_2) appState.r;
        if (stateListener != null) {
            AppPlugin.d((AppPlugin) stateListener.q, Boolean.TRUE);
        }
        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnResume();
        }
        f5.s_2 cordovaWebView = bridge.m;
        if (cordovaWebView != null) {
            // "KeepRunning" defaults to true when the preference is absent.
            cordovaWebView.handleResume(bridge.n.a("KeepRunning", true));
        }
        z_2.g("App resumed");
    }

    @Override
    public final void onPause() {
        super.onPause();

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnPause();
        }
        if (bridge.m != null) {
            // Keeps running when the preference allows it or when bridge.l still has an
            // activity-result callback pending, so a launched activity's result is not lost; e.g.
            // preference false with a pending callback still gives true.
            boolean keepRunning = bridge.n.a("KeepRunning", true) || bridge.l.getActivityResultCallback() != null;
            bridge.m.handlePause(keepRunning);
        }
        z_2.g("App paused");
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes can arrive before setupBridge has assigned the bridge, hence this
        // guard.
        if (bridge == null) return;

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Report the app as in the background once no started instance is left
        if ((startCount = Math.max(0, startCount - 1)) == 0) {
            // Clamping at zero means an onStop without a matching onStart leaves the count at 0
            // and reports the background state again, e.g. start 1 → stop 0 → stop 0.
            L3.e appState = bridge.p;
            appState.q = false;
            x_2 stateListener = (x_2) appState.r;
            if (stateListener != null) {
                AppPlugin.d((AppPlugin) stateListener.q, Boolean.FALSE);
            }
        }
        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnStop();
        }
        f5.s_2 cordovaWebView = bridge.m;
        if (cordovaWebView != null) {
            cordovaWebView.handleStop();
        }
        z_2.g("App stopped");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (bridge == null) return;

        for (C_2 handle : (Collection<C_2>) bridge.v.values()) {
            handle.e.handleOnNewIntent(intent);
        }
        f5.s_2 cordovaWebView = bridge.m;
        if (cordovaWebView != null) {
            cordovaWebView.onNewIntent(intent);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (bridge == null) return;

        // The request code selects the plugin handle; codes no Capacitor plugin claims go to the
        // Cordova side.
        C_2 handle = bridge.b(requestCode);
        com.getcapacitor.z_2 plugin;
        boolean handled;
        if (handle != null && (plugin = handle.e) != null) {
            // A plugin without its own saved call is given the bridge's pending call, such as one
            // rebuilt in setupBridge after recreation, before the result is delivered.
            if (plugin.getSavedCall() == null) {
                A_2 savedCall = bridge.y;
                if (savedCall != null) {
                    handle.e.saveCall(savedCall);
                }
            }
            handle.e.handleOnActivityResult(requestCode, resultCode, data);
            // The pending call is cleared once any Capacitor plugin has handled the result, so it
            // is not passed to a later one.
            bridge.y = null;
            handled = true;
        } else {
            z_2.g("Unable to find a Capacitor plugin to handle requestCode, trying Cordova plugins " + requestCode);
            handled = bridge.l.onActivityResult(requestCode, resultCode, data);
        }
        // The superclass sees the result only when neither Capacitor nor Cordova handled it.
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (bridge == null) return;

        C_2 handle = bridge.b(requestCode);
        boolean handled = false;
        if (handle == null) {
            z_2.g("Unable to find a Capacitor plugin to handle permission requestCode, trying Cordova plugins "
                    + requestCode);
            try {
                // A JSONException leaves handled false, so the superclass receives the result
                // instead.
                handled = bridge.l.handlePermissionResult(requestCode, permissions, grantResults);
            } catch (JSONException e) {
                z_2.g("Error on Cordova plugin permissions request " + e.getMessage());
            }
        } else {
            handle.e.handleRequestPermissionsResult(requestCode, permissions, grantResults);
            handled = true;
        }
        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        WebView webView = bridge.k;
        webView.removeAllViews();
        webView.destroy();
    }

    /**
     * Create notification channel immediately (so system accepts FCM notifications)
     */
    public static void ensureNotificationChannel(Context context) {
        // Channels exist only from Android 8 (API 26); older versions need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm == null) return;
        // Returns before building anything when the channel exists, so calls from both this
        // activity and the messaging service create it once; Android keeps a channel's settings
        // fixed after creation anyway.
        if (nm.getNotificationChannel(NOTIFICATION_CHANNEL_ID) != null) {
            return; // Already exists
        }
        // High importance, so notifications on this channel can make sound and appear as heads-up.
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "StreamMax",
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("New releases and announcements");
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
        nm.createNotificationChannel(channel);
        Log.d("StreamMaxMain", "Notification channel created: streammax_notifications");
    }

    /**
     * Fetch the FCM token and subscribe to FCM topics
     */
    public static void subscribeToTopics() {
        // The token request runs on messaging.f's executor; the completion lambda only logs and
        // does not read the task's result.
        FirebaseMessaging messaging = FirebaseMessaging.c();
        j_2 tokenSource = new j_2();
        T3.k_2 tokenRequest = new T3.k_2(messaging, tokenSource, 1);
        messaging.f.execute(tokenRequest);
        tokenSource.a.g(task -> Log.d("StreamMaxMain", "FCM token request completed"));

        // Both topic lambdas log the same text whatever the task's outcome, since they never
        // inspect it.
        FirebaseMessaging.c()
            .k("all_users").g(task -> Log.d("StreamMaxMain", "Subscribed to 'all_users' topic"));

        FirebaseMessaging.c()
            .k("new_releases").g(task ->
                Log.d("StreamMaxMain", "Subscribed to 'new_releases' topic"));
    }
}
