// Stand-in for the ad SDK's settings.
package com.adsdk.core.api;

public class Cfg {
    public String mChannelID;
}
