/*
 * Resets an object handed to it; reset returns nothing.
 */
package pool;

public interface ObjectResetter {
    void reset(Object object);
}
