// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.common.internal;

/** checkNotNull(value, message) refuses null. */
public class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
