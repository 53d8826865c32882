/*
 * Hilt_RemoteRecordFragment.inject() casts its component to this type and calls it.
 */
package com.android.elab.or.business.record;

/**
 * The Dagger component implements this to inject RemoteRecordFragment fields.
 */
public interface RemoteRecordFragment_GeneratedInjector {
  void injectRemoteRecordFragment(RemoteRecordFragment remoteRecordFragment);
}
