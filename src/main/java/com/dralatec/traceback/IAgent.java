package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.dralatec.traceback.ads.Accessor;
import com.dralatec.traceback.ads.ClassInfo;
import com.dralatec.traceback.ads.ClassSpec;
import com.dralatec.traceback.ads.SearchConfig;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The reflection and instrumentation agent that the SDK hands to its connectors and bridges: field and object-graph
 * search, view visibility, the connector thread, and the replacement of view and media player listeners. A replaced
 * listener stays in place behind a wrapper: the given listener hears each event first, then the view's or player's
 * own listener runs as before.
 */
public interface IAgent {

    /** The value of the first static String field of the class that matches the pattern. */
    String getFirstString(Class<?> cls, String pattern);

    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType);

    /** The first field of the type whose modifiers include the given ones, after skipping that many matches. */
    Field getFirstFieldOfType(Class<?> owner, Class<?> fieldType, int modifiers, int skip);

    List<Field> getFields(Class<?> cls, ClassSpec spec);

    ClassSpec.Builder createFieldDefBuilder();

    ClassInfo.ClassInfoBuilder createMethodDefBuilder();

    <T> Accessor<T> findAccessor(Object context, SearchConfig search);

    boolean isViewVisible(View view);

    boolean matchesOne(String key, JSONArray patterns);

    boolean hasImpExtra(JSONObject obj);

    void sendErrorForIntegration(String logPrefix, String label, String message, Throwable throwable,
                                 JSONObject extras, boolean verbose);

    /** The handler of the connector thread, where the connectors and their listeners run. */
    Handler getConnectorHandler();

    void replaceOnClickListener(View view, View.OnClickListener listener);

    void replaceOnTouchListener(View view, View.OnTouchListener listener);

    void replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    void replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);
}
