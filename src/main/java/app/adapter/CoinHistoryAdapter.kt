/*
 * Renders each coin transaction as a list row. getView inflates the item_coin_history layout,
 * fills the date and description from the model at that index, picks an icon by searching the
 * description text, and styles the amount by whether the transaction is a debit. Each call
 * inflates a new row and does not use cachedView.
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
import app.enums.CoinTransactionType
import app.ui2.formatDate
import com.briroza.kenalan.Models.CoinTransactionHistoryModel
import com.briroza.kenalan.R

class CoinHistoryAdapter(
    private val context: Context,
    val coinTransactions: List<CoinTransactionHistoryModel>
) : ArrayAdapter<CoinTransactionHistoryModel>(context, R.layout.item_coin_history, coinTransactions) {

    val layoutResId = R.layout.item_coin_history

    @SuppressLint("ViewHolder")
    override fun getView(index: Int, cachedView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(layoutResId, null)

        val createdOnView = rootView.findViewById<TextView>(R.id.textViewCoinHistoryCreatedOn)
        val descriptionView = rootView.findViewById<TextView>(R.id.textViewCoinHistoryDescription)
        val amountView = rootView.findViewById<TextView>(R.id.textViewCoinHistoryAmount)
        val imageView = rootView.findViewById<ImageView>(R.id.imageViewPackageHistory)

        val model = coinTransactions[index]
        // A null createdOn skips the let block and assigns null, so the date text shows empty.
        val stringCreatedOn = model.createdOn?.let { formatDate(it) }
        createdOnView.text = stringCreatedOn
        descriptionView.text = model.transactionDescription
        val modelTypeOf = model.transactionDescription

        if (modelTypeOf != null && modelTypeOf.isNotEmpty()) {
            val transactionDescription = modelTypeOf

            if (!transactionDescription.isBlank()) {
                // The checks run in order and the first match wins. "Boost" matches in any case,
                // while "Coin" and "Rewards" must match case exactly, so "coin bonus" falls
                // through to the superlike icon. A null, empty or blank description sets no image.
                if (transactionDescription.contains("Boost", ignoreCase = true)) {
                    imageView.setImageResource(R.drawable.icon_statistic_boost)
                } else if (transactionDescription.contains("Coin", ignoreCase = false)) {
                    imageView.setImageResource(R.drawable.icon_diamond)
                } else if (transactionDescription.contains("Rewards", ignoreCase = false)) {
                    imageView.setImageResource(R.drawable.icon_diamond)
                } else {
                    imageView.setImageResource(R.drawable.icon_statistic_superlike)
                }
            }
        }

        val typeOf = model.coinTransactionType

        // Only Debit gets the debit label and the primary color; every other type, including null,
        // is shown as credit. The amount goes into the format string as its toString, so 50
        // becomes "50".
        if (typeOf == CoinTransactionType.Debit) {
            amountView.setTextColor(context.getColor(R.color.THEME_GENERAL_PRIMARY))
            amountView.text = context.getString(R.string.LABEL_COINTRANSCTIONTYPE_DEBIT, model.amount.toString())
        } else {
            amountView.setTextColor(context.getColor(R.color.THEME_HIGHLIGHT_PRIMARY))
            amountView.text = context.getString(R.string.LABEL_COINTRANSCTIONTYPE_CREDIT, model.amount.toString())
        }

        return rootView

    }

}
