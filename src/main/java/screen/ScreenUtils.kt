/*
 * Resolves two attributes of the context's current theme, following a resource reference when the
 * attribute points to one. Neither method keeps state, so each may be called at any time with any
 * themed context.
 */
package screen

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/** Theme look-ups for swipe menus. */
object ScreenUtils {
    /** The theme's primary text colour (android:textColorPrimary). */
    @JvmStatic
    fun getTextColor(context: Context): Int {
        val value = TypedValue()
        // When the theme lacks the attribute, a fixed opaque grey is returned instead.
        if (!context.theme.resolveAttribute(android.R.attr.textColorPrimary, value, true)) return 0xFF333333.toInt()
        // A colour given as a resource, such as a colour state list, is read through its id; an
        // inline colour sits in data.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    /** The theme's selectable-item background (android:selectableItemBackground), or null. */
    @JvmStatic
    fun getDefaultBackground(context: Context): Drawable? {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true) || value.resourceId == 0) return null
        return ContextCompat.getDrawable(context, value.resourceId)
    }
}
