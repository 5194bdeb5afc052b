/*
 * Declares getClock, the java.time.Clock source for consent settings.
 */
package app.consent;

public interface ConsentSettings {
    java.time.Clock getClock();
}
