/*
 * Marker interface that declares no methods.
 */
package util;

public interface Callback {}
