package app.ui

import android.view.View

// Lambda → Function0<Unit> (captures the host and the view)
class ViewSetupAction(
    val owner: CardFragment,
    val view: View
) : () -> Unit {
    override fun invoke() {
        // The main activity is read from the host when invoked, not when built.
        val main = owner._activityMain
        owner.updateSuperLikeUnlock(main.seekerModel, PostViewAction(owner, view))
    }
}
