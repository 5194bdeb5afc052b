// Stand-in for Capacitor's app state: whether the app is active, and its listener.
package L3;

public class e {
    public boolean q;
    public Object r;
}
