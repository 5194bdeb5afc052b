// Stand-in for Capacitor's exception for a plugin list that cannot be loaded.
package com.getcapacitor;

public class D_2 extends Exception {
    public D_2(String message, Throwable cause) {
        super(message, cause);
    }
}
