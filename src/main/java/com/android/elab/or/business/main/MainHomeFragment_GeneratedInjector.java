/*
 * One-method entry point: casting a component to this type lets it inject a MainHomeFragment.
 */
package com.android.elab.or.business.main;

/**
 * The Dagger component implements this to inject MainHomeFragment fields.
 */
public interface MainHomeFragment_GeneratedInjector {
  void injectMainHomeFragment(MainHomeFragment mainHomeFragment);
}
