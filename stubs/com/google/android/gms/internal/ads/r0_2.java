// Stand-in for Google Mobile Ads' internal function type; it is Guava's Function.
package com.google.android.gms.internal.ads;

public interface r0_2 extends com.google.common.base.Function<Object, Object> {
}
