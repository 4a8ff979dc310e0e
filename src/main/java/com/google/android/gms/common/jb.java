/*
 * Hands its byte array to fd's constructor and overrides b() to return d.a's result.
 */
package com.google.android.gms.common;

final class jb extends fd {

    jb(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
