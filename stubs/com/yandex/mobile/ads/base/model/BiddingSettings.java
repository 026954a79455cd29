// Stand-in for the Yandex Mobile Ads SDK's BiddingSettings.
package com.yandex.mobile.ads.base.model;

public class BiddingSettings {
}
