/*
 * Subclass that passes its byte array to the parent and overrides b to return a byte array from a
 * constant argument.
 */
package com.google.android.gms.common;

final class fi
extends fd
{
    fi(final byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        byte[] result = d.a("");
        return result;
    }
}
