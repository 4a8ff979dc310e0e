/*
 * Holds one shared static array of exactly two d instances, a de and a df, each built from d.a's
 * result.
 */
package com.google.android.gms.common;

final class dd {
    static final d[] a = new d[]{new de(d.a("")),
            new df(d.a(""))};
}
