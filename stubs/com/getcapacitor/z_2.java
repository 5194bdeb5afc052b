// Stand-in for Capacitor's Plugin base class: empty lifecycle hooks and the saved call.
package com.getcapacitor;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class z_2 {
    public d_2 bridge;
    public String pluginId;
    private A_2 savedCall;

    public void load() {
    }

    public android.app.Activity getActivity() {
        return bridge.j;
    }

    public void notifyListeners(String eventName, s_2 data) {
        // Sent to the page even without a registered listener, unlike Capacitor.
        bridge.q.b(new s_2().put("pluginId", pluginId).put("eventName", eventName).put("data", data));
    }

    public A_2 getSavedCall() {
        return savedCall;
    }

    public void saveCall(A_2 call) {
        savedCall = call;
    }

    public Bundle saveInstanceState() {
        // Always null, where Capacitor's Plugin stores the saved call's options.
        return null;
    }

    public void restoreState(Bundle state) {
    }

    public void handleOnStart() {
    }

    public void handleOnRestart() {
    }

    public void handleOnResume() {
    }

    public void handleOnPause() {
    }

    public void handleOnStop() {
    }

    public void handleOnDestroy() {
    }

    public void handleOnNewIntent(Intent intent) {
    }

    public void handleOnConfigurationChanged(Configuration newConfig) {
    }

    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
