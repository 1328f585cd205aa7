// Stand-in for AppLovin MAX's ad, as handed to its listener.
package com.applovin.mediation;

public interface MaxAd {
}
