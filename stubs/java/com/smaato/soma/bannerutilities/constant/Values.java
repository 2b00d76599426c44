// Stand-in for the Smaato SOMA banner SDK's constants (com.smaato.soma.bannerutilities.constant.Values): presence only.
// The SDK's network descriptor AdapterConfigs (its banner entry) names it only as a class literal, to see whether the SDK is there, and calls none of its members.
package com.smaato.soma.bannerutilities.constant;

public final class Values {
}
