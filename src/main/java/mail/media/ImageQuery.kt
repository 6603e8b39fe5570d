/*
 * Reads every external image row from MediaStore, newest first, into a list of MediaItem holding
 * display name, content URI string, date added and size. The caller gets an empty list when the
 * query returns no cursor or no rows.
 */
package mail.media

import android.content.ContentResolver
import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import app.media.MediaItem as ImageInfo

fun getImages(contentResolver: ContentResolver): ArrayList<ImageInfo> {
    val images = ArrayList<ImageInfo>()
    val imagesCursor: Cursor? = contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        imageProjection,
        "",
        null,
        MediaStore.Images.Media.DATE_ADDED + " DESC"
    )
    if (imagesCursor != null && imagesCursor.moveToFirst()) {
        // Only the id column is required here; the other columns are looked up with
        // getColumnIndex.
        val title: Int = imagesCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val displayName = imagesCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
        val date = imagesCursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
        val size = imagesCursor.getColumnIndex(MediaStore.Images.Media.SIZE)
        do {
            val id: Long = imagesCursor.getLong(title)
            val name: String = imagesCursor.getString(displayName)
            // DATE_ADDED is copied as MediaStore stores it, in seconds since the epoch.
            val addedDate = imagesCursor.getLong(date)
            val sizeInBytes = imagesCursor.getLong(size)
            // Each row's URI is the external images content URI with the row id appended.
            val uri: String =
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    .toString()
            images.add(ImageInfo(name, uri, addedDate, sizeInBytes))
        } while (imagesCursor.moveToNext())
    }
    // The cursor is closed once every row has been read, and the null case is skipped.
    imagesCursor?.close()
    return images
}

/** The columns getImages reads, by name. */
private val imageProjection = arrayOf(
    MediaStore.Images.Media._ID,
    MediaStore.Images.Media.DISPLAY_NAME,
    MediaStore.Images.Media.DATE_ADDED,
    MediaStore.Images.Media.SIZE
)
