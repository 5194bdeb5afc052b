// Stand-in for Play services' flag: a() is the system property "measurement." + name, parsed to its default's type, else the default.
package com.google.android.gms.internal.measurement;

public final class Flag {
    private final String name;
    private final Object fallback;

    Flag(String name, Object fallback) {
        this.name = "measurement." + name;
        this.fallback = fallback;
    }

    public Object a() {
        String value = System.getProperty(name);
        if (value == null) return fallback;
        if (fallback instanceof Boolean) return Boolean.valueOf(value);
        if (fallback instanceof Long) return Long.valueOf(value.trim());
        return value;
    }
}
