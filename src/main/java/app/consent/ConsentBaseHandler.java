/*
 * Gives consent handlers guarded access to the shared pieces held by their ConsentComponents
 * owner. Each accessor casts owner, passes the field to a ConsentComponents require method, then
 * returns it. check() is final and forwards to the shared ConsentHandler only after
 * requireHandler.
 */
package app.consent;

import component.BaseComponent;

public abstract class ConsentBaseHandler extends BaseComponent {
    @Override
    public final void check() {
        // The cast throws ClassCastException if owner is not a ConsentComponents.
        ConsentHandler handler = ((ConsentComponents) owner).consentHandler;
        ConsentComponents.requireHandler(handler);
        handler.check();
    }

    public final StorageHelper getStorageHelper() {
        StorageHelper storageHelper = ((ConsentComponents) owner).storageHelper;
        ConsentComponents.requireComponent(storageHelper);
        return storageHelper;
    }

    public final ConsentHelper getConsentHelper() {
        ConsentHelper consentHelper = ((ConsentComponents) owner).consentHelper;
        ConsentComponents.requireComponent(consentHelper);
        return consentHelper;
    }

    public ConsentBaseHandler(ConsentComponents consentComponents) {
        super(consentComponents);
    }

    public final ConsentStore getConsentStore() {
        ConsentStore consentStore = ((ConsentComponents) owner).consentStore;
        ConsentComponents.requireComponent(consentStore);
        return consentStore;
    }
}
