/*
 * Posted after a like reply; it passes the reaction's superLikeCount to the main activity, which
 * shows it.
 */
package app.callbacks

import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ReactionModel

/**
 * Shows the super-like count of a like reply on the main screen; kind tells the reply it came from
 * (0 a refused like, 1 an accepted one).
 */
class RemainReactionRunnable(
    private val kind: Int,
    private val reaction: ReactionModel,
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        activity.showSuperLikeCount(reaction.superLikeCount)
    }
}
