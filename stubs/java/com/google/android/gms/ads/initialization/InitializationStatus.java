package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad service's initialization status (an ad service is not rebuilt here).
 */
public interface InitializationStatus {
}
