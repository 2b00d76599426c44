package com.dralatec.traceback.ads;

import java.util.List;

/** A script function handed around as a value, called with a list of arguments. */
public interface ArgsCallback {
    Object call(List<Object> args);
}
