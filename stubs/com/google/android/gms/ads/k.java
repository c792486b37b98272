// Stand-in for the ad SDK's entry point to the rewarded ad.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.x.c_2;

public class k {
  public static c_2 a(Context context) {
    return new c_2();
  }
}
