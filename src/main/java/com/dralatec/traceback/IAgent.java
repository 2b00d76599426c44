package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.dralatec.traceback.ads.ClassSpec;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TEMPORARY (branch connect): the reflection and instrumentation agent handed to every adapter, as
 * shared/map/api-types.md §2.15 gives it, without the members whose types HOOKS has not written yet
 * (createFieldDefBuilder, createMethodDefBuilder, findAccessor). HOOKS owns it; this file goes when hooks merges.
 */
public interface IAgent {
    String getFirstString(Class<?> cls, String name);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType);

    /** The first field of the type whose modifiers include the given ones, after skipping that many matches. */
    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int modifiers, int skip);

    List<Field> getFields(Class<?> cls, ClassSpec spec);

    boolean isViewVisible(View view);

    boolean matchesOne(String key, JSONArray patterns);

    boolean hasImpExtra(JSONObject obj);

    void sendErrorForIntegration(String logPrefix, String label, String message, Throwable t, JSONObject extras,
                                 boolean cancel);

    Handler getConnectorHandler();

    void replaceOnClickListener(View v, View.OnClickListener l);

    void replaceOnTouchListener(View v, View.OnTouchListener l);

    void replaceOnMediaPreparedListener(MediaPlayer p, MediaPlayer.OnPreparedListener l);

    void replaceOnMediaPreparedListener(View v, MediaPlayer.OnPreparedListener l);

    void replaceOnMediaCompletionListener(MediaPlayer p, MediaPlayer.OnCompletionListener l);

    void replaceOnMediaCompletionListener(View v, MediaPlayer.OnCompletionListener l);

    void replaceOnMediaInfoListener(MediaPlayer p, MediaPlayer.OnInfoListener l);
}
