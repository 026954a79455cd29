/*
 * Shows a chat conversation as a list with three kinds of rows, chosen by each message's sender
 * ID. A null or 0 sender gives a date separator row. A sender equal to the seeker's user ID gives
 * a right-side row for the seeker's own message. Any other ID gives a left-side row for the other
 * party. onCreateViewHolder inflates the layout for the row kind, finds its views and stores them
 * in a binding held in an adapter field. Each holder keeps the bindings current at its creation,
 * and onBindViewHolder fills text, time and status icon through them.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityProfileUpdateBinding
import app.binding.ChatSenderBinding
import app.binding.HeaderBinding
import app.enums.MessageStatus
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ChatModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R

/**
 * The messages list is read by position and never changed here, so its size and order decide what
 * is shown.
 */
class ChatAdapter(activity: MainActivity, val context: Context, val messages: List<ChatModel>, val seeker: SeekerModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity
    /**
     * Each field holds the binding of that kind created most recently, and is overwritten each
     * time a holder of that kind is created.
     */
    var separatorBinding: ActivityProfileUpdateBinding? = null
    var senderBinding: ChatSenderBinding? = null
    var receiverBinding: HeaderBinding? = null

    /**
     * Carries all three bindings so onBindViewHolder can reach the views of whichever layout this
     * holder was created with.
     */
    class ChatViewHolder(
        val activity: Activity,
        val context: Context,
        rootView: RelativeLayout,
        val separatorBinding: ActivityProfileUpdateBinding?,
        val receiverBinding: HeaderBinding?,
        val senderBinding: ChatSenderBinding?

    ) : RecyclerView.ViewHolder(
        rootView
    ) {

    }

    init {
        this.activity = activity
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * The view type is the sender ID itself. For example, userIDFrom 42 gives type 42, and null
     * gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        return messages[position].userIDFrom ?: 0
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val hostActivity = this.activity

        // A seeker ID of 0 would never reach the sender branch, because type 0 is matched here
        // first.
        if (viewType == 0) {
            val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_chat_separator, parent, false)
            // _views_id names the lookup in progress, so the exception below can report which view
            // is missing.
            var _views_id = R.id.textViewDate
            view.findViewById<TextView?>(_views_id)?.also {
                separatorBinding = ActivityProfileUpdateBinding(2, view as RelativeLayout, it)

                // The holder gets the new separator binding plus whatever sender and receiver
                // bindings earlier calls left in the fields, so only the separator binding belongs
                // to this row.
                return ChatViewHolder(hostActivity, context, separatorBinding!!.root, separatorBinding, receiverBinding, senderBinding)
            }
            // Reached only when the lookup above returns null, meaning the inflated layout lacks
            // textViewDate.
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(_views_id))
            )
        } else if (viewType == seeker.getUserID()) {
            val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_chat_sender, parent, false)
            // Each nested lookup sets _views_id before it runs. If textViewMessageRight is
            // missing, the chain stops there and the exception names that ID.
            var _views_id = R.id.imageViewCheckListRight
            view.findViewById<ImageView?>(_views_id)?.also { it ->
                _views_id = R.id.textViewMessageRight
                view.findViewById<TextView?>(_views_id)?.also{ it1 ->
                    _views_id = R.id.textViewTimeRight
                    view.findViewById<TextView?>(_views_id)?.also { it2 ->
                        senderBinding =
                            ChatSenderBinding(view as RelativeLayout, it, it1, it2)

                        return ChatViewHolder(hostActivity, context, senderBinding!!.root, separatorBinding, receiverBinding, senderBinding)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(_views_id))
            )
        } else {
            // Any sender ID other than 0 and the seeker's ID lands here. The found check-mark
            // image is required but not kept in the receiver binding.
            val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_chat_receiver, parent, false)
            var _views_id = R.id.imageViewCheckListLeft
            view.findViewById<ImageView?>(_views_id)?.also {
                _views_id = R.id.textViewMessageLeft
                view.findViewById<TextView?>(_views_id)?.also{ it1 ->
                    _views_id = R.id.textViewTimeLeft
                    view.findViewById<TextView?>(_views_id)?.also { it2 ->
                        receiverBinding =
                            HeaderBinding(view as RelativeLayout, it1, it2)

                        return ChatViewHolder(hostActivity, context, receiverBinding!!.root, separatorBinding, receiverBinding, senderBinding)
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(_views_id))
            )
        }
    }

    /**
     * The holder must be a ChatViewHolder, which is the only type onCreateViewHolder returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatHolder = holder as ChatViewHolder
        val model = messages[position]

        val currentSeeker = seeker

        // A message without a sender ID (or sender ID 0) is a date separator row
        if (getItemViewType(position) == 0) {
            chatHolder.separatorBinding?.textViewDate?.text = model.text
        } else {
            // Computed once and used for both the right-side and left-side time text.
            val statusDate = model.getStatusDateFull()

            val status = model.status
            val senderViews = chatHolder.senderBinding

            // Status icons are set only on the seeker's own messages. A Read message shows the
            // read icon only to a VIP seeker, and the received icon otherwise.
            if (status == MessageStatus.Read) {
                // On someone else's message, no branch sets an icon.
                if (currentSeeker.getUserID() == model.userIDFrom) {
                    if (currentSeeker.isVip()) {
                        senderViews?.imageViewCheckListRight?.setImageResource(R.drawable.icon_chat_read)
                    } else {
                        senderViews?.imageViewCheckListRight?.setImageResource(R.drawable.icon_chat_received)
                    }
                }
            } else if (model.status == MessageStatus.Delivered) {
                if (currentSeeker.getUserID() == model.userIDFrom) {
                    senderViews?.imageViewCheckListRight?.setImageResource(R.drawable.icon_chat_received)
                }
            } else if (model.status == MessageStatus.Fail) {
                if (currentSeeker.getUserID() == model.userIDFrom) {
                    senderViews?.imageViewCheckListRight?.setImageResource(R.drawable.icon_chat_resend)
                }
            } else {
                if (currentSeeker.getUserID() == model.userIDFrom) {
                    senderViews?.imageViewCheckListRight?.setImageResource(R.drawable.icon_chat_sent)
                }
            }

            // Own messages fill the right-side views of the sender binding, and all other messages
            // fill the receiver binding's views.
            if (currentSeeker.getUserID() == model.userIDFrom) {
                senderViews?.textViewMessageRight?.text = model.text
                senderViews?.textViewTimeRight?.text = statusDate
            } else {
                val receiverViews = chatHolder.receiverBinding
                receiverViews?.title?.text = model.text
                receiverViews?.subtitle?.text = statusDate
            }
        }
    }

}
