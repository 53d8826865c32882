/*
 * Declares one method that takes a ScanActivity and returns nothing.
 */
package com.android.elab.or.business.login;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
