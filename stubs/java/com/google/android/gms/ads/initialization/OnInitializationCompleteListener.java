package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad service's completion listener (an ad service is not rebuilt here).
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
