/*
 * Routes switch toggles, activity results, permission outcomes and billing callbacks to the object
 * held in target, and each entry point casts target to the type it expects. In onActivityResult,
 * kind picks the branch and the shape of the result: an ActivityResult for 1 and 4, a Uri for 3, a
 * Boolean for 6, and a String path for any other value. onCheckedChanged,
 * onFileSaveAsActivityResult and handlePurchases ignore kind and depend only on what target is. If
 * target, kind and the callback they are registered for do not match, the cast throws a
 * ClassCastException.
 */
package app.billing

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.liveData
import app.account.coroutines.AccountUpdateObserver
import app.account.coroutines.GetAccountViewBlock
import app.click.AppDialogs
import app.poster.callbacks.AttachmentFilterAction
import app.poster.callbacks.PickFileAction
import app.res.AccountManager
import app.res.AppStrings
import app.ui.click.GalleryDialog
import app.util.UiUtils
import app.wallet.ui.WalletScanFragment
import account.setting.callbacks.BindPhoneLaunchCallback
import account.setting.callbacks.ToggleAccountSettingCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.game.mail.models.account.AccountManagerActivity
import com.game.mail.models.account.setting.AccountSettingActivity
import com.game.mail.models.im.detail.ImDetailActivity
import com.game.mail.models.pick.PickImageActivity
import com.game.mail.models.poster.PosterActivity
import com.game.mail.models.wallet.WalletActivity
import com.game.mail.room.entity.AttachmentEntity
import com.game.mail.widget.SwitchButton
import com.huawei.hms.hmsscankit.ScanUtil
import androidx.lifecycle.ViewModelProvider
import app.account.coroutines.AccountViewModel
import com.game.mail.room.entity.AccountView

class CallbackDispatcher(val target: Any, val kind: Int) :
    SwitchButton.OnCheckedChangeListener,
    ActivityResultCallback<Any?> {

    /**
     * Acts only when the new switch state differs from the stored safeSwitch flag, where 1 means
     * on. Setting the switch to its current value therefore does nothing. With no bound mobile
     * number, either direction first shows the bind-phone dialog. With a bound number, turning the
     * switch on asks for confirmation, while turning it off applies at once.
     */
    override fun onCheckedChanged(switchButton: SwitchButton, isChecked: Boolean) {
        val act = target as AccountSettingActivity
        val accountEntity = AccountManager.currentAccountView.mailAccountEntity
        // A null account entity counts as off, because null == 1 is false.
        val oldState = accountEntity?.safeSwitch == 1
        if (isChecked != oldState) {
            // A null mobile and an empty mobile both count as unbound.
            val phoneBound = accountEntity?.mobile?.isNotEmpty() == true
            if (!phoneBound) {
                AppDialogs.showTwoButtonDialog(
                    act, AppStrings.PermissionStrings.bindPhoneFirstStr,
                    AppStrings.PermissionStrings.securityAuthenticationFirstTipStr,
                    AppStrings.PermissionStrings.toBindPhoneNumber, AppStrings.PermissionStrings.cancelStr,
                    BindPhoneLaunchCallback(act, isChecked)::invoke
                )
            } else {
                if (isChecked) {
                    AppDialogs.showTwoButtonDialog(
                        act, AppStrings.PermissionStrings.securityAuthenticationStr,
                        AppStrings.PermissionStrings.securityAuthenticationTipStr,
                        AppStrings.PermissionStrings.certainStr, AppStrings.PermissionStrings.cancelStr,
                        ToggleAccountSettingCallback(act, isChecked)::invoke
                    )
                } else {
                    // Turning the switch off needs no confirmation dialog.
                    act.updateSafeSwitch(isChecked)
                }
            }
        }
    }

    /**
     * On true, shows the gallery dialog unless a fragment tagged "GalleryDialogFragment" already
     * exists, so repeated results do not stack dialogs. On false, shows the read-storage
     * permission toast instead.
     */
    fun onFileSaveAsActivityResult(result: Boolean) {
        val act = target as PosterActivity

        if (result) {
            val galleryDialogFragment =
                act.supportFragmentManager.findFragmentByTag("GalleryDialogFragment")
            if (galleryDialogFragment == null) {
                val iconEnv = GalleryDialog()
                val file_name =
                    act.supportFragmentManager
                val scan_pattern =
                    AttachmentFilterAction(
                        act
                    )
                val ERROR_WRONG_SHARE_CHECKSUM =
                    PickFileAction(
                        act
                    )

                // Any exception from showing the dialog is printed and swallowed, so the caller
                // never sees it.
                try {
                    if (!iconEnv.isAdded()) {
                        // Both callbacks are attached before show, so the dialog has them from its
                        // first attachment selection or visibility change.
                        iconEnv.onAttachmentsSelected =
                            scan_pattern
                        iconEnv.onVisibilityChanged =
                            ERROR_WRONG_SHARE_CHECKSUM

                        iconEnv.show(
                            file_name,
                            "GalleryDialogFragment"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else {
            UiUtils.showToast(AppStrings.PermissionStrings.readExternalStorageStr)
        }
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val act = target as AccountManagerActivity
                val result = result as ActivityResult

                val data = result.data
                // A missing intent or a missing extra yields 0. Only a positive id reloads the
                // account view.
                val accountId = data?.getLongExtra(
                    "accountId",
                    0L
                ) ?: 0L
                if (accountId > 0L) {
                    // The view model loads the AccountView inside a liveData block. The observer
                    // is bound to the activity's lifecycle, so updates stop once the activity is
                    // destroyed.
                    val viewModel = ViewModelProvider(act)[AccountViewModel::class.java]
                    liveData<AccountView?> { GetAccountViewBlock(viewModel, accountId).invoke(this) }
                        .observe(act, AccountUpdateObserver(act, accountId))
                }
            }
            3 -> {
                val act = target as ImDetailActivity
                // A null uri leaves found false, so no attachment is added.
                val uri = result as Uri?

                var found = false
                var fileName: String? = null
                var modifyTime: Long = 0
                var fileSize: Long = 0
                var fmType: String? = null
                uri?.let {
                    // 解析文件名，大小和格式
                    val projection = arrayOf(
                        OpenableColumns.DISPLAY_NAME,  // 文件名
                        DocumentsContract.Document.COLUMN_LAST_MODIFIED, // 上次修改时间
                        OpenableColumns.SIZE,  // 文件大小
                        MediaStore.MediaColumns.MIME_TYPE // 文件格式
                    )

                    // Queries the four projected columns and reads only the first row. A null
                    // cursor also leaves found false.
                    act.contentResolver.query(
                        it,
                        projection,
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        val displayNameIndex =
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val modifyTimeIndex =
                            cursor.getColumnIndex(DocumentsContract.Document.COLUMN_LAST_MODIFIED)
                        val attSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        val attTypeIndex =
                            cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                        if (cursor.moveToFirst()) {
                            found = true
                            fileName = cursor.getString(displayNameIndex)
                            // When the provider has no last-modified column, the index is -1 and
                            // the current time is used instead of a stored date.
                            modifyTime =
                                if (modifyTimeIndex < 0) System.currentTimeMillis() else cursor.getLong(
                                    modifyTimeIndex
                                )
                            fileSize = cursor.getLong(attSizeIndex)
                            // A missing column or a null mime type both give "", so fmType is
                            // never null once found is true.
                            fmType =
                                if (attTypeIndex < 0) "" else cursor.getString(attTypeIndex) ?: ""
                        }
                    }
                }

                if (found) {

                    val entity = AttachmentEntity()
                    entity.fileName = fileName!!
                    entity.filePath = uri.toString()
                    entity.receivedDate = modifyTime
                    entity.size = fileSize
                    entity.partType = fmType!!
                    // Duplicates are detected by the uri string, so picking the same file twice
                    // adds it only once.
                    val attachmentExist = act.attachments.find {
                        it.filePath == entity.filePath
                    }

                    if (attachmentExist == null) {
                        // Only a new entity is tagged with the current account, then passed to
                        // addAttachments as a one-item list.
                        entity.account = AccountManager.currentAccount()
                        act.addAttachments(listOf(entity))
                    }
                }
            }
            4 -> {
                val act = target as PickImageActivity
                val result = result as ActivityResult

                // On success, crops cameraUri using the extension of the first image path, e.g.
                // "a/b.jpg" gives "jpg". Otherwise, on Android 10 and later, the entry at
                // cameraUri is deleted.
                if (result.resultCode == Activity.RESULT_OK) {
                    PickImageActivity.startCrop(act, act.cameraUri, act.imagePaths[0].substringAfterLast("."))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    act.contentResolver.delete(act.cameraUri, null, null)
                }
            }
            6 -> {
                val act = target as WalletActivity
                val isGranted = result as Boolean

                // If permission is granted, the scan fragment is shown under the tag
                // "WalletScanFragment". If it is denied, a camera-permission toast appears.
                if (isGranted) {
                    act.showFragment(
                        WalletScanFragment(),
                        "WalletScanFragment"
                    )
                } else {
                    UiUtils.showToast(AppStrings.PermissionStrings.cameraPermissionStr)
                }
            }
            else -> {
                val act = target as WalletScanFragment
                // A null path means no photo was chosen, and nothing happens.
                val photoUri = result as String?

                if (photoUri != null) {

                    // Loads the bitmap through the content resolver and decodes it with Scan Kit.
                    val bitmap = MediaStore.Images.Media.getBitmap(
                        act.requireActivity().contentResolver,
                        Uri.parse(photoUri)
                    )

                    // 使用Scan Kit的图片识别功能
                    val scan = ScanUtil.decodeWithBitmap(
                        act.requireContext(),
                        bitmap,
                        null
                    )
                    // Only the first result is used, and only when it is non-null and its
                    // originalValue is non-empty. Any other case shows the no-wallet-address
                    // toast.
                    if (scan != null && scan.isNotEmpty() && scan[0] != null && !TextUtils.isEmpty(
                            scan[0].originalValue
                        )
                    ) {
                        val hmsScan = scan[0]
                        act.handleScanResult(hmsScan)
                    } else {
                        UiUtils.showToast(AppStrings.PermissionStrings.walletNotScanWalletAddressStr)
                    }
                }
            }
        }
    }

    /**
     * 处理交易流程的回调
     */
    fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>) {
        // A non-OK response drops the whole purchase list. Otherwise each purchase in the
        // PURCHASED state is consumed, and purchases in any other state are left untouched.
        val t = target as BillingManager
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        purchases.forEach {
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                t.consumePurchase(it)
            }
        }
    }

}
