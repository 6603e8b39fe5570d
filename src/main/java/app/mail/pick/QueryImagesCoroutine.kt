/*
 * Lists the device's image files from MediaStore and groups them by folder. run queries the
 * external Files table for entries of image media type with a positive size, newest modification
 * first. It then skips rows under 1024 bytes, rows without a path or MIME type, and paths that are
 * not existing regular files. Each kept path goes into one flat list and into the list for its
 * parent folder's name, both in query order, and the pair is emitted once to the given
 * LiveDataScope.
 */
package app.mail.pick

import android.content.ContentResolver
import android.provider.MediaStore

import androidx.lifecycle.LiveDataScope

import java.io.File

class QueryImagesCoroutine(
    private val contentResolver: ContentResolver,
) {
    suspend fun run(scope: LiveDataScope<Pair<MutableList<String>, MutableMap<String, MutableList<String>>>>) {

        val allImages = mutableListOf<String>()
        val folderImageMap = mutableMapOf<String, MutableList<String>>()
        val query = contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
            ),
            "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)" +
                    " AND " +
                    MediaStore.Files.FileColumns.SIZE + ">0",
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        )
        query?.use {
            if (it.moveToFirst()) {
                val dataIndex =
                    it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                val idIndex = it.getColumnIndex(MediaStore.Files.FileColumns._ID)
                val mimeIndex = it.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)
                val sizeIndex = it.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                do {
                    // Inside a do-while, continue jumps to the moveToNext() check, so a skipped
                    // row still advances the cursor.
                    if (it.getLong(sizeIndex) < 1024) {
                        //过滤掉小于1k的图片文件
                        continue
                    }
                    val mimeType: String? = it.getString(mimeIndex)
                    val path: String? = it.getString(dataIndex)
                    if (path.isNullOrEmpty() || mimeType.isNullOrEmpty()) {
                        continue
                    }
                    val imgFile = File(path)
                    if (imgFile.exists() && imgFile.isFile) {
                        val folderFile = imgFile.parentFile
                        if (folderFile != null) {
                            val imgId = it.getString(idIndex)
                            // Keys are the folder's name only, so folders with the same name in
                            // different places, such as two named Camera, share one list.
                            val pictures = folderImageMap.getOrPut(folderFile.name) { mutableListOf() }
                            pictures.add(path)
                            allImages.add(path)

                        }
                    }
                } while (it.moveToNext())
                it.close()
            }
        }
        // Emitted even when the query returns null or no rows, giving an empty list and an empty
        // map.
        scope.emit(Pair(allImages, folderImageMap))

    }
}
