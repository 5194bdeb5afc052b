// Stand-in for a Play services flag set type.
package com.google.android.gms.internal.measurement;

public interface v3_2 {}
