// Stand-in for the ad SDK's rewarded-ad listener, which EmiCalculatorActivity implements.
package com.google.android.gms.ads.x;

public interface d {
  void j();

  void a(int errorCode);

  void M();

  /** The rewarded ad was closed. */
  void E();

  void k();

  void S();

  void G();

  void a(b_2 reward);
}
