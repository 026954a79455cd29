// Stand-in for an SDK-internal callback under its short name (com.applovin.exoplayer2.a.g0_2; no registry serves it): only its constructor, as no SDK runs.
package com.applovin.exoplayer2.a;

public final class g0_2 {
    public g0_2(c6.k_2 holder) {
    }
}
