/*
 * Declares one method that takes a ScanFragment and returns nothing.
 */
package com.android.elab.or.business.login;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
