/* Stand-in for the Presage SDK's reward (an ad service): what an opt-in video hands its callback when it is watched to the end. */
package io.presage.common.network.models;

public class RewardItem {
}
