/*
 * Click handler that makes a list of radio buttons act as one exclusive group. When its button
 * ends up checked, every entry in the fragment's radioButtons list except the one at index is
 * unchecked.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupClickListener implements View.OnClickListener {
    /**
     * Position in fragment.radioButtons that is left as it is. An index outside the list spares no
     * entry, so every button is unchecked.
     */
    public final int index;
    public final RadioButton radioButton;

    public RadioGroupClickListener(int i, RadioButton radioButton, SeekerReportFragment seekerReportFragment) {
        this.index = i;
        this.radioButton = radioButton;
        this.owner = seekerReportFragment;
    }

    public final SeekerReportFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CompoundButton clickedButton = this.radioButton;
        Intrinsics.checkNotNullParameter(clickedButton, "$radioButton");
        SeekerReportFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Keep only the clicked radio button checked
        if (clickedButton.isChecked()) {
            int position = 0;
            for (Object item : fragment.radioButtons) {
                int nextPosition = position + 1;
                // Throws if the position counter has wrapped past Int.MAX_VALUE.
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CompoundButton button = (RadioButton) item;
                if (position != index) {
                    button.setChecked(false);
                }
                position = nextPosition;
            }
        }
    }
}
