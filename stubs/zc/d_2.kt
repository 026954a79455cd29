// Stand-in for DivKit's expression subscriber (short name zc): holds subscriptions and releases them.
package zc

interface d_2 {
    val subscriptions: MutableList<tc.d_2>

    fun a(subscription: tc.d_2)

    fun e()

    fun release()
}
