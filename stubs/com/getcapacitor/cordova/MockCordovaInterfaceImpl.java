// Stand-in for Capacitor's Cordova interface; no Cordova plugin is shipped, so none takes a result.
package com.getcapacitor.cordova;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;

public class MockCordovaInterfaceImpl {
    public MockCordovaInterfaceImpl(g.k_2 activity) {
    }

    public void restoreInstanceState(Bundle state) {
    }

    public void onCordovaInit(f5.I_2 pluginManager) {
    }

    public Object getActivityResultCallback() {
        return null;
    }

    /**
     * Always false here, so no result reaches a Cordova plugin.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        return false;
    }
}
