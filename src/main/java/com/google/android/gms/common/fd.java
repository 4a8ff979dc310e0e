package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class fd extends d {
   private static final WeakReference b = new WeakReference((Object)null);
   private WeakReference a = b;

   fd(byte[] bytes) {
      super(bytes);
   }

   protected abstract byte[] b();

   // Returns the weakly cached bytes, recomputing them once they have been collected.
   @Override
   final byte[] a() {
      synchronized(this) {
         byte[] bytes = (byte[])this.a.get();
         if(bytes == null) {
            bytes = this.b();
            this.a = new WeakReference(bytes);
         }

         return bytes;
      }
   }
}
