/*
 * Walks the app screen by screen. Each pass settles the current screen, prints its class name,
 * then prints its visible view tree. It then asks the run to follow to the next screen, and stops
 * when follow returns false. The run is stopped in the finally block, so an exception inside the
 * loop still releases it.
 */
package app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host: starts the stand-in server, launches the manifest's launcher activity
 * (LandingActivity), follows each screen it routes to, and prints what each screen shows.
 * Run it with the README's "Start the app" command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val run = AppRun()
        try {
            do {
                run.settle()
                println("== ${run.screen.javaClass.simpleName}")
                print(run.screen.window.decorView, "")
            } while (run.follow())
        } finally {
            run.stop()
        }
    }

    private fun print(view: View, indent: String) {
        // Returning early on a view that is not visible also skips its whole subtree, because
        // children are reached only through the recursive call at the end.
        if (view.visibility != View.VISIBLE) return
        // A view without an id gets no name. runCatching turns an id that has no resource entry
        // into null instead of an exception.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        // A view with neither an id name nor non-blank text prints no line, but its children are
        // still visited one indent level deeper.
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
