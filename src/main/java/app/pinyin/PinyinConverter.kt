package app.pinyin

import android.icu.text.Transliterator

/**
 * Spells names in Latin letters for sorting and grouping contacts: Chinese characters become their
 * pinyin (ICU's Han-Latin transliteration, tone marks dropped), other text keeps its letters.
 */
object PinyinConverter {
    private val transliterator: Transliterator by lazy {
        Transliterator.getInstance("Han-Latin; Latin-ASCII")
    }

    /**
     * The syllables are joined without spaces. A blank name gives "#", the group of names
     * without letters, so callers can always take the first character.
     */
    @JvmStatic
    fun toPinyin(text: String): String {
        val latin = try {
            transliterator.transliterate(text)
        } catch (e: Exception) {
            text
        }
        val joined = latin.replace(" ", "")
        return joined.ifEmpty { "#" }
    }
}
