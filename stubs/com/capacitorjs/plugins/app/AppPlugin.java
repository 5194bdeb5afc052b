// Stand-in for Capacitor's App plugin: reports the app's active state to the page.
package com.capacitorjs.plugins.app;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.s_2;
import com.getcapacitor.z_2;

@CapacitorPlugin(name = "App")
public class AppPlugin extends z_2 {
    @Override
    public void load() {
        bridge.p.r = new A0.x_2(this);
    }

    public static void d(AppPlugin plugin, Boolean isActive) {
        plugin.notifyListeners("appStateChange", new s_2().put("isActive", isActive));
    }
}
