/*
 * Picks the external web link for each menu action according to Brand.current(), then localises it
 * from the default locale's language. Every getter reads the brand and Locale.getDefault() on each
 * call, so nothing is cached and results follow locale changes. RING links have their "/en/" path
 * segment swapped for a supported language, LANVITIX links have ".com/" swapped for a country
 * code, and SYLVANIA links are returned fixed.
 */
package com.lanvitix.connect.dashboard.menu

import com.lanvitix.connect.extensions.exhaustive
import brand.Brand
import java.util.Locale

object MenuUrls {
    private const val termsOfUseUrl = "https://www.lighting-us.example/cb/terms-of-use/index.jsp"
    private const val lanvitixAmUrl = "https://www.lighting.example/am"
    private const val calverelSupportUrl = "https://www.lighting.example/calverel-support"

    private const val ringConnectDefaultUrl = "https://www.carparts.example/en/connect/"
    /**
     * Both aliases equal the default, so all three RING getters start from the same URL.
     */
    private const val ringConnectUrl = ringConnectDefaultUrl
    private const val ringConnectMenuUrl = ringConnectDefaultUrl

    private const val sylvaniaHomeUrl = "https://www.autolamps.example/home"
    private const val sylvaniaCameraFaqUrl = "https://www.autolamps.example/product-faq.html#camera"

    private const val userInformationUrl = "https://www.lighting.example/connect-user-information"

    private val supportedLanguages = listOf("en", "fr", "es", "nl", "it", "de")
    /**
     * Both lists are matched against the language code only: "pl" counts as a country but not a
     * language, while "nl" is a language but falls back to "com" as a country.
     */
    private val supportedCountries = listOf("com", "de", "fr", "it", "es", "pl")

    private fun resolveLanguage(): String {
        val appLanguage = Locale.getDefault().language
        // Unsupported languages fall back to "en", which turns the RING replacement into a no-op;
        // for example, "pt" leaves "/en/connect/" unchanged.
        return if (supportedLanguages.contains(appLanguage)) appLanguage else "en"
    }

    // The device language doubles as the top-level domain, falling back to .com
    private fun resolveCountry(): String {
        val appLanguage = Locale.getDefault().language
        return if (supportedCountries.contains(appLanguage)) appLanguage else "com"
    }

    /**
     * For example, RING on a French device: resolveLanguage returns "fr", so the URL becomes
     * ".../fr/connect/".
     */
    fun getCalveRelSupportUrl() = when (Brand.current()) {
        Brand.LANVITIX -> calverelSupportUrl
            .localizeUrl(resolveCountry())
        Brand.SYLVANIA -> sylvaniaCameraFaqUrl
        Brand.RING -> ringConnectMenuUrl
            .localizeUrl(resolveLanguage())
    }.exhaustive

    fun getWebsiteUrl() = when (Brand.current()) {
        Brand.LANVITIX -> lanvitixAmUrl
            .localizeUrl(resolveCountry())
        Brand.SYLVANIA -> sylvaniaHomeUrl
        Brand.RING -> ringConnectDefaultUrl
            .localizeUrl(resolveLanguage())
    }.exhaustive

    fun getTermsOfUseUrl() = when (Brand.current()) {
        Brand.LANVITIX -> userInformationUrl.localizeUrl(resolveCountry())
        Brand.SYLVANIA -> termsOfUseUrl
        Brand.RING -> ringConnectUrl.localizeUrl(resolveLanguage())
    }


    // Replaces the default language path segment or domain with the given code
    private fun String.localizeUrl(countryCode: String): String {
        // Brand.current() is read again here, so the replacement rule follows the current brand
        // rather than the constant the string came from.
        return when (Brand.current()) {
            // LANVITIX swaps the ".com/" domain, e.g. resolveCountry() "de" turns
            // ".../calverel-support" on .com into the .de site; URLs without ".com/" are returned
            // unchanged.
            Brand.LANVITIX -> this.replace(".com/", ".$countryCode/")
            Brand.RING -> this.replace("/en/", "/$countryCode/")
            Brand.SYLVANIA -> this
        }.exhaustive
    }
}
