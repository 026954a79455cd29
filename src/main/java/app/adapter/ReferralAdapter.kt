/*
 * Fills one row per referred seeker in an ArrayAdapter list. getView inflates a new
 * item_your_referral row each time and sets a sex icon, the first name and the join date only when
 * the seeker has at least one gallery entry. Rows for seekers with a null or empty gallery list
 * come back as the bare layout.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.enums.Sex
import com.briroza.kenalan.Activities.ReferralActivity
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class ReferralAdapter(
    context: ReferralActivity,
    val referrals:  ArrayList<SeekerModel>
) : ArrayAdapter<SeekerModel>(context, R.layout.item_your_referral, referrals) {

    private val context: Context = context
    val layoutResId = R.layout.item_your_referral

    @SuppressLint("ViewHolder")
    override fun getView(index: Int, cachedView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(layoutResId, null)

        val gender = rootView.findViewById<ImageView>(R.id.imageViewInvitation)
        val name = rootView.findViewById<TextView>(R.id.textViewNameYourReferral)
        val date: TextView = rootView.findViewById<TextView>(R.id.textViewRegisteredYourReferral)
        val model: SeekerModel = referrals[index]

        val galleries = model.listModelGallery
        if (galleries != null && galleries.isNotEmpty()) {
            val sex: Sex? = model.sex

            // Only Male and Female set an icon; null or any other value leaves the image unset.
            if (sex == Sex.Male) {
                gender.setImageResource(R.drawable.icon_male)
            } else if (sex == Sex.Female) {
                gender.setImageResource(R.drawable.icon_female)
            }

            // Title-cases only the first character, so "abc" becomes "Abc". A null first name
            // leaves the text empty.
            val firstName = model.firstName?.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.ROOT) else char.toString()
            }

            name.text = firstName

            // CreatedOn must be non-null here or the !! throws. The pattern gives a two-digit day,
            // the full month name in the device's default locale, and a four-digit year.
            val joinedDate: Date = model.CreatedOn!!
            val stringJoinedDate = SimpleDateFormat("dd MMMM yyyy").format(joinedDate)
            date.text = stringJoinedDate
        }
        return rootView
    }

}
