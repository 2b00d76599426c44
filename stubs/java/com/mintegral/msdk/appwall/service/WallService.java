/* Stand-in for the Mintegral SDK's app-wall service (an ad service): only its name is used, the bridge maps a class name to it. */
package com.mintegral.msdk.appwall.service;

import android.app.Service;

public abstract class WallService extends Service {
}
