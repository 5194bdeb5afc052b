/*
 * Subclass of M_2 that adds no fields or methods of its own.
 */
package model;

public final class EmptyViewModel extends androidx.lifecycle.M_2 {}
