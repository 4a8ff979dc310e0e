/*
 * Subclass of fd that hands its byte array to fd's constructor and answers b() with d.a's result.
 */
package com.google.android.gms.common;

final class gt extends fd {
  gt(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return d.a("");
  }
}
