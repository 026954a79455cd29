/*
 * Spinner adapter over SpinnerItem values that shows each item's label in two layouts, one for the
 * closed spinner and one for the drop-down list, reusing recycled rows through a view holder kept
 * in the row's tag.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.briroza.kenalan.R
import app.adapter.SpinnerItem

class GenericSpinnerAdapter<T>(context: Context, mItems: ArrayList<SpinnerItem<T>> = arrayListOf()) :
	ArrayAdapter<SpinnerItem<T>>(context, android.R.layout.simple_spinner_dropdown_item, mItems) {

	/**
	 * The same list object given to the ArrayAdapter constructor; labels are read from it by
	 * position.
	 */
	@JvmField val items = mItems

	class SpinnerItemViewHolder(view: View) {
		val label: TextView = view.findViewById(R.id.textViewNameSpinnerSingle)
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
		val layoutInflater = LayoutInflater.from(context)
		val viewHolder: SpinnerItemViewHolder

		val rv = if (null == convertView) {
			val row = layoutInflater.inflate(R.layout.adapter_spinneritem_single, parent, false)
			viewHolder = SpinnerItemViewHolder(row)
			row.tag = viewHolder
			row
		} else {
			// A recycled row carries its holder in tag, so convertView must be a row this adapter
			// built.
			viewHolder = convertView.tag as SpinnerItemViewHolder
			convertView
		}
		viewHolder.label.text = items[position].label

		return rv
	}
	override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
		val layoutInflater = LayoutInflater.from(context)

		val viewHolder: SpinnerItemViewHolder
		val rv = if (null == convertView) {
			// Both layouts must contain textViewNameSpinnerSingle for SpinnerItemViewHolder to
			// find the label.
			val row = layoutInflater.inflate(R.layout.adapter_spinner_single, parent, false)
			viewHolder = SpinnerItemViewHolder(row)
			row.tag = viewHolder
			row
		} else {
			viewHolder = convertView.tag as SpinnerItemViewHolder
			convertView
		}
		viewHolder.label.text = items[position].label

		return rv
	}

}
