/*
 * Shows a benefit comparison table in a RecyclerView, one model per row with a features column, a
 * free column and a VIP column. Row 0 is styled as a header with a bold font and its own
 * background. Every other row is first restored to the typefaces and background its holder
 * captured when it was created; then each benefit column shows either its text or a yes/no icon.
 * The holder carries the activity for the font lookup and the binding, so onBindViewHolder reaches
 * the row's views without searching for them.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemComparedBenefitBinding
import com.briroza.kenalan.Models.ComparedBenefitModel
import com.briroza.kenalan.R

class ComparedBenefitAdapter(
    val activity: Activity,
    val comparedBenefits: List<ComparedBenefitModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_compared_benefit, parent, false)
        val binding = ItemComparedBenefitBinding.bind(root)

        return ComparedBenefitViewHolder(activity, binding.root, binding)
    }

    override fun getItemCount(): Int {
        return comparedBenefits.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as ComparedBenefitViewHolder
        val model = comparedBenefits[index]
        val binding = viewHolder.binding

        // Position 0 is the header row, and its three texts are set as given, without the null or
        // blank checks the other rows get.
        if (index == 0) {
            val activity = viewHolder.activity
            val montserratBold = ResourcesCompat.getFont(activity, R.font.montserrat_bold)

            binding.features.typeface = montserratBold
            binding.freeText.typeface = montserratBold
            binding.vipText.typeface = montserratBold

            binding.row.setBackgroundResource(R.drawable.drawable_background_general_accountupgrade)
            binding.features.text = model.stringFeatures
            binding.freeText.text = model.stringFreeBenefit
            binding.vipText.text = model.stringVIPBenefit
        } else {
            // Resetting the typefaces and background here matters because a holder that last bound
            // row 0 can be reused for another row, and it would otherwise keep the bold header
            // style.
            val features = binding.features
            features.typeface = viewHolder.defaultTypefaces[0]
            binding.freeText.typeface = viewHolder.defaultTypefaces[1]
            binding.vipText.typeface = viewHolder.defaultTypefaces[2]
            binding.row.background = viewHolder.defaultBackground
            features.text = model.stringFeatures

            val freeBenefit = model.stringFreeBenefit
            val freeText = binding.freeText
            // Null, empty or whitespace-only text switches the column to an icon. A null
            // booleanCheckListFreeBenefit counts as false and shows the no icon.
            if (freeBenefit == null || freeBenefit.isEmpty() || freeBenefit.isBlank()) {
                val isChecked = model.booleanCheckListFreeBenefit == true
                val freeImage = binding.freeImage

                freeText.visibility = View.GONE
                freeImage.visibility = View.VISIBLE
                if (isChecked) {
                    freeImage.setImageResource(R.drawable.icon_compare_yes)
                } else {
                    freeImage.setImageResource(R.drawable.icon_compare_no)
                }
            } else {
                // With text present, the text is shown and freeImage is hidden.
                freeText.text = model.stringFreeBenefit
                freeText.visibility = View.VISIBLE
                binding.freeImage.visibility = View.GONE
            }

            val vipBenefit = model.stringVIPBenefit
            val vipText = binding.vipText
            // The VIP column follows the same text-or-icon rule as the free column, reading
            // booleanCheckListVIPBenefit.
            if (vipBenefit == null || vipBenefit.isEmpty() || vipBenefit.isBlank()) {
                val isChecked = model.booleanCheckListVIPBenefit == true
                val vipImage = binding.vipImage

                vipText.visibility = View.GONE
                vipImage.visibility = View.VISIBLE
                if (isChecked) {
                    vipImage.setImageResource(R.drawable.icon_compare_yes)
                } else {
                    vipImage.setImageResource(R.drawable.icon_compare_no)
                }
            } else {
                vipText.text = model.stringVIPBenefit
                vipText.visibility = View.VISIBLE
                binding.vipImage.visibility = View.GONE
            }
        }
    }

    class ComparedBenefitViewHolder(
        val activity: Activity,
        val root: TableLayout,
        val binding: ItemComparedBenefitBinding
    ) : RecyclerView.ViewHolder(root) {
        /**
         * These are captured at construction, before any bind changes them, so they hold the
         * layout's own typefaces in the order features, free, VIP; the non-header branch reads
         * them by that index.
         */
        val defaultTypefaces = listOf(binding.features.typeface, binding.freeText.typeface, binding.vipText.typeface)
        val defaultBackground = binding.row.background
    }
}
