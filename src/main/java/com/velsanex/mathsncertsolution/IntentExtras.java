package com.velsanex.mathsncertsolution;

/**
 * Keys of the extras that start the video screens.
 */
public final class IntentExtras {

    public static final IntentExtras Companion = new IntentExtras();

    private IntentExtras() {
    }

    public String getTitleKey() {
        return "com.velsanex.mathsncertsolution.TITLE";
    }

    public String getIdsKey() {
        return "com.velsanex.mathsncertsolution.IDS";
    }
}
