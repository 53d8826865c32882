/*
 * Declares one method that takes a PayBusinessFragment and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface PayBusinessFragment_GeneratedInjector {
  void injectPayBusinessFragment(PayBusinessFragment payBusinessFragment);
}
