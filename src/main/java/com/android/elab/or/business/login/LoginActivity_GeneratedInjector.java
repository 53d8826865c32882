/*
 * One-method entry point: casting a component to this type lets it inject a LoginActivity.
 */
package com.android.elab.or.business.login;

/**
 * The Dagger component implements this to inject LoginActivity fields.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
