/*
 * Provides the bytes for fd.a(), which calls b() again whenever its weak cache clears.
 */
package com.google.android.gms.common;

final class ff extends fd {
   ff(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return d.a("");
   }
}
