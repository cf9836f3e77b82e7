/*
 * Serializable FAQ document: a title and its ordered list of questions.
 */
package app.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQRoot(
        val title: String,
        val questions: List<FAQQuestion>
)
