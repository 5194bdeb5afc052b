/*
 * Consent states, from not yet set, through default, to denied or granted.
 */
package app.consent;

public enum ConsentState {
    UNINITIALIZED,
    DEFAULT,
    DENIED,
    GRANTED,
}
