// Stand-in for the ad SDK's reward item; with no ad server, none is ever given.
package com.google.android.gms.ads.x;

public interface b_2 {
}
