/*
 * Its one method takes the WelcomeActivity instance whose fields are to be filled.
 */
package com.android.elab.or.business;

/**
 * The Dagger component implements this to inject WelcomeActivity fields.
 */
public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
