// Stand-in for Capacitor's plugin loader: reads the plugin classes listed in assets/capacitor.plugins.json.
package I1;

import android.content.res.AssetManager;

import com.getcapacitor.D_2;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;

public class a_2 {
    private final AssetManager assets;

    public a_2(AssetManager assets, int kind) {
        this.assets = assets;
    }

    public Object b() throws D_2 {
        try (InputStream input = assets.open("capacitor.plugins.json")) {
            JSONArray entries = new JSONArray(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            ArrayList<Class> classes = new ArrayList<>();
            for (int i = 0; i < entries.length(); i++) {
                // Classes are not checked to be plugins here, unlike Capacitor's loader, which
                // applies asSubclass(Plugin.class) to each.
                classes.add(Class.forName(entries.getJSONObject(i).getString("classpath")));
            }
            return classes;
        } catch (Exception e) {
            throw new D_2("Could not load the plugin list", e);
        }
    }
}
