/*
 * Loads the LanguageStr pack for a language code from its cached JSON file, copying the bundled
 * asset into the cache when missing, then posts it to language and stores it in
 * AppStrings.PermissionStrings. A cached file is used as is; otherwise one of six supported codes
 * loads its normalized pack, and any other code falls back to English. It returns lang (after the
 * in→id mapping) unless the English fallback ran, in which case it returns "en".
 */
package app.viewmodel

import viewmodel.ConfigViewModel

import app.res.AppStrings
import app.res.LanguageHelper
import app.util.getAppContext
import com.game.mail.core.LanguageStr
import com.google.gson.Gson
import java.io.FileOutputStream
import java.io.FileReader

/**
 * 读取语言文件，本地缺失时从assets复制
 */
suspend fun ConfigViewModel.realChangeLanguageCoroutine(lang: String): String {
    // Android reports Indonesian under its legacy code "in"; the packs know it as "id".
    @Suppress("NAME_SHADOWING") val lang = if (lang == "in") "id" else lang
    val cacheFile = LanguageHelper.getLanguageFile(lang)
    if (cacheFile.exists()) {
        FileReader(cacheFile).use {
            Gson().fromJson(it, LanguageStr::class.java)
                .also {
                    // postValue allows this to run off the main thread, so observers receive the
                    // pack later while PermissionStrings is set at once.
                    language.postValue(it)
                    AppStrings.PermissionStrings = it
                }
        }
        return lang
    } else {
        // 特定语言添加到缓存中
        if (lang.equals("zh", ignoreCase = true)
            || lang.equals("en", ignoreCase = true)
            || lang.equals("vi", ignoreCase = true)
            || lang.equals("fil", ignoreCase = true)
            || lang.equals("id", ignoreCase = true)
            || lang.equals("hi", ignoreCase = true)
        ) {
            val normalizedLang = LanguageHelper.normalizeLanguage(lang)
            val normalizedFile = LanguageHelper.getLanguageFile(normalizedLang)
            if (!normalizedFile.exists()) {
                // AssetManager.open throws an IOException when the bundle has no file for the
                // normalized code, and it propagates to the caller.
                val englishInputStream = getAppContext().assets.open("$normalizedLang.json")
                val englishOutputStream = FileOutputStream(normalizedFile)
                copy(englishInputStream, englishOutputStream)
            }
            FileReader(normalizedFile).use {
                Gson().fromJson(it, LanguageStr::class.java)
                    .also {
                        language.postValue(it)
                        AppStrings.PermissionStrings = it
                    }
            }
            return lang
        } else {
            // 默认回退到英语
            val englishFile = LanguageHelper.getLanguageFile("en")

            if (!englishFile.exists()) {
                val englishInputStream = getAppContext().assets.open("en.json")

                val englishOutputStream = FileOutputStream(englishFile)
                copy(englishInputStream, englishOutputStream)
            }
            FileReader(englishFile).use {
                Gson().fromJson(it, LanguageStr::class.java)
                    .also {
                        language.postValue(it)
                        AppStrings.PermissionStrings = it
                    }
            }
            return "en"
        }
    }
}
