/*
 * Hilt_AudioCallActivity casts its activity component to this type to inject once.
 */
package com.android.elab.or.business.audio;

/**
 * The Dagger component implements this to inject AudioCallActivity fields.
 */
public interface AudioCallActivity_GeneratedInjector {
  void injectAudioCallActivity(AudioCallActivity audioCallActivity);
}
