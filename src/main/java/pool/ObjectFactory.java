/*
 * Produces objects on demand through the argument-free newInstance.
 */
package pool;

public interface ObjectFactory {
    Object newInstance();
}
