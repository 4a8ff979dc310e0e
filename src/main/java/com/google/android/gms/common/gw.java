/*
 * Passes its constructor's byte array to the superclass and overrides b() to return a second byte
 * array.
 */
package com.google.android.gms.common;

final class gw extends fd {
    gw(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
