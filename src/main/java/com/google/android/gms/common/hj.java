/*
 * Subclass that hands its byte array to the superclass and overrides b().
 */
package com.google.android.gms.common;

final class hj extends fd {
    hj(byte[] data) { super(data); }
    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
