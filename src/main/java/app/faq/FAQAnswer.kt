/*
 * Holds one FAQ answer body with a nullable heading, for kotlinx.serialization.
 */
package app.faq

import kotlinx.serialization.Serializable

@Serializable
data class FAQAnswer(val heading: String?, val answer: String)
