// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.ca0): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class ca0 {
}
