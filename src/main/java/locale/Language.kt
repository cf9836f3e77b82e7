/*
 * Lists the supported languages and maps a language code to one of them, ignoring letter case.
 */
package locale

import java.util.Locale

enum class Language {
    EN, ES, FR, IT, PL, DE, NL;

    companion object {
        fun fromLanguageCode(languageCode: String): Language? {
            // The root locale keeps the uppercasing independent of device settings. For example,
            // "de" gives DE, and an unknown code gives null.
            return values().find { it.name == languageCode.toUpperCase(Locale.ROOT) }
        }
    }
}
