/*
 * Declares one method that takes a PayActivity and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
