/*
 * Hands its constructor bytes to fd and overrides b with d.a's result.
 */
package com.google.android.gms.common;

final class hl extends fd {
    hl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
