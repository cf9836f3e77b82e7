/*
 * Supplies CalveRelFAQsViewModel objects. get pulls a repository from the stored provider and
 * hands it to newInstance, whose constructor call is the one place the view model is created in
 * this factory.
 */
package com.lanvitix.connect.calverel.control.faqs;

import com.lanvitix.connect.calverel.interaction.repository.faq.FAQRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Despite its name, this factory builds a CalveRelFAQsViewModel from an FAQRepository.
 */
@DaggerGenerated
public final class FaqViewModel_Factory implements Factory<CalveRelFAQsViewModel> {
  private final Provider<FAQRepository> faqRepository;

  public FaqViewModel_Factory(Provider<FAQRepository> faqRepository) {
    this.faqRepository = faqRepository;
  }

  @Override
  public CalveRelFAQsViewModel get() {
    // Each get resolves the provider afresh and returns a new view model, never a cached one.
    return newInstance(faqRepository.get());
  }

  public static FaqViewModel_Factory create(Provider<FAQRepository> faqRepository) {
    return new FaqViewModel_Factory(faqRepository);
  }

  public static CalveRelFAQsViewModel newInstance(FAQRepository faqRepository) {
    return new CalveRelFAQsViewModel(faqRepository);
  }
}
