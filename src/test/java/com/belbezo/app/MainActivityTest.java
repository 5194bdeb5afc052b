/*
 * Robolectric tests for MainActivity's start-up and its wiring to the plugin bridge. launch adds
 * ProbePlugin, then runs the activity to visible and drains the main looper. ProbePlugin records
 * each lifecycle, result, permission and state hook it gets into the static calls list. post sends
 * JSON through the web view's androidBridge interface and returns the script the page gets back.
 * The tests cover notification permission and topics, plugin replies, notification links,
 * lifecycle fan-out, result routing by request code, and saving a pending call across recreation.
 */
package com.belbezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import com.getcapacitor.A_2;
import com.getcapacitor.CapacitorWebView;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.s_2;
import com.getcapacitor.v_2;
import com.getcapacitor.z_2;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Static because the bridge builds the plugin from its class, so the test has no instance to
     * ask; reset clears the list before each test.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * 77 is the code the routing tests expect to reach this plugin; 78 is left to other handlers.
     */
    @CapacitorPlugin(name = "Probe", requestCodes = {77})
    public static class ProbePlugin extends z_2 {
        @Override public void handleOnStart() { calls.add("start"); }
        @Override public void handleOnRestart() { calls.add("restart"); }
        @Override public void handleOnResume() { calls.add("resume"); }
        @Override public void handleOnPause() { calls.add("pause"); }
        @Override public void handleOnStop() { calls.add("stop"); }
        @Override public void handleOnDestroy() { calls.add("destroy"); }
        @Override public void handleOnNewIntent(Intent intent) { calls.add("newIntent"); }
        @Override public void handleOnConfigurationChanged(Configuration config) { calls.add("configuration"); }
        // Adds the code and the saved call's c, or - when no call is saved, showing whether the
        // pending call was handed over.
        @Override public void handleOnActivityResult(int code, int result, Intent data) { calls.add("result " + code + " " + (getSavedCall() == null ? "-" : getSavedCall().c)); }
        @Override public void handleRequestPermissionsResult(int code, String[] permissions, int[] grants) { calls.add("permission " + code); }
        // The picked value lets the recreation test see saved plugin state come back through
        // restoreState.
        @Override public Bundle saveInstanceState() { Bundle state = new Bundle(); state.putString("picked", "yes"); return state; }
        @Override public void restoreState(Bundle state) { calls.add("restore " + state.getString("picked")); }
    }

    @Before
    public void reset() {
        calls.clear();
        // The topic set outlives each test, so it is emptied first.
        FirebaseMessaging.c().topics.clear();
        // Granted by default; the one test that needs a denial revokes it itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static ActivityController<MainActivity> launch(Intent intent, Bundle state) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        // Added before create, so the bridge built during start registers Probe alongside the
        // others.
        controller.get().pluginClasses.add(ProbePlugin.class);
        // The same state, null on a fresh launch, goes to both create and postCreate.
        controller.create(state).start().postCreate(state).resume().visible();
        // Runs work the start posted to the main thread before the test inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Posts a message as the page does and returns the JavaScript the page gets back. */
    private static String post(MainActivity activity, String json) {
        ((v_2) shadowOf(activity.bridge.k).getJavascriptInterface("androidBridge")).postMessage(json);
        // Both the bridge.r looper and the main looper are drained, in that order, so the reply
        // exists before it is read.
        shadowOf(activity.bridge.r.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.bridge.k).getLastEvaluatedJavascript();
    }

    @Test
    public void startBuildsBridgeWithPluginsChannelAndPermissionRequest() {
        // Denied, so start-up has to request the permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = launch(null, null).get();
        assertTrue(activity.bridge.k instanceof CapacitorWebView);
        assertEquals(0x7f0a0133, activity.bridge.k.getId());
        assertEquals(Set.of("App", "ExternalBrowser", "VideoPlayer", "Probe"), activity.bridge.v.keySet());
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("streammax_notifications").getImportance());
        assertNotNull(f3.g_2.a);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // No topics before an answer arrives.
        assertTrue(FirebaseMessaging.c().topics.isEmpty());
        // The answer goes to the launcher's callback, not to a plugin; a grant subscribes at once.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial subscribes nothing.
        assertTrue(FirebaseMessaging.c().topics.isEmpty());
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        assertFalse(calls.contains("permission " + request.requestCode));
        assertEquals(Set.of("all_users", "new_releases"), FirebaseMessaging.c().topics);
    }

    @Test
    public void startWithPermissionGrantedSubscribesTopics() {
        MainActivity activity = launch(null, null).get();
        // Already granted, so start-up asks nothing and subscribes at once.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(Set.of("all_users", "new_releases"), FirebaseMessaging.c().topics);
    }

    @Test
    public void videoPlayerPlayStartsPlayerScreenAndResolves() {
        MainActivity activity = launch(null, null).get();
        String js = post(activity, "{\"callbackId\":\"7\",\"pluginId\":\"VideoPlayer\",\"methodName\":\"play\",\"options\":"
                + "{\"url\":\"http://127.0.0.1/v.mp4\",\"title\":\"Film\",\"config\":{\"autoResumeDelay\":3}}}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1/v.mp4", started.getStringExtra("videoUrl"));
        assertEquals("Film", started.getStringExtra("videoTitle"));
        // The nested config arrives as its JSON text.
        assertEquals("{\"autoResumeDelay\":3}", started.getStringExtra("playerConfig"));
        // The reply goes through window.Capacitor.fromNative with the same callbackId and success
        // true.
        assertTrue(js, js.startsWith("window.Capacitor.fromNative({") && js.contains("\"callbackId\":\"7\"") && js.contains("\"success\":true"));
    }

    @Test
    public void externalBrowserOpenViewsUrlAndCallsWithoutUrlAreRejected() {
        MainActivity activity = launch(null, null).get();
        String js = post(activity, "{\"callbackId\":\"8\",\"pluginId\":\"ExternalBrowser\",\"methodName\":\"open\",\"options\":{\"url\":\"https://example.org/a\"}}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.org/a", started.getDataString());
        assertTrue(js, js.contains("\"success\":true"));
        // Each entry splices methodName into the pluginId string, so one template with empty
        // options serves both plugins.
        for (String plugin : new String[] {"ExternalBrowser\",\"methodName\":\"open", "VideoPlayer\",\"methodName\":\"play"}) {
            js = post(activity, "{\"callbackId\":\"9\",\"pluginId\":\"" + plugin + "\",\"options\":{}}");
            assertTrue(js, js.contains("\"success\":false") && js.contains("Must provide a url"));
            // A rejected call starts nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // Probe declares no @PluginMethod named saveCall, so the bridge rejects the call.
        js = post(activity, "{\"callbackId\":\"10\",\"pluginId\":\"Probe\",\"methodName\":\"saveCall\",\"options\":{}}");
        assertTrue(js, js.contains("\"success\":false") && js.contains("No such plugin method"));
    }

    @Test
    public void notificationLinkOpensInBrowserFromLaunchAndNewIntent() {
        ActivityController<MainActivity> controller = launch(new Intent().putExtra("link_url", "https://example.org/launch"), null);
        // A link_url on the launch intent is opened during start, before any new intent arrives.
        assertEquals("https://example.org/launch", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.newIntent(new Intent().putExtra("link_url", "https://example.org/new"));
        assertEquals("https://example.org/new", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.newIntent(new Intent());
        // An intent without link_url starts nothing.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void lifecycleReachesPluginsCordovaAndAppState() throws Exception {
        ActivityController<MainActivity> controller = launch(null, null);
        MainActivity activity = controller.get();
        List<String> cordova = new ArrayList<>();
        // A proxy that logs each method name replaces bridge.m, recording what the activity calls
        // on it from here on.
        activity.bridge.m = (f5.s_2) Proxy.newProxyInstance(f5.s_2.class.getClassLoader(), new Class<?>[] {f5.s_2.class},
                (proxy, method, args) -> cordova.add(method.getName()));
        // Start has already told the page appStateChange with isActive true.
        assertTrue(shadowOf(activity.bridge.k).getLastEvaluatedJavascript().contains("\"appStateChange\",\"data\":{\"isActive\":true}"));
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.bridge.k).getLastEvaluatedJavascript().contains("{\"isActive\":false}"));
        controller.restart().resume().configurationChange(new Configuration());
        controller.newIntent(new Intent());
        controller.pause().stop().destroy();
        // The launch gives newIntent, start and resume; the rest follow the controller calls in
        // order.
        assertEquals(List.of("newIntent", "start", "resume", "pause", "stop", "restart", "start", "resume", "configuration",
                "newIntent", "pause", "stop", "destroy"), calls);
        // The proxy was set after launch, so its list starts at the first pause and has no
        // configuration entry.
        assertEquals(List.of("handlePause", "handleStop", "handleStart", "handleResume", "onNewIntent", "handlePause",
                "handleStop", "handleDestroy"), cordova);
        // After destroy, bridge.r has to finish within the five seconds join waits.
        activity.bridge.r.join(5000);
        assertFalse(activity.bridge.r.isAlive());
    }

    @Test
    public void resultsGoToPluginWithRequestCodeElseCordovaElseSuper() {
        MainActivity activity = launch(null, null).get();
        // A pending pick call for Probe lets the result hook show whether the call was handed
        // over.
        activity.bridge.y = new A_2(activity.bridge.q, "Probe", "-1", "pick", new s_2());
        activity.onActivityResult(77, 0, null);
        // 78 is not Probe's code, so it adds nothing to calls.
        activity.onActivityResult(78, 0, null);
        activity.onRequestPermissionsResult(77, new String[0], new int[0]);
        activity.onRequestPermissionsResult(78, new String[0], new int[0]);
        // Only code 77 reached Probe: once for the result, carrying the pending call, and once for
        // the permission.
        assertEquals(List.of("newIntent", "start", "resume", "result 77 -1", "permission 77"), calls);
        // Handing the result over clears the pending call.
        assertNull(activity.bridge.y);
    }

    @Test
    public void pendingCallIsSavedAndRebuiltOnRecreation() throws Exception {
        ActivityController<MainActivity> controller = launch(null, null);
        MainActivity activity = controller.get();
        activity.bridge.y = new A_2(activity.bridge.q, "Probe", "12", "pick", new s_2("{\"a\":1}"));
        Bundle state = new Bundle();
        // Saving writes the pending call's method into the state, among its other keys.
        controller.saveInstanceState(state);
        assertEquals("pick", state.getString("capacitorLastActivityPluginMethod"));
        calls.clear();
        A_2 restored = launch(null, state).get().bridge.y;
        // Plugin, method and options survive, while the field saved as 12 comes back as -1.
        assertEquals(List.of("Probe", "-1", "pick", "{\"a\":1}"), List.of(restored.b, restored.c, restored.d, restored.e.toString()));
        assertTrue(calls.contains("restore yes"));

        // Without saved options no call is rebuilt, though plugin state is still restored.
        state.remove("capacitorLastPluginCallOptions");
        calls.clear();
        assertNull(launch(null, state).get().bridge.y);
        assertTrue(calls.contains("restore yes"));
    }
}
