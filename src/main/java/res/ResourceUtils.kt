package res

import android.content.Context

/**
 * Looks up resources by name, for names that are only known at run time (stored avatar names,
 * per-language guide images, spoken number clips).
 */
object ResourceUtils {

    /**
     * The id of the resource [name] of [type] ("mipmap", "drawable", "raw", ...) in the app's
     * package, or 0 when there is none.
     */
    @JvmStatic
    fun getResId(context: Context, name: String, type: String): Int {
        return context.resources.getIdentifier(name, type, context.packageName)
    }
}
