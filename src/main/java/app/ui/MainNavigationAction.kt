/*
 * Prepares the card fragment's navigation, then starts the main activity's startup sequence, as a
 * no-argument callback.
 */
package app.ui

import app.callbacks.MainStartupSequence

class MainNavigationAction(private val fragment: CardFragment) : () -> Unit {

    override fun invoke() {
        fragment.prepareNavigation()
        fragment._activityMain.runStartupSequence(MainStartupSequence(fragment._activityMain))
    }
}
