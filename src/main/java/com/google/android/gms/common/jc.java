/*
 * Passes its byte array up to fd and answers b() with the result of d.a.
 */
package com.google.android.gms.common;

final class jc extends fd {

    jc(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
