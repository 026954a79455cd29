/*
 * Supplies an overridable clearCache whose default does nothing, for subclasses to override.
 */
package app.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. Each fragment empties its own cache in clearCache, which it calls
 * from onDestroyView; this one keeps none.
 */
open class BaseFragment : Fragment() {
    open fun clearCache() {}
}
