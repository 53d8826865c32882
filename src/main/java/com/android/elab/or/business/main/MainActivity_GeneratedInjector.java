/*
 * Entry point a component implements to inject a MainActivity.
 */
package com.android.elab.or.business.main;

/**
 * The Dagger component implements this to inject MainActivity fields.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
