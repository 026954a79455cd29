/*
 * Binds the report-reason form's views to typed properties. inflate builds the layout and hands
 * its root to bind. bind finds the done button and five radio buttons by ID and returns them in
 * one holder, or throws naming the first ID it could not find. The second group of properties
 * repeats the root and the five radio buttons under other names, so each pair refers to one
 * object.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RelativeLayout

import com.briroza.kenalan.R

class ReportReasonViews(
    @JvmField val main: RelativeLayout,
    @JvmField val doneButton: ImageButton,
    @JvmField val radioButton1: RadioButton,
    @JvmField val radioButton2: RadioButton,
    @JvmField val radioButton3: RadioButton,
    @JvmField val radioButton4: RadioButton,
    @JvmField val radioButton5: RadioButton
) {
    @JvmField val root: RelativeLayout = main
    @JvmField val radioButtonInappropriate: RadioButton = radioButton1
    @JvmField val radioButtonFake: RadioButton = radioButton2
    @JvmField val radioButtonScam: RadioButton = radioButton3
    @JvmField val radioButtonUnderage: RadioButton = radioButton4
    @JvmField val radioButtonOthers: RadioButton = radioButton5

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ReportReasonViews {
            // attachToRoot is passed as false so inflate returns the layout's own root, which is
            // the view bind needs; a non-null parent still supplies its layout params.
            val root = inflater.inflate(R.layout.fragment_seekerreport_form, parent, false)
            // With attachToParent true and parent null, the ?. call skips addView, so the views
            // come back unattached instead of throwing.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ReportReasonViews {
            // Holds the ID of the current lookup. When a lookup yields null, return@missingId
            // leaves the run block early and this value is left naming the missing view.
            var id = 0
            run missingId@{
                id = R.id.imageButtonDoneSeekerReport
                val doneButton = rootView.findViewById<ImageButton>(id) ?: return@missingId
                id = R.id.radioButton1
                val radioButton1 = rootView.findViewById<RadioButton>(id) ?: return@missingId
                id = R.id.radioButton2
                val radioButton2 = rootView.findViewById<RadioButton>(id) ?: return@missingId
                id = R.id.radioButton3
                val radioButton3 = rootView.findViewById<RadioButton>(id) ?: return@missingId
                id = R.id.radioButton4
                val radioButton4 = rootView.findViewById<RadioButton>(id) ?: return@missingId
                id = R.id.radioButton5
                val radioButton5 = rootView.findViewById<RadioButton>(id) ?: return@missingId
                // Reached only when all six lookups succeed; the cast throws ClassCastException if
                // the root is not a RelativeLayout.
                return ReportReasonViews(
                    main = rootView as RelativeLayout,
                    doneButton = doneButton,
                    radioButton1 = radioButton1,
                    radioButton2 = radioButton2,
                    radioButton3 = radioButton3,
                    radioButton4 = radioButton4,
                    radioButton5 = radioButton5
                )
            }
            // For example, if radioButton1 and radioButton2 are found but radioButton3 is not, id
            // still holds R.id.radioButton3 and getResourceName puts its full resource name in the
            // message.
            val missingId = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
    }
}
