package com.lanvitix.connect.calverel.control.faqs;

import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;

import w5.c_2;

/**
 * Despite its name, this factory builds a CalveRelFAQsViewModel from an FAQRepository.
 */
@e_2
public final class FaqViewModel_Factory implements Factory<CalveRelFAQsViewModel> {
  private final c_2<FAQRepository> faqRepository;

  public FaqViewModel_Factory(c_2<FAQRepository> faqRepository) {
    this.faqRepository = faqRepository;
  }

  /**
   * Returns a new view model on every call.
   */
  @Override
  public CalveRelFAQsViewModel get() {
    return newInstance(faqRepository.get());
  }

  public static FaqViewModel_Factory create(c_2<FAQRepository> faqRepository) {
    return new FaqViewModel_Factory(faqRepository);
  }

  public static CalveRelFAQsViewModel newInstance(FAQRepository faqRepository) {
    return new CalveRelFAQsViewModel(faqRepository);
  }
}
