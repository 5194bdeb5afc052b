/*
 * Turns one ConsentRecord into a Bundle holding the key as a string. When the record has
 * properties, it adds a nested Bundle with each property under its key's string form. A property
 * keeps its type if it is a Long, Double or Boolean, and is stored as a string otherwise.
 */
package convert;

import android.os.Bundle;

import app.consent.ConsentRecord;

import java.util.Map;
import java.util.function.Function;

/** Maps a ConsentRecord to a Bundle: its key under "key", its properties as a Bundle under "properties". */
public final class BundleMapper implements Function {
    // kind picks the mapping; records to bundles is the only one the app has.
    public BundleMapper(int kind) {}

    @Override
    public Object apply(Object object) {
        // Any other argument type fails here with ClassCastException.
        ConsentRecord record = (ConsentRecord) object;
        Bundle bundle = new Bundle();
        bundle.putString("key", record.key);
        if (record.properties != null) {
            Bundle properties = new Bundle();
            for (Object o : record.properties.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                String name = String.valueOf(entry.getKey());
                Object value = entry.getValue();
                // An Integer falls through to the string branch, so 5 is stored as "5"; a null
                // value is stored as a null string.
                if (value instanceof Long l) properties.putLong(name, l);
                else if (value instanceof Double d) properties.putDouble(name, d);
                else if (value instanceof Boolean b) properties.putBoolean(name, b);
                else properties.putString(name, value == null ? null : value.toString());
            }
            bundle.putBundle("properties", properties);
        }
        return bundle;
    }
}
