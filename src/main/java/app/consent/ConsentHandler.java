/*
 * A consent component whose owner is the ConsentComponents that holds it.
 */
package app.consent;

public class ConsentHandler extends component.BaseComponent {
    public ConsentHandler(ConsentComponents owner) {
        super(owner);
    }
}
