/*
 * Loads FAQs from the repository once the LiveData gains an observer and emits them as a single
 * list. Each group is titled by its question, and each answer becomes an item that uses its
 * heading as the question.
 */
package com.lanvitix.connect.calverel.control.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository
import javax.inject.Inject

class CalveRelFAQsViewModel @Inject constructor(private val repository: FAQRepository) : ViewModel() {

    val faqGroupItems: LiveData<List<FaqGroupItem>> = liveData<List<FaqGroupItem>> {
        val faqGroups = repository.getFAQs().map {
            FaqGroupItem(
                title = it.question,
                questions = it.answers.map { item ->
                    FaqAnswerItem(
                        question = item.heading,
                        answer = item.answer
                    )
                }
            )
        }

        emit(faqGroups)
    }
}
