// Stand-in for Google Mobile Ads' RewardItem: never handed out, as no rewarded ad fills (see README).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
