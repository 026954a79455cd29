/*
 * Lists seeker cards in a RecyclerView, showing for each a thumbnail, a name with an optional age
 * and a super-like marker, and routes taps to one of two callbacks given by the caller. The
 * viewing seeker's premium flag, together with each card's hidden-photo flag and like type,
 * decides the last flag passed to loadThumbnailImage. One RequestOptions is built per adapter and
 * handed to every holder. A tap on a card with no usable seekerKey shows an error dialog instead
 * of calling either callback.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.ChatSeekerActivity
import app.binding.ItemActivitySeekerBinding
import app.enums.LikeType
import app.ui2.defaultPhotoOptions
import app.ui2.getAgeInYears
import app.ui2.loadThumbnailImage
import app.ui2.setOnClickWithCallback
import com.bumptech.glide.request.RequestOptions
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import java.util.Calendar

class SeekerAdapter2(
    private val activity: MainActivity,
    private val seekers: List<SeekerModel>,
    private val fromSeeker: SeekerModel,
    private val clickGranted: (String, LikeType, ItemActivitySeekerBinding) -> Unit,
    private val clickNotGranted: (String, ItemActivitySeekerBinding) -> Unit
) : RecyclerView.Adapter<SeekerAdapter2.SeekerViewHolder>() {

    private val requestOptions = defaultPhotoOptions(RequestOptions())

    /**
     * Carries the activity, callbacks and shared request options so the bind step and the click
     * handler need nothing from the adapter.
     */
    class SeekerViewHolder(val activity: ChatSeekerActivity, itemView: LinearLayout, val binding: ItemActivitySeekerBinding, val clickGranted: (String, LikeType, ItemActivitySeekerBinding) -> Unit, val clickNotGranted: (String, ItemActivitySeekerBinding) -> Unit, val requestOptions: RequestOptions): RecyclerView.ViewHolder(itemView){
        val rootView: View = itemView
    }
    override fun onBindViewHolder(holder: SeekerViewHolder, position: Int) {
        val item = seekers[position]
        val fromSeeker = fromSeeker
        val view = holder.binding
        if (item.likeType == LikeType.SuperLike)
        {
            view.superLikeView.visibility = View.VISIBLE
        }
        else
        {
            view.superLikeView.visibility = View.GONE
        }

        // Called before hasGalleries and isPhotoHidden are read below.
        item.updatePhotoState()
        if (item.hasGalleries())
        {
            // hasGalleries has already been checked, and only the first gallery entry is shown.
            val galleries = item.galleries!!

            // Worked case: a non-premium viewer, a photo not marked hidden and a plain like reach
            // the only call that passes true; premium viewers, hidden photos and super likes all
            // pass false.
            if (fromSeeker.isPremium)
            {
                loadThumbnailImage(view.photoView, galleries[0].urlOrDefault, holder.requestOptions, false)
            }
            else
            {
                if(item.isPhotoHidden == true)
                {
                    loadThumbnailImage(view.photoView, galleries[0].urlOrDefault, holder.requestOptions, false)
                }
                else
                {
                    if(item.likeType == LikeType.SuperLike)
                    {
                        loadThumbnailImage(view.photoView, galleries[0].urlOrDefault, holder.requestOptions, false)
                    }
                    else
                    {
                        loadThumbnailImage(view.photoView, galleries[0].urlOrDefault, holder.requestOptions, true)
                    }
                }
            }
        }
        else
        {
            // Fallback image used when the seeker has no galleries.
            val url = "api.photo-service.example/Photo/photo_user_default.jpg"
            loadThumbnailImage(view.photoView, url, holder.requestOptions, false)
        }

        // A missing showAge setting counts as showing the age, but an absent birth date still
        // leaves only the first name.
        val showAge = item.showAge ?: true
        if(showAge && item.birthDate != null)
        {
            val dob = Calendar.getInstance()
            dob.time = item.birthDate!!
            view.nameView.text = holder.activity.getString(R.string.LABEL_CARD_FIRSTNAMEANDAGE, item.getFormatedFirstName(), dob.getAgeInYears())
        }
        else
        {
             view.nameView.text = item.getFormatedFirstName()
        }

        holder.rootView.setOnClickWithCallback {
            // A null, empty or blank key cannot be passed on, so the card-retrieval failure is
            // shown in a dialog whose callback does nothing.
            if(item.seekerKey == null || item.seekerKey!!.isEmpty() || item.seekerKey.isNullOrBlank())
            {
                val responseModel = ResponseModel(0)
                responseModel.setCardRetrievedFailure(holder.activity)
                holder.activity.showResponseDialog(responseModel){}
            }
            else
            {
                // Any non-null like type, super like or not, goes to clickGranted with the key and
                // type; only a missing like type goes to clickNotGranted.
                if(item.likeType != null)
                {
                    if(item.likeType == LikeType.SuperLike)
                    {
                        holder.clickGranted(item.seekerKey!!, item.likeType!!,  holder.binding)
                        return@setOnClickWithCallback
                    }
                    else
                    {
                        holder.clickGranted(item.seekerKey!!, item.likeType!!,  holder.binding)
                        return@setOnClickWithCallback
                    }
                }
                else
                {
                    holder.clickNotGranted(item.seekerKey!!,  holder.binding)
                    return@setOnClickWithCallback
                }
            }
        }
    }

    /**
     * Holds the binding of the most recently created holder; each holder keeps its own binding
     * from onCreateViewHolder.
     */
    private lateinit var binding: ItemActivitySeekerBinding
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): SeekerViewHolder {
        binding = ItemActivitySeekerBinding.inflate(LayoutInflater.from(activity), viewGroup)
        return SeekerViewHolder(activity, binding.root, binding, clickGranted, clickNotGranted, requestOptions)
    }

    override fun getItemCount(): Int {
        return seekers.count()
    }
}
