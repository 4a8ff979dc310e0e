/*
 * Subclass of fd that forwards its constructor bytes to fd and overrides b() to return whatever
 * d.a yields for a fixed literal.
 */
package com.google.android.gms.common;

final class ia extends fd {
    ia(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
