// Stand-in for the default methods of DivKit's expression subscriber (short name zc): add a subscription, close them all.
package zc

object c_2 {
    @JvmStatic
    fun a(holder: d_2, subscription: tc.d_2) {
        holder.subscriptions.add(subscription)
    }

    @JvmStatic
    fun b(holder: d_2) {
        holder.subscriptions.forEach { it.close() }
        holder.subscriptions.clear()
    }
}
