/* Stand-in for the Mintegral SDK's ad campaign (an ad service): the campaign that native, media-view and tracking callbacks carry. */
package com.mintegral.msdk.out;

public class Campaign {
}
