/*
 * Consent store component, owned by the ConsentComponents given at construction.
 */
package app.consent;

public class ConsentStore extends component.BaseComponent {
    public ConsentStore(ConsentComponents owner) {
        super(owner);
    }
}
