package com.android.elab.or.business.help;

/**
 * The Dagger component implements this to inject HelpFragment fields.
 */
public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
