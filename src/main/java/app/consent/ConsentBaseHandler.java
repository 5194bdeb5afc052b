package app.consent;

import component.BaseComponent;

/**
 * Each accessor casts owner to ConsentComponents, so any other owner type throws
 * ClassCastException. The accessors check their component with require* before returning or using
 * it.
 */
public abstract class ConsentBaseHandler extends BaseComponent {
    @Override
    public final void check() {
        // Final, so subclasses cannot skip the handler presence check before delegating.
        ConsentHandler handler = ((ConsentComponents) owner).consentHandler;
        ConsentComponents.requireHandler(handler);
        handler.check();
    }

    public final StorageHelper getStorageHelper() {
        StorageHelper consentStorage = ((ConsentComponents) owner).storageHelper;
        ConsentComponents.requireComponent(consentStorage);
        return consentStorage;
    }

    public final ConsentHelper getConsentHelper() {
        ConsentHelper consentComponentSetup = ((ConsentComponents) owner).consentHelper;
        ConsentComponents.requireComponent(consentComponentSetup);
        return consentComponentSetup;
    }

    public ConsentBaseHandler(ConsentComponents consentComponents) {
        super(consentComponents);
    }

    public final ConsentStore getConsentStore() {
        ConsentStore consentSettings = ((ConsentComponents) owner).consentStore;
        ConsentComponents.requireComponent(consentSettings);
        return consentSettings;
    }
}
