// Stand-in for the ad SDK's full-screen (interstitial) ad: there is no ad server here, so no ad
// ever loads and callers go on with their own action.
package com.google.android.gms.ads;

import android.content.Context;

public class i {
  public i(Context context) {
  }

  /** Sets the ad unit id. */
  public void a(String adUnitId) {
  }

  public void a(b_2 listener) {
  }

  /** Requests an ad; none ever arrives. */
  public void a(d request) {
  }

  /** Is an ad loaded? Never. */
  public boolean b() {
    return false;
  }

  /** Shows the loaded ad; there is none. */
  public void c() {
  }
}
