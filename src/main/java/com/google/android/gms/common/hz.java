/*
 * Subclass of fd that passes its byte array to the fd constructor and overrides b() to return d.a
 * on a constant literal.
 */
package com.google.android.gms.common;

final class hz extends fd {
    hz(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
