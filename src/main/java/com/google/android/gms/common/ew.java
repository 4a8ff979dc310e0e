/*
 * Supplies the byte array that fd.a() caches weakly and rebuilds once it is collected.
 */
package com.google.android.gms.common;

final class ew extends fd {
   ew(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return d.a("");
   }
}
