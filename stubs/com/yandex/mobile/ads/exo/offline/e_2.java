// Stand-in for a Yandex Mobile Ads SDK internal (com.yandex.mobile.ads.exo.offline.e_2): does nothing.
package com.yandex.mobile.ads.exo.offline;

public class e_2 {
    public static void a(e_2 downloader, long contentLength, long bytesDownloaded, long bytesCached) {
    }
}
