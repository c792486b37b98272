// Stand-in for the ad SDK's rewarded ad: there is no ad server here, so no ad ever loads.
package com.google.android.gms.ads.x;

public class c_2 {
  /** Requests an ad for the unit id; none ever arrives. */
  public void a(String adUnitId, com.google.android.gms.ads.AdRequest request) {
  }

  public void a(d listener) {
  }

  /** Is an ad loaded? Never. */
  public boolean A() {
    return false;
  }

  /** Shows the loaded ad; there is none. */
  public void p() {
  }
}
