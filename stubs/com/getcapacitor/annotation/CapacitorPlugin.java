// Stand-in for Capacitor's plugin annotation: the plugin's name and the request codes it handles.
package com.getcapacitor.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks the permissions element of Capacitor's annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface CapacitorPlugin {
    String name();

    int[] requestCodes() default {};
}
