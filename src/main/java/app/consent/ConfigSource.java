/*
 * Supplies one configuration value, of any type, through get().
 */
package app.consent;

public interface ConfigSource {
    Object get();
}
