/*
 * Stand-in for the AppLovin MAX SDK: the reward that onUserRewarded carries. No member of it is
 * read.
 */
package com.applovin.mediation;

/**
 * Declares nothing in this stub, unlike the SDK's MaxReward, which gives a label and an amount.
 */
public interface MaxReward {
}
