/*
 * Shows a bottom sheet for sending a super chat to a seeker. It greets the seeker by first name
 * with the first letter capitalized and labels the send button from the price and the
 * showSendButton flag. It routes button taps to LikeSubmitClickListener. onCreateView must
 * succeed, because onViewCreated writes through the binding it sets.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.SuperChatBinding
import app.callbacks.CardDetailLikeHandler
import app.callbacks.LikeSubmitClickListener
import app.listeners.SuperChatListener
import views.ViewFinder
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

/**
 * The seeker may be null, in which case a null first name is passed into the greeting format.
 */
class SuperChatSheet(@JvmField val seeker:SeekerModel?,
                     private val price:Int?,
                     @JvmField val showSendButton:Boolean,
                     listener:CardDetailLikeHandler
):BottomSheetDialogFragment(){

    companion object{
        const val DEFAULT_VALUE=0
    }

    /**
     * Set once in init from the listener constructor argument.
     */
    @JvmField val listener:SuperChatListener
    @JvmField var binding:SuperChatBinding?=null

    init{
        this.listener=listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view= inflater.inflate(R.layout.fragment_super_chat,container,false)
        // Holds the ID being looked up so the exception names the first view that was not found.
        var missingId = R.id.buttonSendSuperChat
        val buttonSend = ViewFinder.findChildViewById(R.id.buttonSendSuperChat, view) as Button?
        if (buttonSend != null) {
            missingId = R.id.editTextSuperChatMessage
            val editTextMessage = ViewFinder.findChildViewById(R.id.editTextSuperChatMessage, view) as EditText?
            if (editTextMessage != null) {
                val layout = view as RelativeLayout
                val textViewGreeting = ViewFinder.findChildViewById(R.id.textViewSuperChatGreeting, view) as TextView?
                if (textViewGreeting != null) {
                    binding = SuperChatBinding(layout, buttonSend, editTextMessage, textViewGreeting)
                    return layout
                }
                // Set only after the greeting lookup fails, so the message then names the greeting
                // view.
                missingId = R.id.textViewSuperChatGreeting
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a lowercase first character is title-cased, using Locale.ROOT; for example, "abc"
        // becomes "Abc", while "Abc" stays unchanged.
        binding?.textViewGreeting?.text=getString(R.string.LABEL_SUPERCHAT_GREETING,
            seeker?.firstName?.replaceFirstChar { if (it.isLowerCase())it.titlecase(Locale.ROOT)
            else it.toString() })

        // A null price shows the price label formatted with 0. With a price, showSendButton true
        // shows the plain send label. Otherwise the price label shows the price, for example 5
        // when price is 5.
        if(price==null){
            binding?.buttonSend?.text=getString(R.string.LABEL_SUPERCHAT_PRICE,0)
        }else{
            if(showSendButton){
                binding?.buttonSend?.text=getString(R.string.BUTTON_SEND)
            }else{
                binding?.buttonSend?.text=getString(R.string.LABEL_SUPERCHAT_PRICE,price)
            }
        }
        // The click listener receives this sheet and the value 1.
        binding?.buttonSend?.setOnClickListener(LikeSubmitClickListener(this, 1))

    }

}
