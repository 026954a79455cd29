/*
 * Routes card-stack events to the owning CardFragment. Each callback first swipes the owner right,
 * up, down or left. For advertising cards, it then asks the main activity to show the ad card with
 * a completion block, which posts a runnable to the UI thread. Tapping a profile card loads its
 * detail by folder name and shows a failure dialog when the folder name is unusable.
 */
package app.ui

import android.view.View
import com.appodeal.ads.Appodeal
import com.applovin.exoplayer2.d.g0_2
import com.briroza.kenalan.Models.AdvertisingCardModel
import com.briroza.kenalan.Models.ResponseModel
import com.briroza.kenalan.Models.SeekerModel
import app.callbacks.MultiTaskRunnable3
import app.enums.AdsType
import app.enums.CardType
import app.listeners.CardStackCallback

class AdvertisingCardHandler(private val owner: CardFragment) : CardStackCallback {
    /**
     * The swipe runs before the type check, so every card is swiped. The ad card opens only for
     * Ads cards with a non-null model.
     */
    override fun onCardClick(type: CardType, modelAdvertisingCard: AdvertisingCardModel?) {
        owner.swipeRight()
        if (type == CardType.Ads) {
            modelAdvertisingCard?.let { ad ->
                owner._activityMain.showAdvertisingCard(ad, false) {
                    // Link is asserted non-null, so an Ads card without a link throws inside the
                    // completion block.
                    val link = ad.Link!!
                    owner._activityMain.runOnUiThread(g0_2(3, link, owner._activityMain))
                }
            }
        }
    }

    override fun onAdvertisingCardShown(modelAdvertisingCard: AdvertisingCardModel) {
        owner._activityMain.showAdvertisingCard(modelAdvertisingCard, true) {
            // The same non-null assertion applies here once the shown ad completes.
            val link = modelAdvertisingCard.Link!!
            owner._activityMain.runOnUiThread(g0_2(3, link, owner._activityMain))
        }
    }

    override fun onCardDismissed() {
        owner.swipeUp()
    }

    override fun onActionClicked() {
        owner.swipeDown()
    }

    override fun onAdvertisingCardClick(modelAdvertisingCard: AdvertisingCardModel?, modelSeekerTo: SeekerModel) {
        owner.swipeLeft()
        // Every card is swiped, but the ad shows only when the seeker's card type is Ads and the
        // model is a ThirdParty ad.
        if (modelSeekerTo.cardType == CardType.Ads) {
            val ad = modelAdvertisingCard
            if (ad != null && ad.AdsType == AdsType.ThirdParty) {
                owner._activityMain.showAdvertisingCard(ad, true) {
                    Appodeal.show(owner._activityMain, 3)
                    Appodeal.isLoaded(3)
                }
            }
        }
    }

    override fun onCardClicked(modelSeekerTo: SeekerModel, view: View) {
        val folder = modelSeekerTo.folderName
        // Null, empty and whitespace-only folder names all fall through to the failure dialog.
        if (!folder.isNullOrEmpty() && !folder.isBlank()) {
            owner.getCardDetail(folder) { detail ->
                val distance = modelSeekerTo.distance
                // Copies the distance from the tapped list model onto the loaded detail. This is
                // skipped when the detail has no seeker model.
                detail.modelSeekerTo?.distance = distance
                owner._activityMain.runOnUiThread(MultiTaskRunnable3(1, owner, detail))
            }
        } else {
            val response = ResponseModel(0).apply { setCardRetrievedFailure(owner._activityMain) }
            owner._activityMain.showResponseDialog(response) { }
        }
    }
}
