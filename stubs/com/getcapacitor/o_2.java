// Stand-in for Capacitor's CapConfig (the app passes none).
package com.getcapacitor;

public class o_2 {
}
