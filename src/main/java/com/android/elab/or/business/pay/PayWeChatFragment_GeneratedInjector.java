/*
 * Declares one method that takes a PayWeChatFragment and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface PayWeChatFragment_GeneratedInjector {
  void injectPayWeChatFragment(PayWeChatFragment payWeChatFragment);
}
