/*
 * No-op callback that takes a string and an item binding and ignores both.
 */
package app.ui

import app.binding.ItemActivitySeekerBinding

object IgnoreArgsAction : (String, ItemActivitySeekerBinding) -> Unit {
    override fun invoke(text: String, itemBinding: ItemActivitySeekerBinding) {
    }
}
