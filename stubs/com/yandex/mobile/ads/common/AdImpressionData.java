// Stand-in for the Yandex Mobile Ads SDK's AdImpressionData.
package com.yandex.mobile.ads.common;

public class AdImpressionData {
}
