// Stand-in for Capacitor's Bridge: registers the plugins and joins them to the web view.
package com.getcapacitor;

import android.annotation.SuppressLint;
import android.os.HandlerThread;
import android.webkit.WebView;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.cordova.MockCordovaInterfaceImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class d_2 {
    public final g.k_2 j;
    public final WebView k;
    public final MockCordovaInterfaceImpl l;
    public f5.s_2 m;
    public final f5.p_2 n;
    public final L3.e p = new L3.e();
    public final v_2 q = new v_2(this);
    public final HandlerThread r = new HandlerThread("CapacitorPlugins");
    public final HashMap v = new HashMap<String, C_2>();
    public A_2 y;
    public ArrayList A;

    /**
     * Unlike Capacitor's Bridge, this constructor loads no page into the web view and starts no
     * local server; it only enables JavaScript, adds the message handler and registers the
     * plugins.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public d_2(g.k_2 activity, WebView webView, ArrayList plugins, ArrayList pluginInstances,
            MockCordovaInterfaceImpl cordovaInterface, f5.I_2 pluginManager, f5.p_2 preferences, o_2 config) {
        j = activity;
        k = webView;
        l = cordovaInterface;
        n = preferences;
        r.start();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(q, "androidBridge");
        for (Object pluginClass : plugins) {
            try {
                C_2 handle = new C_2(this, (Class) pluginClass);
                v.put(handle.a, handle);
            } catch (ReflectiveOperationException | RuntimeException e) {
                R2.z_2.k("Unable to load plugin " + pluginClass, e);
            }
        }
    }

    /** The handle whose plugin declares this request code, or null. */
    public C_2 b(int requestCode) {
        for (Object value : v.values()) {
            C_2 handle = (C_2) value;
            for (int code : handle.e.getClass().getAnnotation(CapacitorPlugin.class).requestCodes()) {
                if (code == requestCode) {
                    return handle;
                }
            }
        }
        return null;
    }
}
