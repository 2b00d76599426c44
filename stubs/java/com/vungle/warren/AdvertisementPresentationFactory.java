/* Stand-in for Vungle's SDK: factory of ad presenters. */
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
