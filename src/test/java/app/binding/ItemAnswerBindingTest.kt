/*
 * Inflates the answer row's binding in a context themed with AppTheme. It then checks that the
 * binding's root view and its title view are the same object, so the row has no wrapping layout
 * around the text.
 */
package app.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.briroza.kenalan.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemAnswerBindingTest {

    @Test
    fun inflateBuildsTheAnswerRowFromItsLayout() {
        // The application is wrapped in AppTheme so that theme attributes the layout uses resolve
        // during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ItemAnswerBinding.inflate(LayoutInflater.from(context))

        // item_answer's root is the answer's text view itself
        assertSame(binding.rootView, binding.titleView)
    }
}
