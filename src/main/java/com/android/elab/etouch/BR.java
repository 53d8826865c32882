/*
 * Holds one constant, 0, which InnerBrLookup maps back to "_all".
 */
package com.android.elab.etouch;

/**
 * Ids of the app's bindable properties. No layout declares a variable, so only the id for "all
 * properties" exists.
 */
public class BR {
  public static final int _all = 0;
}
