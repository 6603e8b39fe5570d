package app.util

import android.text.method.ReplacementTransformationMethod

/**
 * Shows the text of a field in lower case without changing what is typed: mail addresses and
 * account names are case-insensitive, so the field displays them the way they are stored.
 */
class LowerCaseTransformationMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = UPPER

    override fun getReplacement(): CharArray = LOWER

    private companion object {
        val UPPER = CharArray(26) { 'A' + it }
        val LOWER = CharArray(26) { 'a' + it }
    }
}
