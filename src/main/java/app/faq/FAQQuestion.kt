/*
 * Pairs a FAQ question with its answers, decoding a missing answers field as an empty list.
 */
package app.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQQuestion(val question: String, val answers: List<FAQAnswer> = emptyList())
