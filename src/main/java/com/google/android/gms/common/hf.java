/*
 * Passes its constructor's byte array to the superclass and overrides b() to return a second byte
 * array.
 */
package com.google.android.gms.common;

final class hf extends fd {
    hf(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
