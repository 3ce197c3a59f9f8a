// Stand-in for the Google consent SDK's consent status.
package com.google.ads.consent;

/**
 * There is no NON_PERSONALIZED value, unlike the consent SDK.
 */
public enum ConsentStatus {
    UNKNOWN,
    PERSONALIZED
}
