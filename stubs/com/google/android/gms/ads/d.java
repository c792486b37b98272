// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

public class d {
  public static class a_2 {
    /** Names a test device; there is no ad server to tell. */
    public void b(String testDevice) {
    }

    public d a() {
      return new d();
    }
  }
}
