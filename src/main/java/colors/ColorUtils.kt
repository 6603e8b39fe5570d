package colors

/** Avatar colours as the mail API and the avatar screens exchange them. */
object ColorUtils {
    /** The colour's RGB part as six hex digits ("FF0000"), the form the server's icon_color holds. */
    fun toColorString(color: Int): String = String.format("%06X", color and 0xFFFFFF)
}

/** The colour as "#AARRGGBB" (Color.parseColor reads it back). */
fun Int.toColorHex(): String = String.format("#%08X", this)
