/*
 * Reads files bundled in the app's assets on the injected dispatcher. It returns three things: a
 * FAQ JSON text chosen for the device's default locale, a firmware file stream by name, and the
 * firmware manifest parsed as a JSONObject. The FAQ name is picked first by language and then, for
 * three languages, by region.
 */
package com.lanvitix.connect.calverel.interaction.repository

import android.content.Context
import com.lanvitix.connect.di.DefaultDispatcher
import com.lanvitix.connect.extensions.exhaustive
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import locale.Language
import locale.Region
import org.json.JSONObject

class AssetProvider
@Inject
constructor(
    private val context: Context,
    @DefaultDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    private fun retrieveLocalisedFAQFileName(): String {
        // When fromLanguageCode returns null, EN is used, so the English files are the fallback
        // for any unmatched language.
        val appLanguage = Language.fromLanguageCode(Locale.getDefault().language) ?: Language.EN
        val country = Locale.getDefault().country
        // Only US and CA are compared below, so any other region value, null included, takes an
        // else branch.
        val locRegion = Region.fromRegionCode(country)

        return when (appLanguage) {
            // Both branches give "faqs.json", because FAQS_DEFAULT_FILE and FAQS_EN_FILE hold the
            // same value.
            Language.EN -> when (locRegion) {
                Region.US -> FAQS_DEFAULT_FILE
                else -> FAQS_EN_FILE
            }
            // For example, es_US gives faqs_esUS.json, while es_ES gives faqs_es.json.
            Language.ES -> when (locRegion) {
                Region.US -> FAQS_ES_US_FILE
                else -> FAQS_ES_FILE
            }
            // For example, fr_CA gives faqs_frCA.json, while fr_FR gives faqs_fr.json.
            Language.FR -> when (locRegion) {
                Region.CA -> FAQS_FR_CA_FILE
                else -> FAQS_FR_FILE
            }
            // German, Italian, Dutch and Polish ignore the region.
            Language.DE -> FAQS_DE_FILE

            Language.IT -> FAQS_IT_FILE

            Language.NL -> FAQS_NL_FILE

            Language.PL -> FAQS_PL_FILE

        }.exhaustive
    }

    // Reads the whole asset as UTF-8 text. If the asset is missing, assets.open throws an
    // IOException to the caller.
    suspend fun getCalveRelFAQsJson(): String = withContext(ioDispatcher) {
        context.assets.open(retrieveLocalisedFAQFileName()).bufferedReader(Charsets.UTF_8).readText()
    }

    // The stream is returned open, and the caller must close it.
    suspend fun getFirmwareFile(fileName: String): InputStream = withContext(ioDispatcher) {
        return@withContext context.assets.open(fileName)
    }

    // If firmware.json is not valid JSON, the JSONObject constructor throws a JSONException.
    suspend fun getFirmwareManifest(): JSONObject = withContext(ioDispatcher) {
        return@withContext JSONObject(context.assets.open("firmware.json").bufferedReader(Charsets.UTF_8).readText())
    }

    companion object {
        private const val FAQS_EN_FILE = "faqs.json"
        private const val FAQS_DEFAULT_FILE = "faqs.json"
        private const val FAQS_ES_FILE = "faqs_es.json"
        private const val FAQS_ES_US_FILE = "faqs_esUS.json"
        private const val FAQS_FR_FILE = "faqs_fr.json"
        private const val FAQS_FR_CA_FILE = "faqs_frCA.json"
        private const val FAQS_IT_FILE = "faqs_it.json"
        private const val FAQS_PL_FILE = "faqs_pl.json"
        private const val FAQS_DE_FILE = "faqs_de.json"
        private const val FAQS_NL_FILE = "faqs_nl.json"
    }
}
