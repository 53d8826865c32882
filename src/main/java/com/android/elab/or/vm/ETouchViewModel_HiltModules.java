/*
 * Pair of Hilt modules that register ETouchViewModel. One binds the instance into the view-model
 * map, and the other declares its key.
 */
package com.android.elab.or.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Puts ETouchViewModel into Hilt's view-model map, so `by viewModels()` on an injected screen
 * builds it through the graph (with its ETouchRestService injected).
 */
public final class ETouchViewModel_HiltModules {
  private ETouchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in the view-model component, this exposes the injected ETouchViewModel as a
     * ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ETouchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ETouchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key set lives in the activity-retained component. The returned true only marks
     * membership and carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ETouchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
