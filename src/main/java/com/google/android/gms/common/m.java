/*
 * Hands the constructor's bytes to fd, and b() returns whatever d.a yields.
 */
package com.google.android.gms.common;

final class m extends fd {
    m(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
