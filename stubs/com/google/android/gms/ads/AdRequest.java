// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
  public static class Builder {
    /** Names a test device; there is no ad server to tell. */
    public void b(String testDevice) {
    }

    public AdRequest a() {
      return new AdRequest();
    }
  }
}
