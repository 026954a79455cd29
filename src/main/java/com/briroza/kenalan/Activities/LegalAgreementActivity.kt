/*
 * Lists the app's legal documents and opens each one when its row is tapped. Six ACTION_VIEW
 * intents are created together with the activity. onCreate gives each its web address before any
 * click handler is attached, so a tap always finds the data set. The refund row is handed to a
 * LegalClickListener built with this activity and 1. The other five rows each start their matching
 * intent, and the close button finishes the activity.
 */
package com.briroza.kenalan.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.ChatSeekerActivity
import app.binding.ActivityAccountLegalagreementBinding
import app.callbacks.LegalClickListener
import app.ui2.setOnClickWithCallback

class LegalAgreementActivity : ChatSeekerActivity() {

    companion object {
        @JvmField
        val initialValue = 0
    }

    lateinit var _bindingActivityAccountLegalAgreement : ActivityAccountLegalagreementBinding

    @JvmField val refundIntent = Intent(Intent.ACTION_VIEW)
    val subscriptionIntent = Intent(Intent.ACTION_VIEW)
    val ugcIntent = Intent(Intent.ACTION_VIEW)
    val termsIntent = Intent(Intent.ACTION_VIEW)
    val conductIntent = Intent(Intent.ACTION_VIEW)
    val privacyIntent = Intent(Intent.ACTION_VIEW)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _bindingActivityAccountLegalAgreement = ActivityAccountLegalagreementBinding.inflate(layoutInflater)
        setContentView(_bindingActivityAccountLegalAgreement.root)

        // Addresses are set here instead of at declaration, once the activity has reached
        // onCreate.
        refundIntent.data = Uri.parse("https://www.app-site.example/refund")
        subscriptionIntent.data = Uri.parse("https://www.app-site.example/subscription/")
        ugcIntent.data = Uri.parse("https://www.app-site.example/ugc")
        termsIntent.data = Uri.parse("https://www.app-site.example/tou")
        conductIntent.data = Uri.parse("https://www.app-site.example/conduct")
        privacyIntent.data = Uri.parse("https://www.app-site.example/privacy/")

        _bindingActivityAccountLegalAgreement.layoutRefundPolicy.setOnClickListener(LegalClickListener(this, 1))

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.layoutSubcriptionsNotice){
            // startActivity throws ActivityNotFoundException if no installed app can view the
            // address.
            startActivity(subscriptionIntent)
        }

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.layoutUserGeneratedContent){
            startActivity(ugcIntent)

        }

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.layoutTermsOfUse){
            startActivity(termsIntent)

        }

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.layoutCodeConductForUsers){
            startActivity(conductIntent)

        }

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.layoutPrivacyPolicy){
            startActivity(privacyIntent)

        }

        setOnClickWithCallback(_bindingActivityAccountLegalAgreement.buttonCloseLegal){

            finish()
        }
    }


}
