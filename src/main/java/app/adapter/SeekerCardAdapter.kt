/*
 * Binds a list of seeker models into swipeable card views for a RecyclerView, where each card is
 * either an advertisement or a seeker profile. The adapter is built once with the host activity,
 * the list, a decoration image URL and a callback. onCreateViewHolder inflates a CardStackBinding
 * and wraps it, together with those shared values, in a SeekerViewHolder. onBindViewHolder reads
 * the model at a position and fills that holder's views, setting every visibility, text and
 * drawable for both outcomes because holders are recycled. After either card kind is filled, the
 * same set of button listeners is attached to the card.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.enums.CardType
import app.binding.CardStackBinding
import app.listeners.CardStackCallback
import app.ui2.defaultAvatarOptions
import app.ui2.getAgeInYears
import app.ui2.getSupportedLocale
import app.ui2.loadImageUrl
import app.ui2.loadImageWithCrossFade
import app.ui2.replaceApiPlaceholder
import app.ui2.setOnClickWithCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import java.util.Calendar
import java.util.Locale

/**
 * Keeps the list by reference, so item count and positions follow whatever that list holds when
 * RecyclerView asks.
 */
class SeekerCardAdapter(activity: MainActivity, listModelSeeker: List<SeekerModel>, urlCardDecoration: String, cardStackCallback: CardStackCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to each holder as its animationStart value, while the holder's own duration field
     * starts at 0.
     */
    private val DURATION = 1200L

    /**
     * Built once in init and shared by every holder, so all avatar and ad image loads use the same
     * Glide options.
     */
    private val optionRequest: RequestOptions
    private val seekers: List<SeekerModel>
    private val activity: Activity
    private val urlCardDecoration: String

    private val cardStackCallback: CardStackCallback

    /**
     * Overwritten on each inflation, so it only ever refers to the most recently created card;
     * binding always goes through the holder's own binding instead.
     */
    private lateinit var cardBinding: CardStackBinding

    init {
        this.activity = activity
        this.seekers = listModelSeeker
        this.urlCardDecoration = urlCardDecoration
        this.cardStackCallback = cardStackCallback

        // Runs after the other fields are assigned, so defaultAvatarOptions receives a fresh
        // RequestOptions and its result becomes the shared options.
        this.optionRequest = defaultAvatarOptions(RequestOptions())
    }

    override fun getItemCount(): Int {
        return seekers.size
    }

    /**
     * The layout root must be a RelativeLayout, since the holder's constructor takes that type as
     * its view.
     */
    override fun onCreateViewHolder(viewGroupParent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        // Passing false lets RecyclerView attach the inflated root itself instead of adding it to
        // the parent now.
        val binding = CardStackBinding.inflate(inflater, viewGroupParent, false)
        cardBinding = binding

        val viewHolder = SeekerViewHolder(cardBinding.root, activity, cardBinding, DURATION, urlCardDecoration, optionRequest, cardStackCallback)

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so the cast holds for every item; any other
        // holder type would throw ClassCastException.
        val holderCardStackView = holder as SeekerViewHolder
        val item = seekers[position]
        val binding = holderCardStackView.binding
        item.run {
            // Ad cards only swap which container is shown; the seeker views keep whatever they
            // held before, because they are hidden.
            if (item.cardType == CardType.Ads) {
                binding.linearLayoutSeekerCard.visibility = View.GONE
                binding.linearLayoutAdvertisingCard.visibility = View.VISIBLE
                binding.imageViewAdvertisingCard.apply {
                    clipToOutline = true
                    // With no advertisingCard nothing is loaded and no click handler is set. With
                    // a card but a null url, only the click handler is set.
                    item.advertisingCard?.let { ad ->
                        ad.url?.let {
                            loadImageWithCrossFade(this, it.replaceApiPlaceholder(), holderCardStackView.optionRequest, false)
                        }

                        setOnClickWithCallback(SeekerAdClickListener(holderCardStackView, item))
                    }
                }

            } else {
                binding.linearLayoutSeekerCard.visibility = View.VISIBLE
                binding.linearLayoutAdvertisingCard.visibility = View.GONE

                // Called before any profile field is read, so the fields used below are the ones
                // present after this call.
                item.refreshCard()

                val imgDecoration = binding.imageViewCardDecoration
                loadImageUrl(holderCardStackView.urlCardDecoration.replaceApiPlaceholder(), imgDecoration)

                val imgUser = binding.imageViewPhotoCardStack

                imgUser.apply {
                    imgUser.clipToOutline = true
                    // With more than one photo the gallery is scanned for a usable one; with
                    // exactly one, that photo is shown whatever its scan state.
                    if (hasGalleries()) {
                        if (galleries!!.size > 1) {
                            this.clipToOutline = true

                            var hasValidPhoto = false

                            val galleries = item.galleries!!

                            // the first usable photo is loaded, blurred by its verification state
                            for (gallery in galleries) {
                                // Once a photo is loaded the loop keeps iterating, but this check
                                // makes the remaining entries do nothing.
                                if (!hasValidPhoto) {
                                    // Example: [A: scan false, verified; B: scan true, unverified]
                                    // skips A and loads B through the final branch. A null scan
                                    // state never matches the skip test, because that test
                                    // compares with false.
                                    if (gallery.isScanPhotoState && gallery.isVerificationPhotoState) {
                                        loadImageWithCrossFade(this, gallery.urlOrDefault, holderCardStackView.optionRequest, gallery.isVerificationPhotoState)
                                        hasValidPhoto = true
                                    } else if ((gallery.scanPhotoState == false && gallery.isVerificationPhotoState)) {
                                        continue
                                    } else {
                                        loadImageWithCrossFade(this, gallery.urlOrDefault, holderCardStackView.optionRequest, gallery.isVerificationPhotoState)
                                        hasValidPhoto = true
                                    }

                                }
                            }
                            // Reached only when every gallery entry was skipped as unscanned but
                            // verified.
                            if (!hasValidPhoto) {
                                loadImageWithCrossFade(this, "seeker.api.service.example/Photo/photo_user_default.jpg", holderCardStackView.optionRequest, false)
                            }
                        } else {
                            val photoUrl = galleries!![0].urlOrDefault
                            loadImageWithCrossFade(this, photoUrl, holderCardStackView.optionRequest, galleries!![0].isVerificationPhotoState)
                        }
                    } else {
                        loadImageWithCrossFade(this, "seeker.api.service.example/Photo/photo_user_default.jpg", holderCardStackView.optionRequest, false)
                    }
                }

                // Each branch below sets both the label and the icon, and clears the name's
                // drawable where needed, so a recycled card never keeps the previous seeker's
                // badges.
                val isVerifiedPhoto = isVerified
                val imgVerified = binding.imageViewVerifiedPhotoCardStack
                val txtVerified = binding.textViewVerifiedPhotoCardStack
                val txtName = binding.textViewTitleCardStack

                with(holderCardStackView.activity) {

                    if (isVerifiedPhoto) {

                        with(txtVerified) {
                            visibility = View.VISIBLE
                            text = getString(R.string.LABEL_VERIFICATIONPHOTO_VERIFIED)
                            setTextColor(ContextCompat.getColor(holderCardStackView.activity, R.color.THEME_GENERAL_PRIMARY))
                        }

                        imgVerified.apply {
                            visibility = View.VISIBLE
                            imgVerified.setImageResource(R.drawable.icon_verification_photoverified)
                        }

                        // display badge verified id
                        isIdVerified.let {
                            if (it) {
                                with(txtName) {
                                    setCompoundDrawablesWithIntrinsicBounds(null, null, ResourcesCompat.getDrawable(holderCardStackView.activity.resources, R.drawable.icon_verification_idverified, null), null)
                                }
                            } else {
                                txtName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        }

                    } else {
                        with(txtName) {
                            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        txtVerified.visibility = View.GONE
                        imgVerified.visibility = View.GONE
                    }


                    // Reused by both branches: birthDate is copied into it and getAgeInYears
                    // derives the age shown next to the name.
                    val cal = Calendar.getInstance()
                    val cityTextView = binding.textViewCity
                    val isVip = item.isVip
                    // VIP cards also show the animated VIP icon, and they honour showAge. Non-VIP
                    // cards ignore showAge and show the age whenever birthDate exists.
                    if (isVip) {
                        val imgVip = binding.imageViewVipCardStack
                        with(imgVip) {
                            this.visibility = View.VISIBLE
                            Glide.with(holderCardStackView.activity)
                                    .load(R.drawable.icon_vip_animated)
                                    .into(imgVip)
                        }

                        // A null showAge counts as true. Example: VIP with showAge false shows
                        // only the names; the same seeker without VIP, given a birthDate, shows
                        // the names and the age.
                        if ((item.showAge ?: true) && birthDate != null) {
                            cal.time = birthDate!!
                            if (!lastName.isNullOrEmpty() && !lastName.isNullOrBlank()) {
                                with(txtName) {
                                    // Each name has its first character title-cased with
                                    // Locale.ROOT when it is lowercase, so "budi" becomes "Budi"
                                    // and "Budi" stays unchanged.
                                    text = getString(R.string.LABEL_CARD_FULLNAMEANDAGE, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, cal.getAgeInYears())
                                }
                            } else {
                                with(txtName) {
                                    text = getString(R.string.LABEL_CARDDETAIL_FIRSTNAMEANDAGE, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, cal.getAgeInYears())
                                }
                            }
                        } else {
                            with(txtName) {
                                text = getString(R.string.LABEL_CARD_FULLNAME, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
                            }
                        }

                        // The city is hidden when it is null, blank or exactly "0", and otherwise
                        // shown as given.
                        if (!city.isNullOrEmpty() && !city.isNullOrBlank() && city != "0") {
                            with(cityTextView) {
                                this.visibility = View.VISIBLE
                                text = city
                            }
                        } else {
                            cityTextView.visibility = View.GONE
                        }
                    } else {
                        binding.imageViewVipCardStack.visibility = View.GONE
                        birthDate?.let {
                            cal.time = it
                            // This condition is the reverse of the VIP branch's check, so the two
                            // branches pick the same format for the same lastName.
                            if (lastName.isNullOrEmpty() || lastName.isNullOrBlank()) {
                                with(txtName) {
                                    text = getString(R.string.LABEL_CARDDETAIL_FIRSTNAMEANDAGE, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, cal.getAgeInYears())
                                }
                            } else {
                                with(txtName) {
                                    text = getString(R.string.LABEL_CARD_FULLNAMEANDAGE, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, cal.getAgeInYears())
                                }
                            }
                        } ?: run {
                            with(txtName) {
                                text = getString(R.string.LABEL_CARD_FULLNAME, firstName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }, lastName?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() })
                            }
                        }

                        if (!city.isNullOrEmpty() && !city.isNullOrBlank() && city != "0") {
                            with(cityTextView) {
                                this.visibility = View.VISIBLE
                                text = city
                            }
                        } else {
                            cityTextView.visibility = View.GONE
                        }
                    }

                    // A null superChat counts as false, which hides the badge.
                    val isSuperLike = item.superChat ?: false
                    with(binding.imageViewCardBadge) {

                        if (isSuperLike) {
                            this.visibility = View.VISIBLE
                            // The English badge is used only when the supported locale equals
                            // "en-US"; every other result gets the other badge image.
                            if (getSupportedLocale(String()) == "en-US") {
                                this.setImageResource(R.drawable.icon_superchat_en)
                            } else {
                                this.setImageResource(R.drawable.icon_superchat_id)
                            }
                        } else {
                            this.visibility = View.GONE
                        }
                    }
                }
            }

            // Reset on every bind, for ad cards too, so a super-love overlay left visible on a
            // recycled card starts hidden again.
            binding.layoutSuperLove.alpha = 0f

            // From here on, listeners are attached for both card kinds. They are new objects on
            // each bind, built from this holder and, for most, the current item, so they act on
            // the seeker now shown.
            binding.layoutCircle.setOnClickListener(SeekerClickListener(0, holderCardStackView, item))
            binding.imageButtonSuperLike.apply {
                setOnClickWithCallback(EditClickHandler(holderCardStackView))
            }

            binding.imageButtonLike.apply {
                setOnClickWithCallback(SeekerCardClickHandler(holderCardStackView, item))
            }

            binding.imageButtonUndo.apply {
                setOnClickWithCallback(HolderActionClickListener(holderCardStackView))
            }

            binding.imageButtonSkip.apply {
                setOnClickWithCallback(SeekerActionClickListener(holderCardStackView, item))
            }

            // This button gets both the click callback set above and this touch listener, so its
            // touch handling and click handling go through separate objects.
            binding.imageButtonSuperLike.setOnTouchListener(HoldTouchListener(holderCardStackView))

        }
    }

    /**
     * Carries the card's binding plus the adapter-wide values, so listeners created in
     * onBindViewHolder can reach the activity, callback and options through the holder alone.
     */
    class SeekerViewHolder constructor(
            v: RelativeLayout,
            _activity: Activity,
            binding: CardStackBinding,
            animationStart: Long,
            _urlCardDecoration: String,
            optionRequest: RequestOptions,
            cardStackInterface: CardStackCallback
    ) : RecyclerView.ViewHolder(v) {

        val rootView: View = v
        val activity: Activity = _activity
        @JvmField val binding = binding
        /**
         * Mutable and exposed as a plain Java field, so code holding the holder can change it
         * after construction; it starts as the adapter's DURATION.
         */
        @JvmField var animationStart: Long = animationStart
        @JvmField var duration: Long = 0
        val urlCardDecoration: String = _urlCardDecoration
        val optionRequest: RequestOptions
        /**
         * The same callback instance the adapter received, shared by every holder.
         */
        @JvmField val cardStackCallback: CardStackCallback

        init {
            this.cardStackCallback = cardStackInterface
            this.optionRequest = optionRequest
        }

    }

}
