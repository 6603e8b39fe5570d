/*
 * Lets the user pick an image from folders or take a photo, optionally crop it, and return the
 * result to the caller in the extra INTENT_KEY_OUT_FILE_URI. initView shows PickImageAdapter over
 * folderNames and imagePaths and requests storage permissions, whose result goes to PickCallback.
 * A granted camera permission starts a capture into cameraUri, and a successful capture goes to
 * startCrop. startCrop either returns the URI at once or launches a crop into outputUri, and
 * returnFileUri then turns the crop output into a path and finishes. Both target URIs are lazy and
 * read a lateinit file name, so each name must be set before its URI is first used.
 */
package com.game.mail.models.pick

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.BaseBindingActivity
import com.game.mail.R
import com.game.mail.databinding.ActivityPickImageBinding
import app.mail.pick.PickCallback
import app.mail.pick.PickImageAdapter
import app.mail.pick.PickImageViewModel
import app.util.getFileUri
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PickImageActivity : BaseBindingActivity<ActivityPickImageBinding>() {

    companion object {
        const val UNUSED_FLAG = 0

        @JvmStatic
        fun startCrop(activity: PickImageActivity, uri: Uri, format: String) {
            // Only an explicit crop=false extra skips cropping. The URI is then returned as its
            // full string, not in the path form that returnFileUri writes.
            if (activity.cropEnabled.value == false) {
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("INTENT_KEY_OUT_FILE_URI", uri.toString())
                )
                activity.finish()
            } else {
                // Any app that answers this action may do the crop. On N and above it gets read
                // and write access to the URI, so it can open the input and write the output.
                val cropIntent = Intent("com.android.camera.action.CROP")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cropIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                }

                // The name is CROP_ plus a yyyyMMdd_HHmmss timestamp and the given extension, so
                // format png gives CROP_<timestamp>.png.
                val fileName = buildString {
                    append("CROP_")
                    append(SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()))
                    append('.')
                    append(format)
                }
                // This must come before outputUri is read below, because that lazy value builds
                // its target from fileName and the lateinit would throw if unset. Once built,
                // outputUri keeps its first value for the life of the activity.
                activity.fileName = fileName
                cropIntent.setDataAndType(uri, "image/*")
                cropIntent.putExtra("crop", "true")

                cropIntent.putExtra("scale", true)
                cropIntent.putExtra("scaleUpIfNeeded", true)
                // No bitmap comes back in the result. The crop is written to outputUri, which
                // cropLauncher passes to returnFileUri.
                cropIntent.putExtra("return-data", false)
                cropIntent.putExtra("output", activity.outputUri)
                cropIntent.putExtra("outputFormat", format)

                try {
                    activity.cropLauncher.launch(cropIntent)
                } catch (e: ActivityNotFoundException) {
                    activity.returnFileUri(uri)
                }
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_pick_image

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setOnBackClickListener { finish() }

        // Reading value creates the lazy adapter on first access.
        binding.recyclerView.adapter = adapter.value

        // PickCallback handles the grant result.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

    }

    internal val viewModel = viewModels<PickImageViewModel>()

    // 图片路径列表
    internal val imagePaths = ArrayList<String>()

    // 文件夹名称列表
    internal val folderNames = ArrayList<String>()

    // 文件夹对应图片路径的映射
    internal val imagesByFolder = HashMap<String, List<String>>()

    // 延迟初始化的适配器，使用到外部定义的 PickImageAdapter 类，并传入文件夹名称列表和图片路径列表以及点击监听器函数
    internal val adapter = lazy {
        PickImageAdapter(
            folderNames,
            imagePaths,
            PickImageItemClickFunction(this),
            PickImageCameraClickFunction(this)
        )
    }

    // 注册一次性用于请求多个权限的 ActivityResultLauncher，使用到 RequestMultiplePermissions 的回调结果
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PickCallback(this))

    /**
     * True when the intent is missing or has no crop extra.
     */
    private val cropEnabled = lazy {
        intent?.getBooleanExtra("crop", true) ?: true
    }
    /**
     * Only RESULT_OK is handled, so a cancelled crop leaves this screen open with nothing
     * returned.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                returnFileUri(outputUri)
            }
        }

    lateinit var fileName: String

    /**
     * On Q and above a MediaStore row named fileName is inserted under DCIM/CropImage, and the
     * non-null assertion throws if the insert returns null. Below Q the file lies in the app's own
     * external DCIM/CropImage directory.
     */
    val outputUri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put("_display_name", fileName)
                put(
                    "relative_path",
                    "${Environment.DIRECTORY_DCIM}${File.separator}CropImage"
                )
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        } else {
            val dirPath =
                "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}${File.separator}CropImage"
            val dirFile = File(dirPath)
            // A plain file with the folder's name is removed so mkdirs can create the folder.
            if (!dirFile.isDirectory) {
                dirFile.delete()
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            Uri.fromFile(File(dirFile, fileName))
        }
    }
    @JvmField
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
            if (result) {
                // Set before cameraUri is first read on the next line, since that lazy value reads
                // this name. Like outputUri, it is built once per activity.
                cameraFileName = buildString {
                    append("IMG_")
                    append(SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()))
                    append(".jpg")
                }
                // The camera writes the photo to cameraUri, and captureLauncher receives the
                // result.
                captureLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, cameraUri))
            }else{
                Toast.makeText(this, getString(R.string.toast_text_please_open_camera_permission), Toast.LENGTH_SHORT).show()
            }
        }
    private val cameraDirName = "Camera"


    /**
     * Built like outputUri but in DCIM/Camera, with getFileUri giving the URI below Q.
     */
    val cameraUri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put("_display_name", cameraFileName)
                put(
                    "relative_path",
                    "${Environment.DIRECTORY_DCIM}${File.separator}$cameraDirName"
                )
            }
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        } else {
            val dirPath =
                "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}${File.separator}$cameraDirName"
            val dirFile = File(dirPath)
            if (!dirFile.isDirectory) {
                dirFile.delete()
            }
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            getFileUri(this, File(dirFile, "$cameraFileName"))
        }
    }
    lateinit var cameraFileName: String
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // The crop format is the extension of the first entry in imagePaths, so /dir/a.png
                // gives png. An empty list throws here.
                startCrop(
                    this@PickImageActivity, cameraUri, imagePaths[0].substringAfterLast(".")
                )
            }
        }


    /**
     * A file URI returns its encoded path directly. Any other URI is queried for its DATA column,
     * and a found row sets that path as the result. The activity finishes either way, with no
     * result set when the query returns null or finds no row.
     */
    fun returnFileUri(uri: Uri) {
        if ("file".equals(uri.scheme, true)) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("INTENT_KEY_OUT_FILE_URI", uri.encodedPath)
            )
            finish()
        } else {
            contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                val index = it.getColumnIndex(MediaStore.Images.Media.DATA)
                if (it.moveToFirst()) {
                    val path = it.getString(index)
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("INTENT_KEY_OUT_FILE_URI", path)
                    )
                }
                finish()
            } ?: finish()
        }
    }
}
