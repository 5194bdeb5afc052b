// Stand-in for androidx.browser CustomTabsIntent.Builder: a() gives the ACTION_VIEW intent (b) with the extras set on it.
package T3;

import android.content.Intent;
import android.os.Bundle;

public final class n {
    public final Object b = new Intent(Intent.ACTION_VIEW);
    public Bundle e_2;
    private final w_2 session;

    public n() {
        this(null);
    }

    public n(w_2 session) {
        this.session = session;
    }

    public n0.g_2 a() {
        Intent intent = (Intent) b;
        // The session extra marks the intent as a Custom Tab even without a session.
        Bundle sessionExtras = new Bundle();
        sessionExtras.putBinder("android.support.customtabs.extra.SESSION", session == null ? null : session.b);
        intent.putExtras(sessionExtras);
        if (session != null) {
            intent.setPackage(session.a.getPackageName());
        }
        if (e_2 != null) {
            intent.putExtras(e_2);
        }
        // Only the session and the set extras are added; androidx also adds extras such as the
        // instant-apps flag.
        return new n0.g_2(intent, null);
    }
}
