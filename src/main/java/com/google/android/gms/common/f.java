/*
 * A concrete fd whose b() result fd.a() holds behind a weak reference.
 */
package com.google.android.gms.common;

final class f extends fd {
   f(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return d.a("");
   }
}
