/*
 * Loads FAQ questions by reading the FAQ JSON text from the injected asset provider, decoding it
 * as an FAQRoot, and returning only its questions list.
 */
package com.lanvitix.connect.calverel.interaction.repository.faq

import com.lanvitix.connect.calverel.interaction.repository.AssetProvider
import app.faq.FAQQuestion
import app.faq.FAQRoot
import javax.inject.Inject
import kotlinx.serialization.json.Json

internal class FAQRepositoryImpl @Inject constructor(
    private val assetProvider: AssetProvider
) : FAQRepository {
    /**
     * Uses the default Json configuration. Malformed text or keys that FAQRoot does not declare
     * make the call throw a SerializationException, and nothing is caught here.
     */
    override suspend fun getFAQs(): List<FAQQuestion> = Json.decodeFromString(
        FAQRoot.serializer(),
        assetProvider.getCalveRelFAQsJson()
    ).questions
}
