package com.dralatec.traceback.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TracebackCore extends ConnectorAdListener {
    
    private static char[] decodeTable = new char[267];
	private static long decodeKey = -1257213878586689817L;

    // Counters driving the opaque branch checks throughout this class
    static int opCounter = 1;

    static int opIndex = 0;
    
	private ActivityLifecycleAdapter viewAdListener = null;
	private ActivityAdHandle activityAdHandle;

	JsonStore webStore;
	private EventSink callContext;

	private final Scope adRegistry;
	private final AdBridgeBase userSettings;
	private final AdConfig adConfig;

	protected TracebackCore(DralatecConnector connector, AdConfig adConfig, AdBridgeBase userSettings, Scope adRegistry, JsonStore persistFallback) {
		super(connector);
		this.adRegistry = adRegistry;
		this.webStore = new JsonStore(new HashMap(), persistFallback, true);
        webStore.declareKeys(this.adRegistry.collectKeys());
		webStore.put(decodeString('\000', 0, 12).intern(), userSettings);
		this.adConfig = adConfig;
		this.userSettings = userSettings;
        this.callContext = new CallbackForwarder(this);

		dispatchEvent(decodeString('\u38c1', 12, 27).intern(), false, false, new ArrayList<Object>());
	}

	public final Scope getAdRegistry() {
        int step = opIndex + 31;
        opCounter = step % 128;
        Scope registry;
        if ((step % 2 == 0 ? 85 : 34) != 34) {
            registry = adRegistry;
            ((TracebackCore) null).superHashCode();
        } else {
            registry = adRegistry;
        }
        int next = opCounter + 51;
        opIndex = next % 128;
        return registry;
	}

	public final AdBridgeBase getUserSettings() {
		int step = opIndex + 39;
        opCounter = step % 128;
        AdBridgeBase settings;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            settings = userSettings;
            int length = ((Object[]) null).length;
        } else {
            settings = userSettings;
        }
        return settings;
    }

	public final AdConfig getAdConfig() {
		int step = opCounter + 77;
        int index = opIndex = step % 128;
        AdConfig config = adConfig;
        int next = index + 95;
        opCounter = next % 128;
        if ((next % 2 == 0 ? 14 : 85) != 14) {
            return config;
        }
        ((TracebackCore) null).superHashCode();
        return config;
    }

	public final EventSink getHandlerPool() {
		int index = opIndex;
        opCounter = (index + 1) % 128;
        EventSink context = callContext;
        opCounter = (index + 81) % 128;
        return context;
    }

	public final String getLogPrefix() {
		String prefix = new StringBuilder().append(this.getConnector().getName()).append(decodeString('\u03a2', 39, 1).intern()).
                append(adRegistry.getName()).toString();
		int step = opCounter + 41;
        opIndex = step % 128;
        if ((step % 2 != 0 ? 96 : 48) != 48) {
            int length = ((Object[]) null).length;
            return prefix;
        }

        return prefix;
	}

	public final ScriptMethod getAdUnit(String label) {
		if ((label != null ? 63 : 39) != 63) {
			int step = opCounter + 101;
            opIndex = step % 128;
            if ((step % 2 != 0 ? 87 : 71) != 87) {
                return null;
            }
            int length = ((Object[]) null).length;
            return null;
        }

		int step = opCounter + 75;
        opIndex = step % 128;
		ScriptMethod unit;
        if (step % 2 != 0) {
            unit = adRegistry.lookupSlot(label);
            int unused = 89 / 0;
        } else {
            unit = adRegistry.lookupSlot(label);
        }
        int next = opCounter + 19;
        opIndex = next % 128;
        return unit;
    }

	@Override
    public final void onConnectorStart() {
        final TracebackCore core = this;
        postOnConnectorThread(new SafeRunnable(){

            @Override
            public final void safeRun() {
                for (AdAction action : core.getAdRegistry().collectItems()) {
                    core.setupAdHandler(action);
                }
            }

        });
        int step = opCounter + 29;
        opIndex = step % 128;
        if ((step % 2 != 0 ? 47 : 28) != 47) {
            return;
        }
        int unused = 46 / 0;
    }

	@Override
    public final JSONObject prepareEvent(JSONObject object) {
		int step = opIndex + 69;
        opCounter = step % 128;
		JSONObject result;
        if ((step % 2 == 0 ? 10 : 50) != 10) {
            result = super.prepareEvent(object);
            try {
                result.put(JsonKeys.decodedText25, result.remove(JsonKeys.decodedText24));
            } catch (JSONException e) {
                TraceLog.errorWhenForced(decodeString('\uf6cc', 40, 16).intern(), decodeString('\u0d7c', 56, 25).intern(), e);
            }
        } else {
            result = super.prepareEvent(object);
            try {
                result.put(JsonKeys.decodedText25, result.remove(JsonKeys.decodedText24));
                int unused = 3 / 0;
            } catch (JSONException e) {
                TraceLog.errorWhenForced(decodeString('\uf6cc', 40, 16).intern(), decodeString('\u0d7c', 56, 25).intern(), e);
            }
        }
        int next = opCounter + 61;
        opIndex = next % 128;
        return result;
	}

	@Override
    public final void onConnectorStop() {
        int step = opCounter + 35;
        opIndex = step % 128;
        if (step % 2 != 0) {
            this.clearActivityAdHandlers();
            this.clearViewAdsHandlers();
            this.clearWindowViewAdHandlers();
            ActivityLifecycleAdapter listener = this.viewAdListener;
            int unused = 90 / 0;
            if (listener != null) {
                ActivityTracker.getInstance().removeListener(this.viewAdListener);
                this.viewAdListener = null;
            }
        } else {
            this.clearActivityAdHandlers();
            this.clearViewAdsHandlers();
            this.clearWindowViewAdHandlers();
            if (this.viewAdListener != null) {
                ActivityTracker.getInstance().removeListener(this.viewAdListener);
                this.viewAdListener = null;
            }
        }
        ActivityAdHandle handle = this.activityAdHandle;
        if (handle != null) {
            handle.release();
            this.activityAdHandle = null;
            int next = opCounter + 45;
            opIndex = next % 128;
        }
        this.callContext = null;
        int last = opCounter + 41;
        opIndex = last % 128;
        if ((last % 2 != 0 ? 71 : 42) != 42) {
            ((TracebackCore) null).superHashCode();
        }
    }

	static boolean isActivityAllowed(Activity activity, List<String> activityWhitelist) {
        if ((!activityWhitelist.isEmpty() ? 1 : 0) != 0) {
            int step = opCounter + 105;
            opIndex = step % 128;
            if ((activityWhitelist.contains(activity.getClass().getName()) ? 53 : 51) != 53) {
                return false;
            }
        }
        int step = opCounter + 105;
        opIndex = step % 128;
        return true;
	}

	private JSONObject injectWebViewJs(JSONObject params) {
		int step = opCounter + 53;
        opIndex = step % 128;
        String prefix = params.optString(decodeString('\000', 156, 8).intern());
		params.remove(decodeString('\000', 156, 8).intern());
		if ((params.optBoolean(decodeString('\u3e6b', 164, 8).intern()) ? 5 : 61) == 5) {
			int next = opCounter + 81;
            opIndex = next % 128;
            if (!TextUtils.isEmpty(getWebViewJs())) {
				params.remove(decodeString('\u3e6b', 164, 8).intern());
				try {
					params.put(decodeString('\000', 172, 10).intern(), new StringBuilder().append(prefix).append(getWebViewJs()).toString());
				}
				catch (JSONException ignored) {}
			}
		}

		// Every class reference among the values must resolve, otherwise the params are rejected
		Iterator<String> keys = params.keys();
		int loopStep = opIndex + 27;
		opCounter = loopStep % 128;
		while (keys.hasNext()) {
			int inner = opIndex + 111;
			opCounter = inner % 128;
			if (this.replaceResolvedValue(params, keys.next())) continue;
			return null;
		}
		return params;
	}

	private boolean replaceResolvedValue(JSONObject object, String key) {
		int step = opIndex + 103;
		opCounter = step % 128;
		String value = object.optString(key);
		if ((TracebackCore.isClassReference(value) ? 1 : 0) == 1) {
			String resolved = resolveClassName(value);
			if ((resolved != null ? 0 : 1) != 0) {
				LogHelper.logDebug(getLogPrefix(), new StringBuilder().append(decodeString('\000', 182, 6).intern()).append(value).
                        append(decodeString('\000', 188, 36).intern()).toString());
				return false;
			}
			int next = opCounter + 91;
			opIndex = next % 128;
			try {
				if (next % 2 == 0) {
					object.put(key, resolved);
					return true;
				}
				object.put(key, resolved);
				((TracebackCore) null).superHashCode();
			}
			catch (JSONException ignored) {
			}
		}
		return true;
	}

	private List<String> resolveClassNames(List<String> names) {
		List<String> resolvedNames = new ArrayList<>();
		for (String name : names) {
			int step = opCounter + 73;
			opIndex = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 0) {
				if (!TracebackCore.isClassReference(name)) {
					resolvedNames.add(name);
					continue;
				}
			} else {
				boolean isReference = TracebackCore.isClassReference(name);
				int length = ((Object[]) null).length;
				if (!isReference) {
					resolvedNames.add(name);
					continue;
				}
			}
			String resolved = this.resolveClassName(name);
			if (resolved != null) {
				resolvedNames.add(resolved);
			}
			int next = opIndex + 111;
			opCounter = next % 128;
        }
        return resolvedNames;
	}

	private String resolveClassName(String reference) {
		Class<?> resolvedClass = this.userSettings.findClassSafely(UrlHelper.removeSuffix(reference, decodeString('\ueca9', 224, 6).intern()));
		if ((resolvedClass != null ? 72 : 33) != 33) {
			int step = opCounter + 57;
            opIndex = step % 128;
            return resolvedClass.getName();
        }
		int step = opIndex + 43;
		opCounter = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			return null;
		}
		int length = ((Object[]) null).length;
		return null;
	}

	private static boolean isClassReference(String reference) {
		int step = opCounter + 121;
        opIndex = step % 128;
		int offset;
		int length;
		if ((step % 2 != 0 ? 90 : 73) != 90) {
			offset = 224;
			length = 6;
		} else {
			offset = 23312;
			length = 59;
		}
		boolean result = reference.endsWith(decodeString('\ueca9', offset, length).intern());
		int next = opIndex + 91;
		opCounter = next % 128;
		return result;
	}

	@Override
    public final void broadcastEvent(final String eventName, final List<Object> args) {
		final String prefixedName = new StringBuilder().append(decodeString('\000', 230, 16).intern()).append(eventName).toString();
		final TracebackCore core = this;
		this.runOnConnectorThread(new ConnectorRunnable(){

			@Override
            public final void safeRun() {
				core.dispatchEvent(prefixedName, false, false, args);
			}
		});
		this.runOnMainThread(new ConnectorRunnable(){

			@Override
            public final void safeRun() {
				core.dispatchEvent(prefixedName, true, false, args);
			}
		});
		this.onCallbackReceived(new ConnectorRunnable(){

			@Override
            public final void safeRun() {
				core.dispatchEvent(prefixedName, false, true, args);
			}
		}, true);
		int step = opCounter + 43;
        opIndex = step % 128;
        if ((step % 2 != 0 ? 71 : 54) != 54) {
            int length = ((Object[]) null).length;
        }
    }

	final void dispatchEvent(String eventName, boolean onMainThread, boolean onCallbackThread, List<Object> args) {
		int step = opCounter + 27;
        opIndex = step % 128;
        try {
            FlagConfig entry = this.adRegistry.lookupEntry(eventName);
            if (entry != null) {
                int lookupStep = opCounter + 33;
                opIndex = lookupStep % 128;
                ScriptMethod unit = this.adRegistry.lookupSlot(entry.getUrl());
                if (unit == null) {
                    LogHelper.logError(this.getLogPrefix(), new StringBuilder().append(decodeString('\000', 124, 22).intern()).
                            append(entry.getUrl()).append(decodeString('\u1135', 146, 10).intern()).toString(), null);
                } else if (onMainThread == entry.isEnabled() && onCallbackThread == entry.isVerbose()) {
                    int runStep = opIndex + 7;
                    opCounter = runStep % 128;
                    if (TracebackSdk.getInstance().isAdsEnabled()) {
                        LogHelper.logDebug(this.getLogPrefix(), eventName);
                        int logStep = opCounter + 125;
                        opIndex = logStep % 128;
                    }
                    unit.evaluate(webStore, this, args);
                    return;
                }
            }
        }
        catch (Throwable e) {
            LogHelper.logError(this.getLogPrefix(), new StringBuilder().append(decodeString('\uc7d4', 246, 21).intern()).append(eventName).toString(), e);
            return;
        }
        int endStep = opIndex + 71;
        opCounter = endStep % 128;
        if ((endStep % 2 == 0 ? 76 : 68) != 68) {
            int unused = 38 / 0;
        }
    }

    private void setupAdHandler(AdAction action) {
        int step = opCounter + 69;
        opIndex = step % 128;
        int handlerType = -1;
        String name = action.getName();
        int hashCode = name.hashCode();
        if (step % 2 != 0) {
            int unused = 71 / 0;
        }
        switch (hashCode) {
            case -1825565413:
                if ((name.equals(decodeString('\u6f13', 99, 17).intern()) ? 1 : 0) == 1) {
                    handlerType = 3;
                }
                break;
            case -1655966961:
                if (name.equals(decodeString('\ue4c4', 81, 8).intern())) {
                    handlerType = 0;
                }
                break;
            case -787751952:
                if (name.equals(decodeString('\uf979', 93, 6).intern())) {
                    handlerType = 2;
                }
                break;
            case 3619493:
                if (name.equals(decodeString('\u3bf5', 89, 4).intern())) {
                    int matchStep = opCounter + 107;
                    opIndex = matchStep % 128;
                    handlerType = 1;
                }
                break;
            case 1144592183:
                if ((name.equals(decodeString('\ue3d1', 116, 8).intern()) ? 1 : 0) != 0) {
                    handlerType = 4;
                }
                break;
            default:
                break;
        }

        switch (handlerType) {
            case 0: {
                JSONObject params = injectWebViewJs(action.getParams());
                if (params != null) {
                    setupActivityAdHandler(params, new PageLoadCallback(this, false), new PageLoadCallback(this, true));
                }
                int next = opCounter + 95;
                opIndex = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    ((TracebackCore) null).superHashCode();
                }
                return;
            }
            case 1: {
                JSONObject params = injectWebViewJs(action.getParams());
                if (params != null) {
                    String label = action.getLabel();
                    ViewEventTracker trackerOn = new ViewEventTracker(this, true);
                    ViewEventTracker trackerOff = new ViewEventTracker(this, false);
                    if (!TextUtils.isEmpty(label)) {
                        ScriptMethod unit;
                        if (label != null) {
                            int lookupStep = opIndex + 93;
                            opCounter = lookupStep % 128;
                            if (lookupStep % 2 == 0) {
                                unit = adRegistry.lookupSlot(label);
                                int unused = 59 / 0;
                            } else {
                                unit = adRegistry.lookupSlot(label);
                            }
                            int afterLookup = opIndex + 31;
                            opCounter = afterLookup % 128;
                        } else {
                            unit = null;
                        }
                        if (unit != null) {
                            setupViewAdsHandler(params, trackerOff, trackerOn, new ViewClickRedirector(this, unit));
                            return;
                        }
                        LogHelper.logError(getLogPrefix(), new StringBuilder().append(decodeString('\000', 124, 22).intern()).
                                append(label).append(decodeString('\u1135', 146, 10).intern()).toString(), null);
                        return;
                    }
                    setupViewAdsHandler(params, trackerOff, trackerOn);
                }
                int next = opCounter + 5;
                opIndex = next % 128;
                return;
            }
            case 2: {
                JSONObject params = injectWebViewJs(action.getParams());
                if (params != null) {
                    setupWindowViewAdHandler(params, new BridgeCallback(this, false), new BridgeCallback(this, true));
                }
                return;
            }
            case 3: {
                if (viewAdListener == null) {
                    List<String> classNames = resolveClassNames(action.getValues());
                    viewAdListener = new ActivityLifecycleForwarder(this, classNames);
                    ActivityTracker.getInstance().addListener(viewAdListener);
                }
                return;
            }
            case 4: {
                List<String> classNames = resolveClassNames(action.getValues());
                activityAdHandle = new ActivityAdHandle(new ActivityEventListener(this, classNames));
                return;
            }
            default:
                return;
        }
    }

    // Decodes an obfuscated string constant from the table
    private static String decodeString(char key, int offset, int length) {
        int step = opIndex + 123;
        opCounter = step % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int next = opIndex + 19;
            int counter = next % 128;
            opCounter = counter;
            if (next % 2 == 0) {
                result[index] = (char) (decodeTable[offset >> index] / (index % decodeKey) | key);
                index += 82;
            } else {
                result[index] = (char) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
            counter += 71;
            opIndex = counter % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
