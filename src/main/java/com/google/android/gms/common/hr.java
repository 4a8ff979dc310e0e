/*
 * Subclass of fd that hands its constructor bytes to fd and answers b() with d.a applied to a
 * fixed literal.
 */
package com.google.android.gms.common;

final class hr extends fd {
    hr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
