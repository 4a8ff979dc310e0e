/*
 * Extends fd: constructor bytes go to the superclass, and b() delegates to d.a.
 */
package com.google.android.gms.common;

final class dz extends fd {
	dz(byte[] bytes) {
        super(bytes);
    }

	@Override
	protected final byte[] b() { return d.a(""); }
}
