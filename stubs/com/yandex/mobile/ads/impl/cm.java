// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.cm): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

public class cm {
}
