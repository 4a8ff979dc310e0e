/*
 * Extends fd, handing constructor bytes to fd and returning d.a's result from b().
 */
package com.google.android.gms.common;

final class do_ extends fd {
	do_(byte[] bytes) { super(bytes); }
	@Override
    protected final byte[] b() { return d.a(""); }
}
