// Stand-in for the ad SDK's banner view: there is no ad server here, so no banner ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Requests a banner; none ever arrives. */
  public void loadAd(AdRequest request) {
  }
}
