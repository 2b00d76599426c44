/* Stand-in for the Mintegral SDK's app-wall impression record (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
