/*
 * Builds the wallet collection screen: an avatar and nickname from the signed-in mail account,
 * click handlers on the copy and share texts, and a picture view that can be drawn into a bitmap
 * and saved. Clicks and observers go through numbered dispatcher objects that call back into this
 * fragment. Saving runs captureAndSave first, then saveBitmapToGallery, which writes off the main
 * thread and passes the resulting Uri to SaveImageObserver.
 */
package app.wallet.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import app.click.ClickHandler
import app.miniprogram.TaskDispatcher
import app.permission.PermissionRequester
import app.res.AccountManager
import app.observer.SwitchObserver
import app.res.AppStrings
import app.ui.click.ChangeObserver
import app.ui.click.DispatchClickListener
import app.util.createColorDrawable
import com.bumptech.glide.Glide
import com.game.mail.R
import com.game.mail.databinding.FragmentWalletCollectionBinding
import kotlinx.coroutines.Dispatchers
import mail.media.ViewUtils
import java.util.Objects
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class WalletCollectionFragment :
    WalletBaseFragment<FragmentWalletCollectionBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallet_collection
    }

    override fun setupViews() {
        updateTitleBar(AppStrings.PermissionStrings.walletInputStr,
            showWhiteTheme = false,
            titleColorValue = Color.parseColor("#FF6941FF")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shareIconView.post(TaskDispatcher(this, 1))
        binding.copyText.setOnClickListener(DispatchClickListener(this, 13))
        binding.shareText.setOnClickListener(ClickHandler(this, 10))
        // Observing with the view lifecycle owner ties updates to the view, not to the fragment,
        // so they stop once the view is destroyed.
        viewModel.currentWallet.observe(viewLifecycleOwner, ChangeObserver(this, 11))

        // When no mail account entity is present, none of the avatar or note views are touched.
        AccountManager.currentAccountView.mailAccountEntity?.let {
            // An empty icon string means no picture, so a text avatar showing the nickname over a
            // drawable built from the account's icon colour takes the image's place.
            if (it.icon.isEmpty()) {
                ViewUtils.setVisible(binding.ivAvatar,false)
                ViewUtils.setVisible(binding.tvAvatar,true)
                binding.tvAvatar.text = it.accountNickName
                binding.tvAvatar.background = createColorDrawable(it.iconColor)
            } else {
                ViewUtils.setVisible(binding.ivAvatar,true)
                ViewUtils.setVisible(binding.tvAvatar,false)
            // The same drawable resource serves as placeholder and error image, so a failed load
            // looks like a pending one.
            Glide
                .with(requireContext())
                .load(it.icon)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(
                            2131624065
                        )
                        .placeholder(
                        2131624065
                    ).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(binding.ivAvatar)
          }
            binding.walletNoteText.text = it.accountNickName
        }
    }

    /**
     * vPic must already have a nonzero width and height, because Bitmap.createBitmap throws for
     * zero. The view is laid out again at its own size at origin 0,0 before it is drawn.
     */
    fun captureAndSave(saveToGallery: Boolean) {
        val root = binding.vPic
        val width = root.width
        val height = root.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.layout(0, 0, width, height)

        root.draw(canvas)
        ViewUtils.setVisibleOrInvisible(root, false)

        // From Android 10 the save goes ahead without requesting WRITE_EXTERNAL_STORAGE; on older
        // versions it runs only from the grant callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGallery(bitmap, saveToGallery)
        } else {
            // 处理Android 9及以下的权限
            val permissionRequester = PermissionRequester(requireContext())
            permissionRequester.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            permissionRequester.request(object : PermissionRequester.Callback {
                override fun onGranted() {
                    saveBitmapToGallery(bitmap, saveToGallery)
                }

                // A denial leaves the bitmap unsaved.
                override fun onDenied(deniedPermissions: Array<String>) {
                }
            })
        }
    }


    fun saveBitmapToGallery(bitmap: Bitmap, onlySaveFile: Boolean) {
        Objects.requireNonNull(viewModel)
        // The liveData block runs SaveBitmapFlow on the IO dispatcher and emits a nullable Uri,
        // which SaveImageObserver receives along with the onlySaveFile flag.
        liveData<Uri?>(Dispatchers.IO) {
            SaveBitmapFlow(bitmap).run(this)
        }.observe(viewLifecycleOwner, SaveImageObserver(onlySaveFile, this))
    }

    /** The address QR (AddressQrImageCollector) goes into the screen and the share picture. */
    fun handleWalletQr(bitmap: Bitmap?) = SwitchObserver(this, 8).onChanged(bitmap)
}
