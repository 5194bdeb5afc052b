// Stand-in for Cordova's config parser; the app ships no config.xml, so it gives empty preferences and entries.
package f5;

import android.content.Context;

import java.util.ArrayList;

public class e {
    public Object c;
    public Object d;

    public void j(Context context) {
        c = new p_2();
        d = new ArrayList<>();
    }
}
