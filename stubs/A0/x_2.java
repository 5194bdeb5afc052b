// Stand-in for Capacitor's app-state listener that points at the App plugin.
package A0;

public class x_2 {
    public final Object q;

    public x_2(Object plugin) {
        q = plugin;
    }
}
