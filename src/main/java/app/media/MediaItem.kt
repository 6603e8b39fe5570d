package app.media

/**
 * One image of the device gallery (MediaStore row): display name, content Uri, date added and
 * size in bytes. [selected] is the gallery dialog's pick state.
 */
class MediaItem(
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val date: Long,
    @JvmField val size: Long
) {
    @JvmField
    var selected: Boolean = false
}
