/*
 * Subclass that hands its byte array to the superclass and overrides b().
 */
package com.google.android.gms.common;

final class hi extends fd {
    hi(byte[] data) { super(data); }
    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
