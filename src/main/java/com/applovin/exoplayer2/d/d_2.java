/*
 * Returns an h_2 for a media item. When the item's nested configuration is null, or ai_2.a is
 * below 18, it returns the static h_2.b. Otherwise it returns a c_2 built from that configuration
 * and cached in c. The cached configuration b and manager c are read and replaced together under
 * lock a, so concurrent callers share one instance until the ai_2.a check on the new and cached
 * configurations returns false.
 */
package com.applovin.exoplayer2.d;

import android.net.Uri;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.l.ai_2;

import java.util.Iterator;
import java.util.Map;

public final class d_2 implements i_2 {

    /**
     * Lock object guarding b and c, so the two are always replaced as a pair.
     */
    private final Object a;
    private h_2 c;
    private com.applovin.exoplayer2.k.t_2.b_2 d;
    private ab_2.d_2 b;
    
    private String e;

    public d_2() {

        a = new Object();
        e = null;

    }

    private h_2 a(ab_2.d_2 configuration) {

        // Uses the factory in d when one is set; otherwise builds one from e, which the
        // constructor sets to null.
        com.applovin.exoplayer2.k.t_2.b_2 dataSourceFactory2 = d;
        if (dataSourceFactory2 == null) {
            dataSourceFactory2 = new com.applovin.exoplayer2.k.q.a_2().a(e);
        }
        Uri withoutQueryParameters = configuration.b;
        p_2 uvDrmCallback = new p_2(withoutQueryParameters == null ? null : withoutQueryParameters.toString(), configuration.f, dataSourceFactory2);
        // Each key/value pair from the configuration is added to the callback before the manager
        // is built, so the built manager holds a fully populated callback.
        Iterator iterator = configuration.c.c().a();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            uvDrmCallback.a((String) entry.getKey(), (String) entry.getValue());
        }
        c_2 defaultDrmSessionManager = new c_2.a_2().a(configuration.a, o.a).a(configuration.d).b(configuration.e).a(com.applovin.exoplayer2.common.b.c_2.a(configuration.g)).a(uvDrmCallback);
        defaultDrmSessionManager.a(0, configuration.a());
        return defaultDrmSessionManager;
    }

    @Override // com.applovin.exoplayer2.d.i_2
    public h_2 a(ab_2 mediaItem) {

        com.applovin.exoplayer2.l.a_2.b(mediaItem.c);
        ab_2.d_2 configuration = mediaItem.c.c;
        if (configuration == null || ai_2.a < 18) {
            return h_2.b;
        }
        synchronized (a)
        {
            // b starts null, so the first call compares against null before building and caching a
            // manager.
            if (!ai_2.a(configuration, b))
            {
                b = configuration;
                c = a(configuration);
            }
            return com.applovin.exoplayer2.l.a_2.b(c);
        }
    }

}
