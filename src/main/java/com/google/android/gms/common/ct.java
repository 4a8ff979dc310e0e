/*
 * Passes its byte array to fd's constructor and overrides b to return d.a's result, ignoring those
 * bytes.
 */
package com.google.android.gms.common;

final class ct extends fd {
    ct(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return d.a("");
    }
}
