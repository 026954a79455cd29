/*
 * Captures an event time, a position-change reason and the old and new positions, then forwards
 * all four with the listener to a static helper when invoked.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class x_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
  public final b_2.a_2 c;
  public final int d;
  public final an.e_2 e;
  public final an.e_2 f;

  public x_2(b_2.a_2 eventTime, an.e_2 oldPosition, an.e_2 newPosition, int reason) {
    this.c = eventTime;
    this.d = reason;
    this.e = oldPosition;
    this.f = newPosition;
  }

  @Override
  public final void invoke(Object obj) {
    a_2.f0(this.c, this.d, this.e, this.f, (b_2)obj);
  }
}
