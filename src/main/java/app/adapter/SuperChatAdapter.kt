/*
 * Shows a list of seekers, one tile each, with a profile image and a click handler.
 * onCreateViewHolder inflates the tile layout and collects three of its views into a
 * SuperChatItemBinding. onBindViewHolder loads the seeker's gallery image into the tile and
 * attaches a click callback built from the holder and the seeker. Every position has its own view
 * type and an item ID equal to its index.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SuperChatItemBinding
import app.ui.LikeAndSeekerHandler
import app.listeners.SuperChatListener
import com.bumptech.glide.request.RequestOptions
import app.ui2.loadImageWithOptions
import app.ui2.replaceApiPlaceholder
import app.ui2.setOnClickWithCallback
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R

/**
 * The handler passed in is stored as the listener, so LikeAndSeekerHandler must be a
 * SuperChatListener for this assignment to compile.
 */
class SuperChatAdapter(val seekers: List<SeekerModel>, val optionRequest: RequestOptions, handler: LikeAndSeekerHandler) : RecyclerView.Adapter<SuperChatAdapter.SuperChatViewHolder>() {

    val listener: SuperChatListener

    class SuperChatViewHolder(
        view: LinearLayout,
        val binding: SuperChatItemBinding,
        val listener: SuperChatListener,
        val optionRequest: RequestOptions
    )
        : RecyclerView.ViewHolder(view) {

        val rootView: View = view
    }

    init {
        listener = handler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuperChatViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_superchat, parent, false)
        // _views_id is reassigned before each lookup, so the exception below names the first view
        // the layout lacks.
        var _views_id = R.id.imageButtonSuperChatActive

        view.findViewById<ImageButton?>(_views_id)?.also { it ->
            _views_id = R.id.imageViewSuperChatActive
            view.findViewById<ImageView?>(_views_id)?.also { it1 ->
                _views_id = R.id.linearLayoutSuperChatItem
                view.findViewById<LinearLayout?>(_views_id)?.also { it2 ->
                    val binding =
                        SuperChatItemBinding(view as LinearLayout, it, it1, it2, 1)

                    // The listener and request options are copied into each holder, so binding
                    // reads them from the holder and not from the adapter.
                    return SuperChatViewHolder(view, binding, listener, optionRequest)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(_views_id))
        )
    }

    override fun getItemCount(): Int {
        return seekers.size
    }

    /**
     * The ID is the index, so moving a seeker to another position also changes its ID.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * RecyclerView pools recycled holders by view type, so a holder is only reused at the position
     * it was made for. Ten seekers give ten types.
     */
    override fun getItemViewType(position: Int): Int {
        // Every position gets its own view type
        return position
    }

    override fun onBindViewHolder(holder: SuperChatViewHolder, position: Int) {
        val viewHolder = holder
        val model = seekers[position]

        val binding = viewHolder.binding
        (binding.imageViewSuperChatActive as ImageView).clipToOutline = true

        // A null or empty gallery list loads nothing and leaves the image view as it is. Otherwise
        // each gallery URL is loaded in list order into the same image view.
        if (model.getGalleries()?.isNotEmpty() == true) {
            for (gallery in model.getGalleries()!!) {
                (binding.imageViewSuperChatActive as ImageView).loadImageWithOptions(
                    gallery.url!!.replaceApiPlaceholder(),
                    viewHolder.optionRequest,
                    false
                )
            }
        }

        (binding.linearLayoutSuperChatItem as LinearLayout).setOnClickWithCallback(SeekerLikeClickListener(viewHolder, model))
    }




}
