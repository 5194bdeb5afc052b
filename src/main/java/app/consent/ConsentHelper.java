/*
 * Consent helper component; it keeps the ConsentComponents passed in as its owner.
 */
package app.consent;

public class ConsentHelper extends component.BaseComponent {
    public ConsentHelper(ConsentComponents owner) {
        super(owner);
    }
}
