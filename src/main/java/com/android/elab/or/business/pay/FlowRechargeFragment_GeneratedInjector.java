/*
 * Declares one method that takes a FlowRechargeFragment and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface FlowRechargeFragment_GeneratedInjector {
  void injectFlowRechargeFragment(FlowRechargeFragment flowRechargeFragment);
}
