/*
 * Yields QuestionApi objects for injection. get() delegates to provideInstance, which takes a
 * SharedPrefsRepository from the provider held in the field and passes it to
 * proxyProvideQuestionApi, where ApiV2Module.provideQuestionApi is called. Since nothing is
 * memoised, a second get() resolves the repository again and calls the module method a second
 * time.
 */
package com.mivero.di.modules;

import com.mivero.apiv2.QuestionApi;
import com.mivero.domainv2.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiV2Module_ProvideQuestionApiFactory implements Factory<QuestionApi> {
  /**
   * Queried once per get() call, always before the module method runs.
   */
  private final Provider<SharedPrefsRepository> repositoryProvider;

  public ApiV2Module_ProvideQuestionApiFactory(
      Provider<SharedPrefsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public QuestionApi get() {
    return provideInstance(repositoryProvider);
  }

  public static ApiV2Module_ProvideQuestionApiFactory create(
      Provider<SharedPrefsRepository> repositoryProvider) {
    return new ApiV2Module_ProvideQuestionApiFactory(repositoryProvider);
  }

  public static QuestionApi provideInstance(Provider<SharedPrefsRepository> repositoryProvider) {
    return proxyProvideQuestionApi(repositoryProvider.get());
  }

  public static QuestionApi proxyProvideQuestionApi(SharedPrefsRepository repository) {
    // A null result aborts with a NullPointerException and this message.
    return Preconditions.checkNotNull(ApiV2Module.provideQuestionApi(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
