/*
 * Subclass that hands its byte array to the superclass and overrides b().
 */
package com.google.android.gms.common;

final class hg extends fd {
    hg(byte[] data) { super(data); }
    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
