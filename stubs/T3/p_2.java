// Stand-in for Capacitor's bridge builder settings.
package T3;

public class p_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_2;
    public Object f;
}
