/*
 * Forwards the given byte array to the superclass constructor and overrides b() with the result of
 * d.a.
 */
package com.google.android.gms.common;

final class ev extends fd {
    ev(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
