/*
 * Binds seekers to cards that show a thumbnail photo and a display name, sometimes with an age,
 * and reports taps through a callback. The seeker list and the conversation list are read at the
 * same position, so each card pairs seekers[i] with conversations[i]. onCreateViewHolder packs the
 * activity, the click callback and one shared Glide RequestOptions into each holder, and
 * onBindViewHolder reads them through the holder. A tap passes the seeker key, the paired
 * conversation and the row binding to the callback when the key is usable; otherwise it shows a
 * failure dialog.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.ChatSeekerActivity
import app.binding.ItemActivitySeekerBinding
import com.bumptech.glide.request.RequestOptions
import app.ui2.defaultPhotoOptions
import app.ui2.getAgeInYears
import app.ui2.loadThumbnailImage
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ConversationModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import java.util.Calendar
import java.util.Locale

/**
 * Adapter Of [ItemActivitySeekerBinding]
 * ====================================================================================================================================================
 */
class SeekerAdapter(
    _activity: MainActivity,
    _listSeeker: List<SeekerModel>,
    _listModelConversation: List<ConversationModel>,
    clickGranted: (String,ConversationModel, ItemActivitySeekerBinding) -> Unit
) : RecyclerView.Adapter<SeekerAdapter.ViewHolderSeeker>() {

    /**
     * Carries the row binding plus values shared across rows: the activity, the click callback and
     * the request options.
     */
    class ViewHolderSeeker(
        _activity: ChatSeekerActivity,
        root: LinearLayout,
        binding: ItemActivitySeekerBinding,
        clickGranted: (String, ConversationModel, ItemActivitySeekerBinding) -> Unit,
        optionsRequestWithCaching: RequestOptions
    ) : RecyclerView.ViewHolder(root) {
        public val activity : ChatSeekerActivity = _activity
        public val root : View = root
        public val binding : ItemActivitySeekerBinding = binding
        public val onClickGranted : (String, ConversationModel, ItemActivitySeekerBinding) -> Unit = clickGranted
        public val optionsRequest : RequestOptions = optionsRequestWithCaching
    }

    /**
     * The MainActivity argument is stored as ChatSeekerActivity; holders use it for strings and
     * the failure dialog.
     */
    private val activity: ChatSeekerActivity = _activity
    private val seekers = _listSeeker
    private val conversations = _listModelConversation

    private val onClickGranted = clickGranted
    /**
     * Built once with defaultPhotoOptions and shared by every row's image loads.
     */
    private val optionsRequest = defaultPhotoOptions(RequestOptions())
    private lateinit var binding : ItemActivitySeekerBinding
    override fun getItemCount(): Int {
        return seekers.size
    }
    override fun onBindViewHolder(holder: ViewHolderSeeker, position: Int) {
        val model = seekers[position]
        // conversations must have at least as many entries as seekers, or this throws
        // IndexOutOfBoundsException.
        val modelConversation  = conversations[position]

        // Inside run, activity, binding, optionsRequest and onClickGranted refer to the holder's
        // members, not the adapter's fields.
        holder.run {
            model.refreshVerification()
            // With galleries, the first gallery entry supplies the URL and the verification flag.
            // The !! assumes hasGalleries means the list is non-null.
            if(model.hasGalleries()) {
                binding.imageViewActivitySeekerPhoto.apply {
                    loadThumbnailImage(this, model.listModelGallery!![0].urlOrDefault, optionsRequest, model.listModelGallery!![0].isVerificationPhotoState)
                }
            }
            else {
                binding.imageViewActivitySeekerPhoto.apply{
                    // Without galleries, a fixed default photo path is loaded and never marked
                    // verified.
                    loadThumbnailImage(this, "cdn.app.example/Photo/photo_user_default.jpg", optionsRequest, false)
                }
            }

            // A null showAge counts as true, so the age is hidden only when showAge is explicitly
            // false.
            val isNameVisible = model.showAge ?: true
            // The display name is the first non-null of firstName, nickName and userName, with its
            // first character titlecased, or an empty string. For example, firstName null and
            // nickName "xy" give "Xy".
            val str: String? = model.firstName?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString() }
                ?: model.nickName?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString() }
                ?: model.userName?.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString() }
                ?: ""

            // The age is added only when showAge allows it and a birth date exists; otherwise the
            // name appears alone.
            if(isNameVisible && model.birthDate != null) {
                val calendar = Calendar.getInstance().apply {
                    // The Calendar starts at the current time and is moved to the birth date
                    // before getAgeInYears reads it.
                    model.birthDate?.let { time = it }
                }
                val age = getAgeInYears(calendar)
                // The string resource formats the name and the age together.
                binding.nameView.text = activity.getString(R.string.LABEL_CARD_FIRSTNAMEANDAGE, str, age)
            } else {
                binding.nameView.text = str
            }
            // Set on every bind so the handler captures this position's seeker and conversation.
            root.setOnClickWithCallback {
                // The key must be neither blank nor empty before the click is granted
                if (!model.seekerKey.isNullOrBlank() && !model.seekerKey.isNullOrEmpty()) {
                    onClickGranted(model.seekerKey!!, modelConversation, binding)
                }
                else {
                    // A missing or blank key builds a card-retrieval failure response, which is
                    // shown in a dialog whose callback does nothing.
                    val modelResponse = ResponseModel()
                    modelResponse.setCardRetrievedFailure(activity)
                    activity.showResponseDialog(modelResponse, EmptyAction)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSeeker {
        // Each newly inflated row binding is also kept in the adapter's binding field, and the
        // holder receives the same binding.
        binding = ItemActivitySeekerBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewHolderSeeker(
            activity,
            binding.root,binding,
            onClickGranted,
            optionsRequest
        )
    }
}
