/*
 * Shows one profile reaction with a close button, a benefit button and a countdown of the time the
 * reaction has left. The benefit button opens DiamondsActivity through an activity-result
 * launcher. The countdown runs only when the launching intent gives a positive remaining time.
 */
package com.briroza.kenalan.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseActivity
import app.binding.DialogReactionProfileClickedBinding
import app.callbacks.ActionClickListener2
import app.callbacks.ReactionCountdownTimer

/**
 * A profile reaction: the time it has left ("ProfileReactionRemaining", ms) and the benefit it
 * offers ("ProfileReactionBenefit"). The benefit opens DiamondsActivity; its result 9393 is handed
 * back unchanged to this screen's caller.
 */
class ProfileReactionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_ID = 0
    }

    lateinit var _bindingDialogReactionProfileClicked: DialogReactionProfileClickedBinding

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. Any result code other than 9393 leaves this screen open and
     * sets no result.
     */
    private val diamondsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 9393) {
            setResult(9393, result.data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingDialogReactionProfileClicked = DialogReactionProfileClickedBinding.inflate(layoutInflater)
        setContentView(_bindingDialogReactionProfileClicked.root)

        _bindingDialogReactionProfileClicked.buttonClose.setOnClickListener(ActionClickListener2(this, 2))
        _bindingDialogReactionProfileClicked.buttonBenefit.setOnClickListener {
            // A missing benefit extra is passed on as 0.
            diamondsLauncher.launch(Intent(this, DiamondsActivity::class.java)
                .putExtra("ProfileReactionBenefit", intent.getIntExtra("ProfileReactionBenefit", 0)))
        }
        // Zero, a negative value or a missing extra hides the remaining-time text and starts no
        // timer; only a positive count goes to ReactionCountdownTimer.
        val remaining = intent.getLongExtra("ProfileReactionRemaining", 0L)
        if (remaining > 0) ReactionCountdownTimer(remaining, this).start()
        else _bindingDialogReactionProfileClicked.textViewRemainingTime.visibility = View.GONE
    }
}
