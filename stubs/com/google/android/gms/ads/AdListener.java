// Stand-in for the ad SDK's ad listener: the screens subclass it; with no ad server, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
  /** The ad was closed. */
  public void a() {
  }

  public void d() {
  }
}
