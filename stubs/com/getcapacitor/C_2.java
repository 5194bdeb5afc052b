// Stand-in for Capacitor's PluginHandle: makes the plugin from its class and loads it.
package com.getcapacitor;

import com.getcapacitor.annotation.CapacitorPlugin;

public class C_2 {
    public final String a;
    public final z_2 e;

    public C_2(d_2 bridge, Class pluginClass) throws ReflectiveOperationException {
        // A class without @CapacitorPlugin throws NullPointerException here, while Capacitor's
        // handle reports an invalid plugin.
        a = ((CapacitorPlugin) pluginClass.getAnnotation(CapacitorPlugin.class)).name();
        e = (z_2) pluginClass.getDeclaredConstructor().newInstance();
        e.bridge = bridge;
        e.pluginId = a;
        e.load();
    }
}
