/*
 * Passes its constructor's byte array straight to the superclass and overrides b() to return what
 * d.a produces.
 */
package com.google.android.gms.common;

final class et extends fd {
    et(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
