/*
 * Stand-in for the AppLovin MAX SDK: the configuration that initialisation reports. No server
 * decides the consent state here; it is UNKNOWN until a test sets it.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {

    public enum ConsentDialogState {
        UNKNOWN,
        APPLIES,
        DOES_NOT_APPLY
    }

    private static ConsentDialogState consentDialogState = ConsentDialogState.UNKNOWN;

    /**
     * Test hook: the state that every later configuration reports.
     */
    public static void setConsentDialogState(ConsentDialogState state) {
        consentDialogState = state;
    }

    public ConsentDialogState getConsentDialogState() {
        return consentDialogState;
    }
}
