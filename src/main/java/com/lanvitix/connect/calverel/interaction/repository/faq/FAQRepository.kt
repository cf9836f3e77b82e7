/*
 * Declares a suspending source for the list of FAQ questions.
 */
package com.lanvitix.connect.calverel.interaction.repository.faq

import app.faq.FAQQuestion

interface FAQRepository {
    suspend fun getFAQs(): List<FAQQuestion>
}
