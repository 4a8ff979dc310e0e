/*
 * Stores its byte array through fd's constructor and overrides b() to return d.a's output.
 */
package com.google.android.gms.common;

final class jk extends fd {

    jk(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
