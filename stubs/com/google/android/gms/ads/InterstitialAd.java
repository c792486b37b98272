// Stand-in for the ad SDK's full-screen (interstitial) ad: there is no ad server here, so no ad
// ever loads and callers go on with their own action.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  public InterstitialAd(Context context) {
  }

  /** Sets the ad unit id. */
  public void setAdUnitId(String adUnitId) {
  }

  /**
   * Drops the listener, while the SDK calls it back on ad events.
   */
  public void setAdListener(AdListener listener) {
  }

  /** Requests an ad; none ever arrives. */
  public void loadAd(AdRequest request) {
  }

  /** Is an ad loaded? Never. */
  public boolean b() {
    return false;
  }

  /** Shows the loaded ad; there is none. */
  public void c() {
  }
}
