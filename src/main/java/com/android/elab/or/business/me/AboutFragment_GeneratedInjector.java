/*
 * Declares one method that takes an AboutFragment and returns nothing.
 */
package com.android.elab.or.business.me;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
