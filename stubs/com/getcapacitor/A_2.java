// Stand-in for Capacitor's PluginCall: one call from the web page, answered through the message handler.
package com.getcapacitor;

import org.json.JSONObject;

public class A_2 {
    public final v_2 a;
    public final String b;
    public final String c;
    public final String d;
    public final s_2 e;

    public A_2(v_2 handler, String pluginId, String callbackId, String methodName, s_2 options) {
        a = handler;
        b = pluginId;
        c = callbackId;
        d = methodName;
        e = options;
    }

    public String getString(String name) {
        // A number or boolean comes back as text here; Capacitor's getString gives null for values
        // that are not strings.
        return e.isNull(name) ? null : e.optString(name);
    }

    public JSONObject getObject(String name) {
        return e.optJSONObject(name);
    }

    public void resolve() {
        a.a(this, new s_2(), null);
    }

    public void reject(String message) {
        a.a(this, null, message);
    }
}
