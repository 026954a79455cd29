// Stand-in for the Appodeal SDK's AdMob rewarded adapter: shows no ad.
package com.appodeal.ads.adapters.admob.rewarded_video;

public class UnifiedAdmobRewarded {
    public static void a(com.appodeal.ads.unified.UnifiedRewardedCallback callback, com.google.android.gms.ads.rewarded.RewardItem reward) {
    }
}
