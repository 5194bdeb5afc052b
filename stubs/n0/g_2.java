// Stand-in for androidx.browser CustomTabsIntent: the intent (q_3) and its start options (r_3).
package n0;

import android.content.Intent;
import android.os.Bundle;

public final class g_2 {
    public final Object q_3;
    public final Object r_3;

    public g_2(Intent intent, Bundle options) {
        q_3 = intent;
        r_3 = options;
    }
}
