/*
 * Pairs a name with SystemClock.elapsedRealtime() read at construction; the settings' clock is
 * only null-checked, never read.
 */
package app.consent;

import android.os.SystemClock;

public final class TimedName {
    public final String name;
    public final long startTime;

    public TimedName(ConsentSettings consentSettings, String name) {
        this.name = name;
        consentSettings.getClock().getClass();
        this.startTime = SystemClock.elapsedRealtime();
    }
}
