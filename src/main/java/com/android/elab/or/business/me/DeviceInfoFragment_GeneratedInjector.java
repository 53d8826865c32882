/*
 * Declares one method that takes a DeviceInfoFragment and returns nothing.
 */
package com.android.elab.or.business.me;

public interface DeviceInfoFragment_GeneratedInjector {
  void injectDeviceInfoFragment(DeviceInfoFragment deviceInfoFragment);
}
