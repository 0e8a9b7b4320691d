// Stand-in for MiMo's ad kinds.
package com.xiaomi.ad.common.pojo;

public enum AdType { AD_INTERSTITIAL, AD_BANNER, AD_PLASTER_VIDEO }
