/*
 * Runs one deferred call carrying an int: kind 0 reports a font failure code, others call
 * t3_2.a_2.a.
 */
package app.runnables;

import androidx.core.content.res.ResourcesCompat;

import com.my.target.t3_2;

public final class ValueRunnable implements Runnable {
    public final int kind; public final Object o; public final int v;
    /**
     * Takes the value first and the kind second, the reverse of the field order.
     */
    public ValueRunnable(int value, int k, Object obj){kind=k; o=obj; v=value;}
    @Override public void run() {
switch(kind){case 0:((ResourcesCompat.FontCallback) o).onFontRetrievalFailed(v);return;default:t3_2.a_2.a((t3_2.a_2) o,v); }
    }
}
