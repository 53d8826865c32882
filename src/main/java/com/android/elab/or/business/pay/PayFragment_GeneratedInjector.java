/*
 * Declares one method that takes a PayFragment and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment payFragment);
}
