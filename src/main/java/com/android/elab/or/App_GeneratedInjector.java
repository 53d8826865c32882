/*
 * Hilt_App casts its singleton component to this type to inject App.
 */
package com.android.elab.or;

/**
 * The Dagger component implements this to inject App fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
