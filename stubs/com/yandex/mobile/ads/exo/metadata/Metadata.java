// Stand-in for the Yandex Mobile Ads SDK's Metadata (of its bundled player).
package com.yandex.mobile.ads.exo.metadata;

public class Metadata {
}
