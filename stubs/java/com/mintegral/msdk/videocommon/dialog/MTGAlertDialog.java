/* Stand-in for the Mintegral SDK's alert dialog (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.videocommon.dialog;

import android.content.Context;
import android.app.Dialog;

public class MTGAlertDialog extends Dialog {
    public MTGAlertDialog(Context context) {
        super(context);
    }
}
