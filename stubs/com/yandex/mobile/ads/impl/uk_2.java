// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.uk_2): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import java.util.Map;

import java.util.Collections;

public class uk_2 {
    /** No ad data is held, so the map is empty. */
    public static Map b(uk_2 holder, ok_2 request) {
        return Collections.emptyMap();
    }
}
