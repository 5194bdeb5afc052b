/*
 * Holds the four consent components one owner shares as public fields that anyone may set or leave
 * null. Two static guards throw IllegalStateException when a handler or component is null.
 */
package app.consent;

/** The consent components one owner holds; any of them may still be missing (null). */
public class ConsentComponents {
    public ConsentHandler consentHandler;
    public StorageHelper storageHelper;
    public ConsentHelper consentHelper;
    public ConsentStore consentStore;

    public static void requireHandler(ConsentHandler handler) {
        if (handler == null) throw new IllegalStateException("Consent handler not created");
    }

    public static void requireComponent(component.BaseComponent component) {
        if (component == null) throw new IllegalStateException("Consent component not created");
    }
}
