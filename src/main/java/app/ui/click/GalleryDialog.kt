/*
 * Bottom dialog that lists the device's images in a selectable adapter and hands the chosen ones
 * back through onAttachmentsSelected. When the view is created it attaches the lazily built
 * adapter, observes the image list from the content resolver, and gives five views click listeners
 * built with this dialog and switch value 0. A click on cancelText runs case 0 of
 * ViewClickListener, which reads the adapter's selected items and fires the callback.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import app.bindings.SelectPhotoAdapter
import com.game.mail.R
import com.game.mail.databinding.FragmentBottomGalleryDialogBinding
import com.game.mail.room.entity.AttachmentEntity
import mail.media.getAllImages

/**
 * Gallery Dialog
 */
class GalleryDialog: BottomDialogFragment<FragmentBottomGalleryDialogBinding>() {
    companion object {
        /** Read by the dispatchers' decompiled prologues only. */
        const val defaultPosition = 0
    }

    val adapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter(ItemClickFunction(this))
    }

    @JvmField
    var onVisibilityChanged: ((Boolean) -> Unit)? = null

    /**
     * 选择相册附件
     */
    @JvmField
    var onAttachmentsSelected: ((List<AttachmentEntity>) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_bottom_gallery_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter


        val contentResolver = requireContext().contentResolver
        // Observed with viewLifecycleOwner, so image list updates stop once the dialog's view is
        // destroyed.
        contentResolver.getAllImages().observe(viewLifecycleOwner, ChangeObserver(this, 0))

        binding.cancelText.setOnClickListener(ViewClickListener(this, 0))
        binding.titleText.setOnClickListener(ActivityClickListener(this, 0))
        binding.thirdImageView.setOnClickListener(FragmentClickListener(this, 0))
        binding.firstImageView.setOnClickListener(ClickDispatcher(this, 0))
        binding.secondImageView.setOnClickListener(ClickListener(this, 0))
    }

}
