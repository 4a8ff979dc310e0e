/*
 * Passes its constructor bytes to fd and overrides b to return the result of d.a.
 */
package com.google.android.gms.common;

final class fr extends fd {
    fr(byte[] byteStringArray) {
        super(byteStringArray);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
