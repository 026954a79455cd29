// Stand-in for the Yandex Mobile Ads SDK's AdRequestError.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
