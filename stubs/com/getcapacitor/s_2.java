// Stand-in for Capacitor's JSObject: a JSONObject whose put does not throw.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class s_2 extends JSONObject {
    public s_2() {
    }

    public s_2(String json) throws JSONException {
        super(json);
    }

    @Override
    public s_2 put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (JSONException e) {
            // Rethrown here, where Capacitor's JSObject ignores a failed put.
            throw new IllegalArgumentException(e);
        }
        return this;
    }
}
