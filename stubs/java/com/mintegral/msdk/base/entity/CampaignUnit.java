/* Stand-in for the Mintegral SDK's campaign unit (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
