package app.click;

import android.view.View;

/**
 * Click listener that forwards the click to the callback held on the task
 * instance, if one is set.
 */
public final class ButtonClickForwarder implements View.OnClickListener {
    public final ShowTwoChoiceTask owner;

    public ButtonClickForwarder(ShowTwoChoiceTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time; when it is null, the click does nothing.
        ShowTwoChoiceTask.ClickCallback callback = this.owner.callback;
        if (callback != null) {
            callback.onClicked();
        }
    }
}
