// Stand-in for the AppLovin SDK's configuration handed to its initialisation listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
