/*
 * Builds AccountRestService for the component by passing the module an OkHttpClient drawn from the
 * client provider. The static create() and provideAccountRestService() let the component build a
 * factory, or build the service directly without one.
 */
package com.android.elab.or.di;

import com.android.elab.or.domain.AccountRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideAccountRestServiceFactory implements Factory<AccountRestService> {
  private final NetWorkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_ProvideAccountRestServiceFactory(NetWorkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountRestService get() {
    // Every get() asks the provider for a client and the module for a service; whether either is
    // reused depends on them.
    return provideAccountRestService(module, okHttpClientProvider.get());
  }

  public static NetWorkModule_ProvideAccountRestServiceFactory create(NetWorkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_ProvideAccountRestServiceFactory(module, okHttpClientProvider);
  }

  public static AccountRestService provideAccountRestService(NetWorkModule instance,
      OkHttpClient okHttpClient) {
    // A null from the module method throws here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRestService(okHttpClient));
  }
}
