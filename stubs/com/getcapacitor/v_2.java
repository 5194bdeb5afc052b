// Stand-in for Capacitor's MessageHandler: the page's androidBridge, running calls on the plugin thread.
package com.getcapacitor;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class v_2 {
    private final d_2 bridge;

    public v_2(d_2 bridge) {
        this.bridge = bridge;
    }

    @JavascriptInterface
    public void postMessage(String json) {
        try {
            s_2 message = new s_2(json);
            JSONObject given = message.optJSONObject("options");
            s_2 options = new s_2(given == null ? "{}" : given.toString());
            // Every message is read as a plugin call. Capacitor's handler also takes Cordova
            // messages, which lack these keys, so here they end as malformed.
            A_2 call = new A_2(this, message.getString("pluginId"), message.getString("callbackId"),
                    message.getString("methodName"), options);
            new Handler(bridge.r.getLooper()).post(() -> run(call));
        } catch (JSONException e) {
            R2.z_2.k("Malformed message from the page", e);
        }
    }

    private void run(A_2 call) {
        C_2 handle = (C_2) bridge.v.get(call.b);
        try {
            if (handle == null) {
                throw new NoSuchMethodException();
            }
            Method method = handle.e.getClass().getMethod(call.d, A_2.class);
            if (!method.isAnnotationPresent(PluginMethod.class)) {
                throw new NoSuchMethodException();
            }
            method.invoke(handle.e, call);
        } catch (NoSuchMethodException e) {
            call.reject("No such plugin method: " + call.b + "." + call.d);
        } catch (IllegalAccessException | InvocationTargetException e) {
            call.reject("Plugin method failed: " + e.getCause());
        }
    }

    /** Sends a call's result (data) or rejection (error) to the page. */
    public void a(A_2 call, s_2 data, String error) {
        s_2 message = new s_2().put("callbackId", call.c).put("pluginId", call.b).put("methodName", call.d)
                .put("success", (Object) (error == null));
        b(error == null ? message.put("data", data) : message.put("error", new s_2().put("message", error)));
    }

    /** Hands a message to the page's window.Capacitor.fromNative on the main thread. */
    public void b(s_2 message) {
        new Handler(Looper.getMainLooper()).post(
                () -> bridge.k.evaluateJavascript("window.Capacitor.fromNative(" + message + ")", null));
    }
}
