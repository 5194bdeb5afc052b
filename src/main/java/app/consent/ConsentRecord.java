/*
 * Mutable holder pairing a key with a properties map; the no-argument constructor leaves both
 * null.
 */
package app.consent;

import java.util.Map;

public final class ConsentRecord {

    public String key;

    public Map properties;

    public ConsentRecord(String key) {
        this.key = key;
    }

    public ConsentRecord() {}
}
