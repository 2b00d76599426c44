/* Stand-in for the Maio SDK's failure reason (an ad service): the kind of failure that onFailed reports; the stand-in never fails, so it names none. */
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
