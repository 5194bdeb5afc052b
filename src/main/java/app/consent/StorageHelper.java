/*
 * Storage helper component, owned by the ConsentComponents given at construction.
 */
package app.consent;

public class StorageHelper extends component.BaseComponent {
    public StorageHelper(ConsentComponents owner) {
        super(owner);
    }
}
