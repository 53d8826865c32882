/*
 * Declares one method that takes a FlowRechargeRecordFragment and returns nothing.
 */
package com.android.elab.or.business.pay;

public interface FlowRechargeRecordFragment_GeneratedInjector {
  void injectFlowRechargeRecordFragment(FlowRechargeRecordFragment flowRechargeRecordFragment);
}
