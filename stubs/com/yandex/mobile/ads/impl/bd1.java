// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.impl.bd1): does nothing, as no ad is loaded.
package com.yandex.mobile.ads.impl;

import java.util.Map;

public interface bd1 {
    Map a();
}
