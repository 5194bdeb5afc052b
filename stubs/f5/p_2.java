// Stand-in for Cordova's preferences: a map of names to values.
package f5;

import java.util.HashMap;

public class p_2 {
    public final HashMap<String, String> values = new HashMap<>();

    public boolean a(String name, boolean defaultValue) {
        // The name is looked up as given, while Cordova lowercases it first.
        String value = values.get(name);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
