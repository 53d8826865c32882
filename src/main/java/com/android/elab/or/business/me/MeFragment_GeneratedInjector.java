/*
 * Entry point a component implements to inject a MeFragment.
 */
package com.android.elab.or.business.me;

/**
 * The Dagger component implements this to inject MeFragment fields.
 */
public interface MeFragment_GeneratedInjector {
  void injectMeFragment(MeFragment meFragment);
}
