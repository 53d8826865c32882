/*
 * Gives the component the module's OkHttpClient, either through get() on a factory instance or
 * through the static provideOkhttpClient().
 */
package com.android.elab.or.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetWorkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetWorkModule module;

  public NetWorkModule_ProvideOkhttpClientFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module);
  }

  public static NetWorkModule_ProvideOkhttpClientFactory create(NetWorkModule module) {
    return new NetWorkModule_ProvideOkhttpClientFactory(module);
  }

  public static OkHttpClient provideOkhttpClient(NetWorkModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient());
  }
}
