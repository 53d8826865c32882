/*
 * Supplies an ETouchRestService to Dagger by passing an OkHttpClient to
 * NetWorkModule.provideETouchService, fetching that client from its provider on each get call. The
 * static create and provideETouchService methods let callers build the factory or call the module
 * method directly.
 */
package com.android.elab.or.di;

import com.android.elab.or.domain.ETouchRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideETouchServiceFactory implements Factory<ETouchRestService> {
  private final NetWorkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideETouchServiceFactory(NetWorkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ETouchRestService get() {
    return provideETouchService(module, okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideETouchServiceFactory create(NetWorkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideETouchServiceFactory(module, okHttpClientProvider);
  }

  public static ETouchRestService provideETouchService(NetWorkModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideETouchService(okHttpClient));
  }
}
