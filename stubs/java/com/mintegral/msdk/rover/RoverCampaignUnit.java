/* Stand-in for the Mintegral SDK's rover campaign unit (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
