/*
 * Upper-cases the default locale's language code using root-locale rules, so "en" becomes "EN".
 */
package com.lanvitix.connect.calverel.control.util

import java.util.Locale
import javax.inject.Inject

class LocaleHelper @Inject constructor() {

    fun getLanguageCode(): String   = Locale.getDefault().language.toUpperCase(Locale.ROOT)

}
