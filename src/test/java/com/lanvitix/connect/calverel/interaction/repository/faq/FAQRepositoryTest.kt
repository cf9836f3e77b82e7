/*
 * Builds the FAQ repository the same way the app's module builds it, over the real assets, and
 * checks which file it reads for each default Locale. Every read first sets Locale.setDefault. The
 * @After hook puts back the locale saved when the test instance was made, so other tests don't
 * inherit the last one set here.
 */
package com.lanvitix.connect.calverel.interaction.repository.faq

import com.lanvitix.connect.calverel.di.CalveRelModule
import com.lanvitix.connect.calverel.interaction.repository.AssetProvider
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The FAQs' file for the phone's language and region, from the app's assets. */
@RunWith(RobolectricTestRunner::class)
class FAQRepositoryTest {
    private val defaultLocale = Locale.getDefault()
    private val faqs = CalveRelModule.provideFaqRepository(AssetProvider(RuntimeEnvironment.getApplication(), Dispatchers.IO))

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Sets the locale before each read, because the same repository instance is reused for every
     * locale in the test. It blocks on the suspend call and returns the first entry's question.
     */
    private fun firstQuestion(locale: Locale) = runBlocking {
        Locale.setDefault(locale)
        faqs.getFAQs().first().question
    }

    @Test
    fun faqsComeFromTheFileOfTheLanguageAndRegion() {
        assertEquals("How do I connect my phone to the dash cam?", firstQuestion(Locale.US))
        // A language without a file of its own gets the English one.
        assertEquals("How do I connect my phone to the dash cam?", firstQuestion(Locale.JAPAN))
        // Canadian and France French get different files, so the region is used and not only the
        // language.
        assertEquals("Comment connecter mon cellulaire à la caméra?", firstQuestion(Locale.CANADA_FRENCH))
        assertEquals("Comment connecter mon téléphone à la caméra ?", firstQuestion(Locale.FRANCE))
        assertEquals("¿Cómo conecto el celular a la cámara?", firstQuestion(Locale("es", "US")))
    }
}
