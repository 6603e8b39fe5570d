package app.ui.click

import android.os.Bundle
import android.view.View
import app.bindings.SelectPhotoAdapter
import com.game.mail.R
import com.game.mail.databinding.FragmentBottomGalleryDialogBinding
import com.game.mail.room.entity.AttachmentEntity
import mail.media.MediaStoreLoader

/**
 * Gallery Dialog
 */
class GalleryDialog: BottomDialogFragment<FragmentBottomGalleryDialogBinding>() {

    /**
     * Lazy, so the adapter is built once per dialog instance and holds this dialog through its
     * listener.
     */
    val adapter: SelectPhotoAdapter by lazy {
        SelectPhotoAdapter(GallerySelectionListener(this))
    }

    var switchChanged: ((Boolean) -> Unit)? = null

    /**
     * 选择相册附件
     */
    var showContactsDialog: ((List<AttachmentEntity>) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_bottom_gallery_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = adapter


        val contentResolver = requireContext().contentResolver
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        MediaStoreLoader.getAllImages(contentResolver).observe(viewLifecycleOwner, GalleryObserver(this, 0))

        // The cancel text uses branch 0, which passes the selected items to showContactsDialog and
        // then dismisses the dialog.
        binding.cancelText.setOnClickListener(ViewClickListener(this, 0))
        binding.titleText.setOnClickListener(TextClickListener(this, 0))
        binding.thirdImageView.setOnClickListener(IconClickListener(this, 0))
        binding.firstImageView.setOnClickListener(ButtonClickListener(this, 0))
        binding.secondImageView.setOnClickListener(ImageClickListener(this, 0))
    }

}
