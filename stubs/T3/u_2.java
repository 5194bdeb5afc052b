// Stand-in for Firebase's RemoteMessage over the message's extras.
package T3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class u_2 {
    public final Bundle p;

    public u_2(Bundle extras) {
        p = extras;
    }

    /** The notification part, or null when the message has none. */
    public t_2 h() {
        String title = p.getString("gcm.notification.title");
        String body = p.getString("gcm.notification.body");
        String image = p.getString("gcm.notification.image");
        return title == null && body == null && image == null ? null : new t_2(title, body, image);
    }

    /** The data part: every other string extra. */
    public Map<String, String> f() {
        Map<String, String> data = new HashMap<>();
        for (String key : p.keySet()) {
            Object value = p.get(key);
            // message_type and collapse_key stay in here, though Firebase's getData drops them as
            // it does from.
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
