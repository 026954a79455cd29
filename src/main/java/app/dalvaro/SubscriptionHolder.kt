/*
 * Keeps a list of subscriptions. Adding and clearing are delegated to zc.c_2, and release clears.
 */
package app.dalvaro

internal class SubscriptionHolder : zc.d_2 {

    override val subscriptions: MutableList<tc.d_2> = ArrayList()

    override fun a(subscription: tc.d_2) {
        zc.c_2.a(this, subscription)
    }

    override fun e() {
        zc.c_2.b(this)
    }

    override fun release() {
        e()
    }
}
