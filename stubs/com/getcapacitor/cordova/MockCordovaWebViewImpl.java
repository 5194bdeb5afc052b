// Stand-in for Capacitor's Cordova web view: a plain holder, as no Cordova plugin is shipped.
package com.getcapacitor.cordova;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.util.ArrayList;

public class MockCordovaWebViewImpl implements f5.s_2 {
    private f5.I_2 pluginManager;

    public MockCordovaWebViewImpl(Context context) {
    }

    /**
     * Ignores its arguments and only makes an empty plugin manager.
     */
    public void init(MockCordovaInterfaceImpl cordova, ArrayList entries, f5.p_2 preferences, WebView webView) {
        pluginManager = new f5.I_2();
    }

    public f5.I_2 getPluginManager() {
        return pluginManager;
    }

    public void handleStart() {
    }

    public void handleResume(boolean keepRunning) {
    }

    public void handlePause(boolean keepRunning) {
    }

    public void handleStop() {
    }

    public void handleDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }
}
