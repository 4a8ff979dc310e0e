/*
 * Extends fd, passing its constructor bytes straight up and answering b() through d.a.
 */
package com.google.android.gms.common;

final class dn extends fd {
    dn(byte[] bytes) { super(bytes); }
    @Override
    protected final byte[] b() { return d.a(""); }
}
