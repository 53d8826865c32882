/*
 * Declares one method that takes a UserInfoFragment and returns nothing.
 */
package com.android.elab.or.business.me;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
