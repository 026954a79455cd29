package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConversationItemBinding
import app.listeners.ConversationListener
import app.ui.ConversationSelectHandler
import com.bumptech.glide.request.RequestOptions
import app.ui2.defaultPhotoOptions
import app.ui2.loadThumbnailImage
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.R
import java.text.SimpleDateFormat

class ConversationAdapter(activity: MainActivity, val context: Context, handler: ConversationSelectHandler, listModelConversation: List<ConversationModel>) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    val activity: Activity
    val listener: ConversationListener
    var conversations: List<ConversationModel>
    var conversationBinding: ConversationItemBinding? = null
    val optionsRequest: RequestOptions = defaultPhotoOptions(RequestOptions())

    class ConversationViewHolder(
        val activity: Activity,
        val context: Context,
        rootView: RelativeLayout,
        val binding: ConversationItemBinding,
        val listener: ConversationListener,
        val optionsRequest: RequestOptions,
    )
        : RecyclerView.ViewHolder(rootView) {

        val rootView: View = rootView
    }

    init {
        this.activity = activity
        this.listener = handler
        this.conversations = listModelConversation
    }

    override fun getItemCount(): Int {
        return this.conversations.size
    }

    /**
     * Each call overwrites conversationBinding; the returned holder keeps its own reference to the
     * binding built here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val hostActivity = this.activity

        val view = LayoutInflater.from(hostActivity).inflate(R.layout.item_conversation, parent, false)
        // _views_id always holds the last ID looked up, so the exception names the first view the
        // layout lacks.
        var _views_id = R.id.imageViewChatListBlock
        view.findViewById<ImageView?>(_views_id)?.also { it ->
            _views_id = R.id.imageViewPhotoChatList
            view.findViewById<ImageView?>(_views_id)?.also { it1 ->
                _views_id = R.id.relativeLayoutLastSeen
                view.findViewById<RelativeLayout?>(_views_id)?.also { it2 ->
                    _views_id = R.id.textViewChatLast
                    view.findViewById<TextView?>(_views_id)?.also { it3 ->
                        _views_id = R.id.textViewLastSeen
                        view.findViewById<TextView?>(_views_id)?.also { it4 ->
                            _views_id = R.id.textViewNameConversation
                            view.findViewById<TextView?>(_views_id)?.also { it5 ->
                                conversationBinding =
                                    ConversationItemBinding(
                                        view as RelativeLayout,
                                        it,
                                        it1,
                                        it2,
                                        it3,
                                        it4,
                                        it5
                                    )

                                return ConversationViewHolder(
                                    this.activity,
                                    this.context,
                                    conversationBinding!!.root,
                                    conversationBinding!!,
                                    listener,
                                    optionsRequest
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(_views_id))
        )
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversationHolder = holder
        val model = this.conversations[position]

        // Rows whose modelSeekerTo is null are not bound at all, so a recycled view keeps the
        // previous row's text, photo and click listener.
        if (model.modelSeekerTo != null) {
            val blocked = model.blockBySeekerIDFrom
            val holderContext = conversationHolder.context
            val binding = conversationHolder.binding

            // A null block flag is treated the same as false: no block icon, and the last update
            // time is shown.
            if (blocked != null) {
                if (blocked) {
                    binding.imageViewChatListBlock.visibility = View.VISIBLE
                    binding.textViewChatLast.text = holderContext?.getString(R.string.LABEL_CHAT_BLOCK)
                } else {
                    binding.imageViewChatListBlock.visibility = View.GONE
                    // hh is a 12-hour clock with no AM/PM marker, so 14:05 renders as "02:05". The
                    // month name follows the default locale, and a null updatedOn throws.
                    val sdf = SimpleDateFormat("hh:mm | dd MMMM yyyy")
                    val date = model.updatedOn!!
                    binding.textViewChatLast.text = sdf.format(date)
                }
            } else {
                binding.imageViewChatListBlock.visibility = View.GONE
                val sdf = SimpleDateFormat("hh:mm | dd MMMM yyyy")
                val date = model.updatedOn!!
                binding.textViewChatLast.text = sdf.format(date)
            }

            // The first letter of each name is title-cased with Locale.ROOT only when it is
            // lowercase, so "ana" becomes "Ana". The first name must be non-null; a null last name
            // becomes "".
            binding.textViewNameConversation.text = holderContext?.getString(
                R.string.LABEL_CARD_FULLNAME,
                model.modelSeekerTo!!.getFirstName()!!
                    .replaceFirstChar {
                        if (it.isLowerCase())
                            it.titlecase(
                                java.util.Locale.ROOT
                            )
                        else it.toString()
                    },
                model.modelSeekerTo!!.getLastName()
                    ?.replaceFirstChar {
                        if (it.isLowerCase())
                            it.titlecase(
                                java.util.Locale.ROOT
                            )
                        else it.toString()
                    } ?: ""
            )

            // A positive chatNotificationFrom shows the count on a primary circle. Null, zero or
            // negative clears both the background and the text, which a recycled row needs because
            // it may still carry an earlier badge.
            if (model.chatNotificationFrom != null) {
                if (model.chatNotificationFrom!! > 0) {
                    val holderActivity = conversationHolder.activity
                    binding.relativeLayoutLastSeen.setBackground(
                        ResourcesCompat.getDrawable(
                            holderActivity.resources,
                            R.drawable.drawable_circle_primary,
                            holderActivity.theme
                        )
                    )

                    binding.textViewLastSeen.visibility = View.VISIBLE
                    binding.textViewLastSeen.text = model.chatNotificationFrom!!.toString()
                } else {
                    binding.relativeLayoutLastSeen.setBackground(null)
                    binding.textViewLastSeen.visibility = View.GONE
                    binding.textViewLastSeen.text = ""
                }
            } else {
                binding.relativeLayoutLastSeen.setBackground(null)
                binding.textViewLastSeen.visibility = View.GONE
                binding.textViewLastSeen.text = ""
            }

            // The listener is set on every bind so that it captures this row's model.
            conversationHolder.rootView.setOnClickWithCallback {
                conversationHolder.listener.onConversationSelected(model)
            }

            val photoView = binding.imageViewPhotoChatList
            photoView.clipToOutline = true

            // prepareGallery sorts the galleries before they are read.
            model.modelSeekerTo!!.prepareGallery()

            // Only the first gallery entry is used.
            if (model.modelSeekerTo!!.hasGalleries()) {
                photoView.loadThumbnailImage(
                    url = model.modelSeekerTo!!.getGalleries()?.get(0)!!.urlOrDefault,
                    options = conversationHolder.optionsRequest,
                    shouldAnimate = model.modelSeekerTo!!.getGalleries()?.get(0)!!.isVerificationPhotoState

                )
            } else {
                // Without a photo, a fixed default image is loaded unblurred.
                photoView.loadThumbnailImage(
                    url = "seeker.api.sample.example/Photo/photo_user_default.jpg",
                    options = conversationHolder.optionsRequest,
                    shouldAnimate = false
                )
            }
        }

    }





}
