// Stand-in for Capacitor's annotation that marks a plugin method the web page may call.
package com.getcapacitor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks the returnType element of Capacitor's annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PluginMethod {
}
