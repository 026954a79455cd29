/*
 * Finds the releasable holder for a view. The view itself is used if it implements zc.d_2.
 * Otherwise a holder is kept in a SparseArrayCompat under a tag, and both are created on first
 * access so that later calls return the same holder.
 */
package app.dalvaro

import android.view.View
import com.briroza.kenalan.R

internal val View.releasableList: zc.d_2
    get() = this as? zc.d_2 ?: run {
        val listeners = (getTag(R.id.div_releasable_list) as? androidx.collection.SparseArrayCompat<Any?>) ?: androidx.collection.SparseArrayCompat<Any?>().also { array ->
            setTag(R.id.div_releasable_list, array)
        }
        listeners.get(DivConstants.DEFAULT_INDEX, null) as? zc.d_2 ?: SubscriptionHolder().also { holder ->
            listeners.put(DivConstants.DEFAULT_INDEX, holder)
        }
    }
