/*
 * Decodes with default Json, where a missing key needs a default: the first question lacks answers
 * and must get an empty list, while the second keeps its explicit null heading.
 */
package app.faq

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The FAQ file format: a question without answers still decodes, with none. */
class FAQRootTest {
    @Test
    fun questionsWithoutAnswersDecodeEmpty() {
        val roots = Json.decodeFromString<List<FAQRoot>>(
            """[{"title":"Camera","questions":[{"question":"Q1"},
               {"question":"Q2","answers":[{"heading":null,"answer":"A"}]}]}]"""
        )
        assertEquals(emptyList<FAQAnswer>(), roots[0].questions[0].answers)
        assertEquals(FAQAnswer(null, "A"), roots[0].questions[1].answers.single())
    }
}
