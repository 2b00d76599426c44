/*
 * Abstract SafeRunnable subtype that declares no members of its own, so subclasses supply all
 * behaviour.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

public abstract class ConnectorRunnable extends SafeRunnable {
}
