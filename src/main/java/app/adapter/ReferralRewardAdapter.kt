/*
 * List adapter that draws each referral reward row in one of three states: unlocked with an active
 * claim button, claimed with a disabled button, or locked with a dimmed body and lock overlay. The
 * reward type picks the icon, and claiming hands the row's model to onClaimListener.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.enums.PremiumFeature
import app.enums.RewardState
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Activities.ReferralActivity
import com.briroza.kenalan.Models.ReferralRewardModel
import com.briroza.kenalan.R

class ReferralRewardAdapter(
	context: ReferralActivity,
	listModelReferralReward: ArrayList<ReferralRewardModel>,
	val onClaimListener: (ReferralRewardModel) -> Unit
) : ArrayAdapter<ReferralRewardModel>(context, R.layout.layout_adapter_reward, listModelReferralReward) {
	/**
	 * The same list given to ArrayAdapter, read by position in getView.
	 */
	val rewards: List<ReferralRewardModel> = listModelReferralReward
	val layoutRes = R.layout.layout_adapter_reward
	val activityContext: Context = context

	/**
	 * Inflates a new row on every call and ignores convertView, so no styling carries over from a
	 * recycled row; with a null parent, the layout root's own layout parameters are not applied.
	 */
	@SuppressLint("ViewHolder")
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val inflater = LayoutInflater.from(this.activityContext)
		val view = inflater.inflate(this.layoutRes, null)
		val textViewNameReferralReward = view.findViewById<TextView>(R.id.textViewNameReferralReward)
		val textViewDescriptionReferralReward = view.findViewById<TextView>(R.id.textViewDescriptionReferralReward)
		val imageViewReward = view.findViewById<ImageView>(R.id.imageViewReward)
		val imageViewLock = view.findViewById<ImageView>(R.id.imageViewLock)
		val linearLayoutLock = view.findViewById<LinearLayout>(R.id.linearLayoutLock)
		val linearLayoutContent = view.findViewById<LinearLayout>(R.id.linearLayoutContent)
		val buttonClaim  = view.findViewById<Button>(R.id.buttonClaim)

		// Throws IndexOutOfBoundsException for a position past the end; the adapter's count comes
		// from this same list, so the framework's positions stay in range.
		val rewardModel = rewards[position]

		textViewNameReferralReward.text = rewardModel.name
		textViewDescriptionReferralReward.text = rewardModel.description

		// Any status other than Unlocked or Claimed falls to the locked branch.
		if (rewardModel.status == RewardState.Unlocked){
			//text view name changes color to primary
			//lock layout disappears
			//in place of lock layout, claim button appears
			//button background changes to primary with claim label
			linearLayoutLock.visibility = View.GONE
			linearLayoutContent.alpha = 1f
			buttonClaim.visibility = View.VISIBLE
			// Button text, enabled state, text color and background are set in each branch that
			// shows the button; the locked branch hides it instead.
			buttonClaim.text = activityContext.getString(R.string.LABEL_BUTTON_CLAIM)
			buttonClaim.isEnabled = true
			// getColor with a theme argument needs API 23 or later.
			buttonClaim.setTextColor(context.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
			buttonClaim.background = ResourcesCompat.getDrawable(context.resources, R.drawable.drawable_buttonrounded_primary, null)
			textViewNameReferralReward.setTextColor(
				view.context.resources.getColor(
					R.color.THEME_GENERAL_PRIMARY,
					null
				)
			)
			// Reward types outside these four leave imageViewReward with whatever the layout sets.
			when(rewardModel.rewardType) {
				PremiumFeature.Like -> {
					imageViewReward.setImageResource(R.drawable.icon_like_unlock)
				}
				PremiumFeature.SuperLike -> {
					imageViewReward.setImageResource(R.drawable.icon_superlike_unlock)
				}
				PremiumFeature.Undo -> {
					imageViewReward.setImageResource(R.drawable.icon_undo_unlock)
				}
				PremiumFeature.Boost -> {
					imageViewReward.setImageResource(R.drawable.icon_boost_unlock)
				}
				else -> {}
			}
			// Only unlocked rows get a click handler; the claimed button is disabled and has none.
			buttonClaim.setOnClickWithCallback {
				// The adapter does not change rewardModel.status itself, so the row stays unlocked
				// until the list is updated and redrawn.
				onClaimListener(rewardModel)
			}
		}else if (rewardModel.status == RewardState.Claimed) {
			//text view name changes color to primary
			//lock layout disappears
			//in place of lock layout, claim button appears disabled
			//button background changes to senary with claimed label
			linearLayoutLock.visibility = View.GONE
			linearLayoutContent.alpha = 1f
			buttonClaim.visibility = View.VISIBLE
			buttonClaim.text = activityContext.getString(R.string.LABEL_BUTTON_CLAIMED)
			buttonClaim.isEnabled = false
			buttonClaim.setTextColor(context.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))

			buttonClaim.background = ResourcesCompat.getDrawable(context.resources, R.drawable.drawable_buttonrounded_senary, null)
			textViewNameReferralReward.setTextColor(
				context.resources.getColor(
					R.color.THEME_GENERAL_PRIMARY,
					null
				)
			)
			// Claimed rows reuse the unlocked icons; only locked rows use the lock variants.
			when(rewardModel.rewardType) {
				PremiumFeature.Like -> {
					imageViewReward.setImageResource(R.drawable.icon_like_unlock)
				}
				PremiumFeature.SuperLike -> {
					imageViewReward.setImageResource(R.drawable.icon_superlike_unlock)
				}
				PremiumFeature.Undo -> {
					imageViewReward.setImageResource(R.drawable.icon_undo_unlock)
				}
				PremiumFeature.Boost -> {
					imageViewReward.setImageResource(R.drawable.icon_boost_unlock)
				}
				else -> {}
			}
		}
		else {
			//text view name changes color to senary
			//lock layout appears and content is dimmed
			//claim button disappears
			linearLayoutLock.visibility = View.VISIBLE
			// Half alpha dims linearLayoutContent while linearLayoutLock is shown.
			linearLayoutContent.alpha = 0.5f
			buttonClaim.visibility = View.GONE
			textViewNameReferralReward.setTextColor(
				view.context.resources.getColor(
					R.color.THEME_GENERAL_SENARY,
					null
				)
			)
			// imageViewLock gets the same icon_lock for all four types; other types leave both
			// images unset.
			when(rewardModel.rewardType) {
				PremiumFeature.Like -> {
					imageViewLock.setImageResource(R.drawable.icon_lock)
					imageViewReward.setImageResource(R.drawable.icon_like_lock)
				}
				PremiumFeature.SuperLike -> {
					imageViewLock.setImageResource(R.drawable.icon_lock)
					imageViewReward.setImageResource(R.drawable.icon_superlike_lock)
				}
				PremiumFeature.Undo -> {
					imageViewLock.setImageResource(R.drawable.icon_lock)
					imageViewReward.setImageResource(R.drawable.icon_undo_lock)
				}
				PremiumFeature.Boost -> {
					imageViewLock.setImageResource(R.drawable.icon_lock)
					imageViewReward.setImageResource(R.drawable.icon_boost_lock)
				}
				else -> {}
			}

		}
		return view
	}
}
