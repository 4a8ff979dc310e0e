/*
 * Hands its constructor bytes to fd and overrides b with d.a's result.
 */
package com.google.android.gms.common;

final class hm extends fd {
    hm(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
