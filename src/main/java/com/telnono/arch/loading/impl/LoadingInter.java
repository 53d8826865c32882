/*
 * Two-call contract for screens that switch a loading indicator on and off.
 */
package com.telnono.arch.loading.impl;

/**
 * A screen that can show and hide its loading dialog.
 */
public interface LoadingInter {

    void showLoading();

    void hideLoading();
}
