/*
 * Shows a completion screen with a back button and a message. The fragment inflates its layout
 * itself and keeps the button and text view in a binding, which callers fill through bindBackClick
 * and setMessage. Both setters do nothing while the binding is null, so they only take effect
 * after onCreateView has run.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.ImageButtonTextBinding
import app.base.BaseFragment
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.R

class ChangeCompleteFragment : BaseFragment() {

    /**
     * Null until onCreateView builds it.
     */
    private var binding: ImageButtonTextBinding? = null

    fun bindBackClick(callback: () -> Unit) {
        binding?.run {
            imageButton.setOnClickWithCallback { callback() }
        }
    }

    fun setMessage(message: String) {
        binding?.run {
            textView.text = message
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with a null parent means the container's layout params are not applied. The
        // layout root must be a RelativeLayout, or the cast below throws.
        val view = inflater.inflate(R.layout.fragment_changecomplete, null, false)
        // A missing view fails at once, with its resource name in the message, rather than causing
        // a later null dereference.
        val imageButton = view.findViewById<ImageButton>(R.id.imageButtonComplete) ?: throw NullPointerException(
            "Missing required view with ID: ${view.resources.getResourceName(R.id.imageButtonComplete)}")
        val rootEl = view as RelativeLayout
        binding = ImageButtonTextBinding(
            rootEl,
            imageButton,
            view.findViewById<TextView>(R.id.textViewComplete) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.textViewComplete)}")
        )
        return rootEl
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
