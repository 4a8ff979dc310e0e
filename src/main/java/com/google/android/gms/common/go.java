/*
 * Subclass of fd that passes its bytes to fd and overrides b() with d.a's result.
 */
package com.google.android.gms.common;

final class go extends fd {
  go(byte[] bytes) {
    super(bytes);
  }
  
  @Override
  protected final byte[] b() {
    return d.a("");
  }
}
