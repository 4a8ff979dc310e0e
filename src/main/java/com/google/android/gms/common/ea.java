/*
 * Hands its byte array to the superclass unchanged and supplies b() by calling d.a with a string
 * literal.
 */
package com.google.android.gms.common;

final class ea extends fd {
    ea(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
