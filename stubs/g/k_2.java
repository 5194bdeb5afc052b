// Stand-in for androidx's AppCompatActivity: a plain Activity with the permission launchers it registers.
package g;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

public class k_2 extends Activity {
    // Launcher i asks with request code FIRST_REQUEST_CODE + i.
    private static final int FIRST_REQUEST_CODE = 0x100;
    private final ArrayList<d.b> callbacks = new ArrayList<>();

    /**
     * Ignores the contract and always delivers a Boolean grant result, as for a single-permission
     * request.
     */
    public final d.h n(d.b callback, Object contract) {
        callbacks.add(callback);
        return new d.h(this, FIRST_REQUEST_CODE + callbacks.size() - 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < callbacks.size()) {
            callbacks.get(index).a(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
