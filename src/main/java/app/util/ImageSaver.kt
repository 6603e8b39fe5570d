package app.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a bitmap as a JPEG into the shared pictures collection, under Pictures/<folder>.
 * From Android 10 it goes through MediaStore's relative path (no storage permission); below, the
 * file is written to the public Pictures folder (WRITE_EXTERNAL_STORAGE) and then registered.
 */
object ImageSaver {

    /** The saved image's content Uri, or null when it could not be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, context: Context, fileName: String, folder: String): Uri? = try {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folder")
        } else {
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder)
            dir.mkdirs()
            val file = File(dir, fileName)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            @Suppress("DEPRECATION")
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            if (!written) {
                resolver.delete(uri, null, null)
                null
            } else uri
        } else uri
    } catch (e: Exception) {
        null
    }
}
