// Stand-in for the release build's callback class a.g0_2 (no first-commit file holds it) that the Amazon-named dispatcher f0_2 case 9 hands to a c6.k_2 holder: it keeps the holder.
package com.applovin.exoplayer2.a;

public final class g0_2 {
    public final c6.k_2 holder;

    public g0_2(c6.k_2 holder) {
        this.holder = holder;
    }
}
