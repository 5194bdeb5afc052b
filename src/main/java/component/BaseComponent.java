/*
 * Stores an untyped owner for each component. check() is its only validation and tests just for
 * null, so subclasses have to cast the owner themselves.
 */
package component;

/** A component that belongs to an owner. */
public abstract class BaseComponent {
    protected Object owner;

    protected BaseComponent(Object owner) {
        this.owner = owner;
    }

    /** Throws IllegalStateException when the component has lost its owner. */
    public void check() {
        if (owner == null) throw new IllegalStateException("Component has no owner");
    }
}
