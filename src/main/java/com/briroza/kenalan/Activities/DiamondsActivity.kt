/*
 * Shows a diamonds upsell screen: a burst of 21 diamond icons scales in at random spots, a pager
 * of five upgrade fragments sits under a row of dot indicators, and two buttons return a result to
 * the caller. onCreate must bind and set the content view before anything touches binding, then
 * fill pageFragments before setupPager so the pager sees every page. The indicator row stays in
 * step with the pager only through position: the n-th dot stands for the n-th fragment and is
 * repainted on each page change. Both diamond buttons fill the one shared resultIntent and then
 * close the screen.
 */
package com.briroza.kenalan.Activities

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import app.base.PlainActivity
import app.binding.ActivityDiamondsBinding
import app.callbacks.AnimationStartListener
import app.callbacks.FadeOutAnimatorListener
import app.callbacks.ImageScaleUpdateListener
import app.enums.BenefitType
import app.ui.CoinUpgradeFragment
import app.ui.CoinUpgradeFragment2
import app.ui.SuperLikeUpgradeFragment
import app.ui.UpgradeSuperChatFragment
import app.ui.VipUpgradeFragment
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.R

class DiamondsActivity: PlainActivity() {
    companion object {
        const val DEFAULT_BENEFIT_INDEX = 0
    }
    lateinit var binding: ActivityDiamondsBinding
    /**
     * Shared by both diamond buttons; each writes the same two keys, so a later putExtra
     * overwrites rather than adds.
     */
    val resultIntent = Intent()

    override fun onBackPressed() {
        super.onBackPressed()

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With a null root and attachToRoot false the view is built detached; setContentView below
        // attaches it.
        binding = ActivityDiamondsBinding.bind(
            layoutInflater.inflate(R.layout.diamonds_activity, null as ViewGroup?, false)
        )

        setContentView(binding.root)
        restoreSeekerSession()


        val benefit                     = intent.getIntExtra("ProfileReactionBenefit", DEFAULT_BENEFIT_INDEX)
        val textColor                   = getColor(R.color.THEME_OPACITY_PRIMARY)

        // set diammond title
        binding.textViewDiamondseTitle.setTextColor(textColor)

        val title                       = getString( R.string.LABEL_REACTIONPROFILE_DIAMONDSTITLE )
        binding.textViewDiamondseTitle.text = title

        // set window background
        val color = R.color.THEME_OPACITY_QUINARY
        window.setBackgroundDrawableResource(color)


        // Whole-display size from the system resources, used as the range for the random diamond
        // positions.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val imageSize = resources.getDimensionPixelSize(R.dimen.CARDSEEKERDETAIL_PERCENTAGE_SIZE)

        // 21 diamonds, indexed 0..20 by it; the index drives both the start delay and which icon
        // gets the extra listener.
        repeat(21) {
            val imageView = ImageView(this)
            imageView.layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)

            // Set random position anywhere on the screen, centred on the chosen point
            val padding = 0

            // Half of image size for offsetting left and top positions
            val imageOffset = imageSize / 2

            // The range is shifted by half the icon so the icon's centre, not its corner, lands
            // between 0 and the screen edge: with imageSize 100 and width 1080, x is picked from
            // -50..1030, putting the centre in 0..1080.
            imageView.x = (padding - imageOffset..screenWidth - imageOffset)
                .random(kotlin.random.Random).toFloat()

            imageView.y = (padding - imageOffset..screenHeight - imageOffset)
                .random(kotlin.random.Random).toFloat()
            imageView.scaleType = ImageView.ScaleType.CENTER
            imageView.setImageResource(R.drawable.icon_diamond)
            // Start with scale 0 and alpha 0
            imageView.scaleX = 0f
            // Starting at scale 0 and alpha 0 keeps each icon invisible during its start delay.
            imageView.scaleY = 0f
            imageView.alpha = 0f

            // Added straight onto the layout root, drawn on top of the children already there.
            binding.root.addView(imageView)

            // Animate scale and alpha staggered by delay
            ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener(ImageScaleUpdateListener(imageView))
                duration = 1000
                // Staggers starts 100 ms apart: icon 0 starts at once, icon 20 at 2000 ms, and
                // with the 1000 ms run the burst spans 3000 ms.
                startDelay = it * 100L
                // Only the last icon, index 20 with the latest start, gets AnimationStartListener.
                if (it==20) {
                    addListener( AnimationStartListener() )
                }

                addListener( FadeOutAnimatorListener(imageView) )
                start()
            }
        }


        // Initialize the ArrayList
        pageFragments = ArrayList()

        // Inflate the layout dynamically for each item
        val inflater = layoutInflater

        // Remove existing indicators if any
        binding.linearLayoutDiamondsBenefitIndicator.removeAllViews()

        // Add indicators and Fragment instance to the lists
        pageFragments.add(VipUpgradeFragment(true))
        pageFragments.add(SuperLikeUpgradeFragment(true))
        pageFragments.add(CoinUpgradeFragment(true))
        pageFragments.add(CoinUpgradeFragment2(true))
        pageFragments.add(UpgradeSuperChatFragment(true))

        // One dot per fragment, in list order, so a dot's index equals its page index in
        // onPageSelected.
        pageFragments.forEachIndexed { index, fragment ->
            val indicatorView = inflater.inflate(R.layout.item_slider_indicator, binding.linearLayoutDiamondsBenefitIndicator, false)

            // Set the first indicator as selected
            if (index == 0) {
                // The row is made visible only when at least one fragment exists; only dot 0 is
                // painted here, the rest keep the layout's default background until the first page
                // change.
                binding.linearLayoutDiamondsBenefitIndicator.visibility = View.VISIBLE
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.drawable_circle_primary, theme)
                indicatorView.background = drawable
            }

            binding.linearLayoutDiamondsBenefitIndicator.addView(indicatorView)
        }

        // Called after all five fragments are added, so the pager is built with every page.
        setupPager(binding.viewPagerDiamondsBenefit)



        /**********************************
         * ACTION
         *********************************/

        binding.imageButtonDiamondsReaction.setOnClickListener {
            finish()
        }
        // Add a page change listener to ViewPager
        binding.viewPagerDiamondsBenefit.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Not needed for this implementation
            }

            override fun onPageSelected(position: Int) {
                // Highlight only the indicator of the selected page
                binding.linearLayoutDiamondsBenefitIndicator.children.forEachIndexed { index, indicatorView ->
                    val drawableRes = if (index == position) R.drawable.drawable_circle_primary else R.drawable.drawable_circle_opacityprimary
                    indicatorView.background = ResourcesCompat.getDrawable(resources, drawableRes, theme)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not needed for this implementation
            }
        })





        binding.buttonGetFreeDiamonds.setOnClickWithCallback {

            // Both buttons send the same benefit value and result code and differ only in the
            // marker string stored under ProfileReactionBenefitFreeDiamonds.
            resultIntent.putExtra("ProfileReactionBenefit", BenefitType.Diamonds.value)
            resultIntent.putExtra("ProfileReactionBenefitFreeDiamonds", "FreeDiamondsBenefit")
            // setResult comes before finish so the caller receives this intent.
            setResult(9393, resultIntent)

            finish()
        }

        binding.buttonBuyDiamonds.setOnClickWithCallback {
            resultIntent.putExtra("ProfileReactionBenefit", BenefitType.Diamonds.value)
            resultIntent.putExtra("ProfileReactionBenefitFreeDiamonds", "GetDiamondsBenefit")
            setResult(9393, resultIntent)

            finish()
        }

    }
}
