/*
 * Feeds a RecyclerView grid where position 0 is a fixed camera tile and each later position p
 * shows imagePaths[p - 1], so the item count is always one more than the path count. A four-column
 * grid is supplied only when the list has no layout manager yet. Click listeners are set at bind
 * time, so a recycled tile calls back with the path it currently shows.
 */
package app.mail.pick

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Picker grid: a camera tile first, then one square thumbnail per entry of imagePaths (the lists are
 * the activity's own, filled before notifyDataSetChanged). A thumbnail tap passes its path on.
 */
class PickImageAdapter(
    val folderNames: List<String>,
    val imagePaths: List<String>,
    // Typed loosely: the activity passes the Java function references (raw Function1/Function0).
    val onItemClick: (Any?) -> Any?,
    val onCameraClick: () -> Any?,
) : RecyclerView.Adapter<PickImageAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, SPAN_COUNT)
        }
    }

    override fun getItemCount() = imagePaths.size + 1

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_CAMERA else TYPE_IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Uses the display width, not the parent's, so a 1080-pixel-wide screen gives 270-pixel
        // squares whatever padding the list has.
        val size = parent.resources.displayMetrics.widthPixels / SPAN_COUNT
        val image = ImageView(parent.context)
        image.layoutParams = ViewGroup.MarginLayoutParams(size, size)
        image.setPadding(2, 2, 2, 2)
        // CENTER keeps the camera icon at its own size, while thumbnails fill the tile and are
        // cropped.
        image.scaleType = if (viewType == TYPE_CAMERA) ImageView.ScaleType.CENTER else ImageView.ScaleType.CENTER_CROP
        return Holder(image)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (position == 0) {
            holder.image.setImageResource(android.R.drawable.ic_menu_camera)
            holder.image.setOnClickListener { onCameraClick() }
        } else {
            // The offset skips the camera tile, so position 1 reads imagePaths[0].
            val path = imagePaths[position - 1]
            Glide.with(holder.image).load(path).centerCrop().into(holder.image)
            holder.image.setOnClickListener(View.OnClickListener { onItemClick(path) })
        }
    }

    companion object {
        const val SPAN_COUNT = 4
        const val TYPE_CAMERA = 0
        const val TYPE_IMAGE = 1
    }
}
