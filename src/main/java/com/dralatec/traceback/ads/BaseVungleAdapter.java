package com.dralatec.traceback.ads;

import com.google.gson.JsonObject;
import com.dralatec.traceback.IAgent;
import com.vungle.publisher.FlexViewAdActivity;
import com.vungle.publisher.MraidFullScreenAdActivity;
import com.vungle.publisher.VideoFullScreenAdActivity;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.AdActivity;
import com.vungle.warren.AdvertisementPresentationFactory;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleApiClient;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.Report;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.presenter.AdvertisementPresenter;
import com.vungle.warren.presenter.WebAdPresenter;
import com.vungle.warren.ui.VungleActivity;
import com.vungle.warren.ui.VungleWebViewActivity;
import com.vungle.warren.ui.contract.AdContract;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.contract.WebAdContract;
import com.vungle.warren.ui.presenter.LocalAdPresenter;
import com.vungle.warren.ui.presenter.MRAIDAdPresenter;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.LocalAdView;
import com.vungle.warren.ui.view.MRAIDAdView;
import com.vungle.warren.ui.view.VungleWebClient;
import com.vungle.warren.ui.view.WebViewAPI;

import dagger.internal.Factory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class BaseVungleAdapter extends AdBridgeBase {

    // Every class keeps a pair of counters, one always odd and one always even; the parity
    // checks on them always pick the same branch, so the branches that throw never run.
    private static int sequence = 1;
    private static int keyMask;
    private static int tempSeq;
    private static char keyChar = '\u6e37';
    private static long keySeed;

    private String cachedName;

    BaseVungleAdapter(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getDefaultName() {
        tempSeq = (sequence + 109) % 128;
        String name = getName();
        if (name != null) {
            tempSeq = (sequence + 63) % 128;
            return name.split(decodeString("\0\0\0", "\0\0\0\0", -1651656674, '\u032e', "").intern())[1];
        }
        return null;
    }

    @Override
    public final String getName() {
        tempSeq = (sequence + 3) % 128;
        if (cachedName == null) {
            tempSeq = (sequence + 29) % 128;
            setName(cachedName = resolveSdkName());
        }
        String name = cachedName;
        sequence = (tempSeq + 7) % 128;
        return name;
    }

    @Override
    final Map<String, Function> getFunctions() {
        tempSeq = (sequence + 51) % 128;
        Map<String, Function> handlers = buildHandlers();
        if (tempSeq % 2 != 0) {
            ((BaseVungleAdapter) null).hashCode();
        }
        return handlers;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String state, String key, int offset, char mask, String data) {
        char[] dataChars = null;
        if (data != null) {
            dataChars = data.toCharArray();
            sequence = (tempSeq + 1) % 128;
        }
        char[] keyChars = null;
        if (key != null) {
            sequence = (tempSeq + 85) % 128;
            keyChars = key.toCharArray();
        }
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyCopy = keyChars.clone();
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (mask ^ keyCopy[0]);
        stateCopy[2] += (char) offset;
        int length = dataChars.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            KeyStream.advance(keyCopy, stateCopy, i);
            decoded[i] = (char) (int) (dataChars[i] ^ keyCopy[(i + 3) % 4] ^ keySeed ^ keyMask ^ keyChar);
        }
        return new String(decoded);
    }

    abstract Map<String, Function> buildHandlers();

    abstract String resolveSdkName();

    abstract static class VungleAdapterCommon extends BaseVungleAdapter {
        static int tempCount = 0;
        static int lastCount = 1;
        private static long keySeed = -7877214879129282704L;
        private static char[] charKeys;

        static {
            charKeys = new char[308];
        }

        VungleAdapterCommon(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final String resolveSdkName() {
            tempCount = (lastCount + 19) % 128;
            Class cls = getAdClass();
            List<Field> fields = getAgent()
                    .getFields(cls,
                            getAgent().createFieldDefBuilder()
                                    .type(String.class)
                                    .publicOnly()
                                    .staticOnly()
                                    .build());

            try {
                for (Iterator fIter = fields.iterator(); ; ) {
                    if (!fIter.hasNext()) {
                        lastCount = (tempCount + 77) % 128;
                        return null;
                    }
                    tempCount = (lastCount + 81) % 128;
                    String fieldValue = (String) ((Field) fIter.next()).get(null);
                    if (fieldValue.startsWith(decodeString('\u63a4', 0, 12).intern()) || fieldValue
                            .startsWith(
                                    decodeString('\uc3ec', 12, 11).intern())) {
                        return fieldValue.split(decodeString('\u0000', 23, 1).intern())[0];
                    }
                }
            } catch (Exception exc) {
                return null;
            }
        }

        @Override
        Class loadClass(String name) throws UnsupportedEncodingException {
            int result = -1;
            switch (name.hashCode()) {
                case -1850654380:
                    if (name.equals(decodeString('\u0d30', 193, 6).intern())) {
                        lastCount = (tempCount + 3) % 128;
                        result = 9;
                    }
                    break;
                case -1738296854:
                    if (name.equals(decodeString('\u0000', 213, 16).intern())) {
                        result = 11;
                    }
                    break;
                case -1721428911:
                    if (name.equals(decodeString('\u56aa', 24, 6).intern())) {
                        result = 0;
                    }
                    break;
                case -899612152:
                    if (name.equals(decodeString('\ue906', 100, 42).intern())) {
                        result = 4;
                    }
                    break;
                case -498060603:
                    if (name.equals(decodeString('\u0000', 155, 9).intern())) {
                        result = 6;
                    }
                    break;
                case 505165239:
                    if (name.equals(decodeString('\u0000', 79, 21).intern())) {
                        tempCount = (lastCount + 31) % 128;
                        result = 3;
                    }
                    break;
                case 670892517:
                    if (name.equals(decodeString('\u0000', 142, 13).intern())) {
                        result = 5;
                    }
                    break;
                case 1033471823:
                    if (name.equals(decodeString('\u0000', 44, 35).intern())) {
                        tempCount = (lastCount + 19) % 128;
                        result = 2;
                    }
                    break;
                case 1205766784:
                    if (name.equals(decodeString('\u48b8', 30, 14).intern())) {
                        lastCount = (tempCount + 35) % 128;
                        result = 1;
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeString('\u0000', 164, 15).intern())) {
                        lastCount = (tempCount + 121) % 128;
                        tempCount = (lastCount + 5) % 128;
                        result = 7;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeString('\u0000', 179, 14).intern())) {
                        result = 8;
                    }
                    break;
                case 1777696764:
                    if (name.equals(decodeString('\ua9ea', 199, 14).intern())) {
                        result = 10;
                    }
                    break;
                default:
                    break;
            }
            switch (result) {
                case 0:
                    return Vungle.class;
                case 1:
                case 2:
                    return VungleActivity.class;
                case 3:
                case 4:
                    return VungleWebViewActivity.class;
                case 5:
                    return Advertisement.class;
                case 6:
                    return Placement.class;
                case 7:
                    return VungleWebClient.class;
                case 8:
                    return WebAdPresenter.class;
                case 9:
                    return Report.class;
                case 10:
                    return PlayAdCallback.class;
                case 11:
                    return PlayAdCallbackWrapper.class;
                default:
                    return null;
            }
        }

        abstract Class getAdClass();

        @Override
        final Map<String, Function> buildHandlers() {
            Map<String, Function> buildExtraHandlers = buildExtraHandlers();
            buildExtraHandlers.put(decodeString('\u9e83', 229, 14).intern(), new Function() {
                @Override
                public final Object call(List<Object> args, EventSink fire) {
                    return getAdMarketId((Advertisement) args.get(0));
                }
            });
            buildExtraHandlers.put(decodeString('\u0ab6', 243, 13).intern(), new Function() {
                @Override
                public final Object call(List<Object> args, EventSink fire) {
                    return isIncentivized((Placement) args.get(0));
                }
            });
            buildExtraHandlers.put(decodeString('\u8f8e', 256, 11).intern(), new Function() {
                @Override
                public final Object call(List<Object> args, EventSink fire) {
                    return getCampaign((Advertisement) args.get(0));
                }
            });
            buildExtraHandlers.put(decodeString('\u688b', 267, 19).intern(), new Function() {
                @Override
                public final Object call(List<Object> args, EventSink fire) {
                    return getDownloadableUrls((Advertisement) args.get(0));
                }
            });
            buildExtraHandlers.put(decodeString('\u0000', 286, 22).intern(), new Function() {
                @Override
                public final Object call(List<Object> args, EventSink fire) {
                    return new PlayAdCallbackWrapper((PlayAdCallback) args.get(0), fire);
                }
            });
            tempCount = (lastCount + 3) % 128;
            return buildExtraHandlers;
        }

        abstract Map<String, Function> buildExtraHandlers();

        private static String getAdMarketId(Advertisement advertisement) {
            tempCount = (lastCount + 57) % 128;
            if (tempCount % 2 != 0) {
                int quotient = 38 / 0;
            }
            if (advertisement == null) {
                return null;
            }
            String adMarketId = advertisement.getAdMarketId();
            lastCount = (tempCount + 43) % 128;
            if (lastCount % 2 == 0) {
                ((VungleAdapterCommon) null).hashCode();
            }
            return adMarketId;
        }

        private static boolean isIncentivized(Placement placement) {
            lastCount = (tempCount + 125) % 128;
            if (placement != null && placement.isIncentivized()) {
                lastCount = (tempCount + 123) % 128;
                if (lastCount % 2 == 0) {
                    int quotient = 10 / 0;
                }
                return true;
            }
            return false;
        }

        private static String getCampaign(Advertisement advertisement) {
            if (advertisement != null) {
                tempCount = (lastCount + 31) % 128;
                String campaign = advertisement.getCampaign();
                tempCount = (lastCount + 43) % 128;
                return campaign;
            }
            return null;
        }

        private static Map<String, String> getDownloadableUrls(Advertisement advertisement) {
            if (advertisement != null) {
                tempCount = (lastCount + 75) % 128;
                Map<String, String> downloadableUrls = advertisement.getDownloadableUrls();
                if (tempCount % 2 != 0) {
                    int quotient = 55 / 0;
                }
                return downloadableUrls;
            }
            lastCount = (tempCount + 75) % 128;
            return null;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(char xorWith, int startIndex, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                tempCount = (lastCount + 57) % 128;
                chars[i] = (char) (int) ((((long) i) * keySeed) ^ (((long) charKeys[i + startIndex]) ^
                        ((long) xorWith)));
            }
            String decoded = new String(chars);
            tempCount = (lastCount + 101) % 128;
            return decoded;
        }

        class PlayAdCallbackWrapper
                implements CallbackWrapper, PlayAdCallback {
            private static int tempSeq;
            private static boolean useChars = true;
            private static int sequence = 1;
            private static boolean useBytes = true;
            private static int keyMask = 53;
            private static char[] charKeys;

            static {
                charKeys = new char[255];
            }

            private VungleAdapterCommon outer = VungleAdapterCommon.this;
            private PlayAdCallback callback = null;
            private EventSink callContext = null;

            PlayAdCallbackWrapper(PlayAdCallback callback, EventSink callContext) {
                this.callback = callback;
                this.callContext = callContext;
            }

            @Override
            public void onAdStart(String placementId) {
                tempSeq = (sequence + 61) % 128;
                if (tempSeq % 2 != 0) {
                    String name = decodeString(null, null, 14, "").intern();
                    Object[] args = new Object[0];
                    args[1] = placementId;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.callback != null) {
                        this.callback.onAdStart(placementId);
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                            .intern(), placementId);
                    if (this.callback != null) {
                        this.callback.onAdStart(placementId);
                    }
                }
                tempSeq = (sequence + 69) % 128;
                if (tempSeq % 2 != 0) {
                    ((PlayAdCallbackWrapper) null).hashCode();
                }
            }

            @Override
            public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), placementId, Boolean.valueOf(wasSuccessfulView),
                        Boolean.valueOf(wasCallToActionClicked));
                if (this.callback != null) {
                    tempSeq = (sequence + 95) % 128;
                    this.callback.onAdEnd(placementId, wasSuccessfulView, wasCallToActionClicked);
                }
                sequence = (tempSeq + 123) % 128;
            }

            @Override
            public void onAdEnd(String placementId) {
                sequence = (tempSeq + 71) % 128;
                boolean hasCallback;
                if (sequence % 2 != 0) {
                    this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                            .intern(), placementId);
                    hasCallback = this.callback != null;
                } else {
                    String name = decodeString(null, null, 21, "").intern();
                    Object[] args = new Object[1];
                    args[1] = placementId;
                    this.outer.dispatch(this, this.callContext, name, args);
                    hasCallback = this.callback != null;
                }
                if (hasCallback) {
                    tempSeq = (sequence + 101) % 128;
                    if (tempSeq % 2 == 0) {
                        this.callback.onAdEnd(placementId);
                    } else {
                        this.callback.onAdEnd(placementId);
                        int length = ((Object[]) null).length;
                    }
                }
                tempSeq = (sequence + 91) % 128;
                if (tempSeq % 2 != 0) {
                    int quotient = 95 / 0;
                }
            }

            @Override
            public void onAdClick(String id) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), id);
                if (this.callback != null) {
                    tempSeq = (sequence + 87) % 128;
                    this.callback.onAdClick(id);
                }
                tempSeq = (sequence + 117) % 128;
            }

            @Override
            public void onAdRewarded(String id) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), id);
                if (this.callback != null) {
                    sequence = (tempSeq + 67) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.callback.onAdRewarded(id);
                    if (throwAfter) {
                        int length = ((Object[]) null).length;
                    }
                    sequence = (tempSeq + 119) % 128;
                }
            }

            @Override
            public void onAdLeftApplication(String id) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), id);
                if (this.callback != null) {
                    tempSeq = (sequence + 113) % 128;
                    this.callback.onAdLeftApplication(id);
                }
                tempSeq = (sequence + 71) % 128;
            }

            public void onError(String id, Throwable t) {
                tempSeq = (sequence + 109) % 128;
                if (tempSeq % 2 != 0) {
                    String name = decodeString(null, null, 74, "").intern();
                    Object[] args = new Object[4];
                    args[1] = id;
                    args[1] = t;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.callback != null) {
                        this.callback.onError(id, t);
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                            .intern(), id, t);
                    if (this.callback != null) {
                        this.callback.onError(id, t);
                    }
                }
                tempSeq = (sequence + 29) % 128;
            }

            @Override
            public void onError(String id, VungleException ve) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), id, ve);
                if (this.callback != null) {
                    tempSeq = (sequence + 83) % 128;
                    this.callback.onError(id, ve);
                    sequence = (tempSeq + 83) % 128;
                }
            }

            @Override
            public void onAdViewed(String id) {
                this.outer.dispatch(this, this.callContext, decodeString(null, null, 127, "")
                        .intern(), id);
                if (this.callback != null) {
                    sequence = (tempSeq + 49) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.callback.onAdViewed(id);
                    if (throwAfter) {
                        ((PlayAdCallbackWrapper) null).hashCode();
                    }
                }
                sequence = (tempSeq + 21) % 128;
            }

            @Override
            public final Object getDelegate() {
                tempSeq = (sequence + 75) % 128;
                PlayAdCallback callback = this.callback;
                tempSeq = (sequence + 119) % 128;
                return callback;
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(String name, int[] keys, int offset, String salt) {
                byte[] bytes = null;
                char[] chars = null;
                int i = 0;
                tempSeq = (sequence + 17) % 128;
                if (tempSeq % 2 != 0) {
                    ((PlayAdCallbackWrapper) null).hashCode();
                }
                if (salt != null) {
                    try {
                        bytes = salt.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    sequence = (tempSeq + 5) % 128;
                }
                if (name != null) {
                    sequence = (tempSeq + 111) % 128;
                    chars = name.toCharArray();
                }
                char[] table = charKeys;
                int mask = keyMask;
                if (useBytes) {
                    sequence = (tempSeq + 7) % 128;
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    if (sequence % 2 == 0) {
                        i = 1;
                    }
                    for (; i < length; i++) {
                        decoded[i] = (char) (table[bytes[(length - 1) - i] + offset] - mask);
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    tempSeq = (sequence + 99) % 128;
                    for (; i < length; i++) {
                        decoded[i] = (char) (table[chars[(length - 1) - i] - offset] - mask);
                    }
                    return new String(decoded);
                }
                int length = keys.length;
                char[] decoded = new char[length];
                for (; i < length; i++) {
                    tempSeq = (sequence + 51) % 128;
                    decoded[i] = (char) (table[keys[(length - 1) - i] - offset] - mask);
                }
                return new String(decoded);
            }
        }

    }

    public static final class VungleV5Adapter extends VungleAdapterCommon {
        static int counter = 1;
        static int tempCounter = 0;
        private static long longKey = -8271557890294300031L;
        private static char[] charKeys;

        static {
            charKeys = new char[413];
        }

        public VungleV5Adapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class loadClass(String name) throws UnsupportedEncodingException {
            int result = -1;
            counter = (tempCounter + 41) % 128;
            if (counter % 2 == 0) {
                ((VungleV5Adapter) null).hashCode();
            }
            switch (name.hashCode()) {
                case -2075872274:
                    if (name.equals(decodeString('\ua2b5', 85, 16).intern())) {
                        result = 7;
                    }
                    break;
                case -1836618638:
                    if (name.equals(decodeString('\u0000', 305, 10).intern())) {
                        result = 19;
                    }
                    break;
                case -1740904301:
                    if (name.equals(decodeString('\u33e7', 35, 11).intern())) {
                        counter = (tempCounter + 5) % 128;
                        if (counter % 2 != 0) {
                            result = 3;
                        } else {
                            result = 5;
                        }
                    }
                    break;
                case -1645989810:
                    if (name.equals(decodeString('\u0000', 254, 15).intern())) {
                        result = 17;
                    }
                    break;
                case -1057659822:
                    if (name.equals(decodeString('\u0000', 269, 36).intern())) {
                        result = 18;
                    }
                    break;
                case -965507231:
                    if (name.equals(decodeString('\u67a9', 205, 10).intern())) {
                        result = 13;
                    }
                    break;
                case -828205665:
                    if (name.equals(decodeString('\u34a0', 230, 11).intern())) {
                        counter = (tempCounter + 37) % 128;
                        if (counter % 2 != 0) {
                            result = 15;
                        } else {
                            result = 0;
                        }
                    }
                    break;
                case -747599243:
                    if (name.equals(decodeString('\u0000', 10, 10).intern())) {
                        tempCounter = (counter + 85) % 128;
                        if (tempCounter % 2 != 0) {
                            result = 0;
                        } else {
                            result = 1;
                        }
                    }
                    break;
                case -350701718:
                    if (name.equals(decodeString('\ubf97', 0, 10).intern())) {
                        tempCounter = (counter + 75) % 128;
                        result = 0;
                    }
                    break;
                case 332396988:
                    if (name.equals(decodeString('\u95c0', 182, 9).intern())) {
                        result = 11;
                    }
                    break;
                case 746354589:
                    if (name.equals(decodeString('\ue668', 55, 14).intern())) {
                        result = 5;
                    }
                    break;
                case 798818448:
                    if (name.equals(decodeString('\u83cb', 46, 9).intern())) {
                        result = 4;
                    }
                    break;
                case 1110462460:
                    if (name.equals(decodeString('\u0000', 241, 13).intern())) {
                        counter = (tempCounter + 61) % 128;
                        if (counter % 2 == 0) {
                            result = 77;
                        } else {
                            result = 16;
                        }
                    }
                    break;
                case 1208038126:
                    if (name.equals(decodeString('\u0000', 215, 15).intern())) {
                        result = 14;
                    }
                    break;
                case 1230133745:
                    if (name.equals(decodeString('\u1236', 191, 14).intern())) {
                        result = 12;
                    }
                    break;
                case 1461477995:
                    if (name.equals(decodeString('\u0e85', 134, 32).intern())) {
                        result = 9;
                    }
                    break;
                case 1525328267:
                    if (name.equals(decodeString('\u0000', 166, 16).intern())) {
                        result = 10;
                    }
                    break;
                case 1611471226:
                    if (name.equals(decodeString('\u0000', 69, 16).intern())) {
                        counter = (tempCounter + 45) % 128;
                        if (counter % 2 == 0) {
                            result = 16;
                        } else {
                            result = 6;
                        }
                    }
                    break;
                case 1731532800:
                    if (name.equals(decodeString('\u0000', 20, 15).intern())) {
                        result = 2;
                    }
                    break;
                case 1861686093:
                    if (name.equals(decodeString('\u0000', 101, 33).intern())) {
                        tempCounter = (counter + 105) % 128;
                        result = 8;
                    }
                    break;
                default:
                    break;
            }
            switch (result) {
                case 0:
                    return Repository.class;
                case 1:
                    return AdContract.class;
                case 2:
                    return LocalAdContract.class;
                case 3:
                    return LocalAdView.class;
                case 4:
                    return LocalAdContract.LocalView.class;
                case 5:
                    return LocalAdContract.LocalPresenter.class;
                case 6:
                    return LocalAdPresenter.class;
                case 7:
                    return MRAIDAdPresenter.class;
                case 8:
                    return AdContract.AdvertisementPresenter.class;
                case 9:
                    return AdvertisementPresentationFactory.class;
                case 10:
                    return LocalPresenterWrapper.class;
                case 11:
                    return WebAdContract.WebAdView.class;
                case 12:
                    return WebAdContract.WebAdPresenter.class;
                case 13:
                    return WebViewAPI.class;
                case 14:
                    return VungleWebClient.class;
                case 15:
                    return MRAIDAdView.class;
                case 16:
                    return WebViewAPI.MRAIDDelegate.class;
                case 17:
                    return MraidDelegateWrapper.class;
                case 18:
                    return AdContract.AdvertisementPresenter.EventListener.class;
                case 19:
                    return AdActivity.class;
                default:
                    return super.loadClass(name);
            }
        }

        @Override
        final Map<String, Function> buildExtraHandlers() {
            Map<String, Function> buildExtraHandlers = new HashMap<>();
            buildExtraHandlers.put(decodeString('\u0000', 315, 12).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return loadPlacement((Repository) list.get(0), (String) list.get(1));
                }
            });
            buildExtraHandlers.put(decodeString('\ua6cf', 327, 22).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return new LocalPresenterWrapper((LocalAdContract.LocalPresenter) list.get(0), eventSink);
                }
            });
            buildExtraHandlers.put(decodeString('\u0000', 349, 43).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return new EventListenerWrapper(
                            (AdContract.AdvertisementPresenter.EventListener) list.get(0), eventSink);
                }
            });
            buildExtraHandlers.put(decodeString('\ue9c5', 392, 21).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return new MraidDelegateWrapper((WebViewAPI.MRAIDDelegate) list.get(0), eventSink);
                }
            });
            counter = (tempCounter + 3) % 128;
            if (counter % 2 == 0) {
                ((VungleV5Adapter) null).hashCode();
            }
            return buildExtraHandlers;
        }

        @Override
        final Class getAdClass() {
            counter = (tempCounter + 103) % 128;
            counter = (tempCounter + 121) % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return VungleApiClient.class;
        }

        private static Placement loadPlacement(Repository repository, String id) {
            tempCounter = (counter + 123) % 128;
            if (tempCounter % 2 != 0) {
                ((VungleV5Adapter) null).hashCode();
            }
            if (repository != null) {
                Placement placement = repository.load(id, Placement.class).get();
                counter = (tempCounter + 61) % 128;
                if (counter % 2 == 0) {
                    int quotient = 74 / 0;
                }
                return placement;
            }
            tempCounter = (counter + 105) % 128;
            if (tempCounter % 2 != 0) {
                int quotient = 50 / 0;
            }
            return null;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(char xorWith, int startIndex, int length) {
            char[] chars = new char[length];
            tempCounter = (counter + 109) % 128;
            for (int i = 0; i < length; i++) {
                counter = (tempCounter + 59) % 128;
                chars[i] = (char) (int) ((((long) i) * longKey) ^ (((long) charKeys[i + startIndex]) ^
                        ((long) xorWith)));
            }
            return new String(chars);
        }

        class MraidDelegateWrapper implements CallbackWrapper, WebViewAPI.MRAIDDelegate {
            private static int sequence = 1;
            private static int tempSeq = 0;
            private static long keySeed = 1224201785513911369L;

            private VungleV5Adapter outer;
            private WebViewAPI.MRAIDDelegate delegate;
            private EventSink callContext;

            MraidDelegateWrapper(WebViewAPI.MRAIDDelegate delegate, EventSink callContext) {
                this.outer = VungleV5Adapter.this;

                this.delegate = delegate;
                this.callContext = callContext;
            }

            @Override
            public final Object getDelegate() {
                sequence = (tempSeq + 57) % 128;
                WebViewAPI.MRAIDDelegate delegate = this.delegate;
                tempSeq = (sequence + 117) % 128;
                return delegate;
            }

            @Override
            public boolean processCommand(String url, JsonObject validated) {
                sequence = (tempSeq + 123) % 128;
                this.outer.dispatch(this, this.callContext, decodeString("\0\0\0\0")
                        .intern(), url, validated.toString());
                if (this.delegate != null) {
                    sequence = (tempSeq + 101) % 128;
                    return this.delegate.processCommand(url, validated);
                }
                sequence = (tempSeq + 43) % 128;
                return false;
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(String salt) {
                char[] chars = null;
                if (salt != null) {
                    tempSeq = (sequence + 27) % 128;
                    chars = salt.toCharArray();
                    sequence = (tempSeq + 17) % 128;
                }
                char[] decoded = CharPermuter.permute(keySeed, chars);
                for (int i = 4; i < decoded.length; i++) {
                    sequence = (tempSeq + 37) % 128;
                    decoded[i] = (char) (int) ((((long) (i - 4)) * keySeed) ^ (((long) decoded[i]) ^ ((long) decoded[i % 4])));
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        }

        final class EventListenerWrapper implements CallbackWrapper, AdContract.AdvertisementPresenter.EventListener {
            private static int sequence = 1;
            private static int tempSeq = 0;
            private static long keySeed = -913366251640482249L;

            private VungleV5Adapter outer;
            private AdContract.AdvertisementPresenter.EventListener listener;
            private EventSink callContext;

            EventListenerWrapper(AdContract.AdvertisementPresenter.EventListener listener, EventSink callContext) {
                this.outer = VungleV5Adapter.this;

                this.listener = listener;
                this.callContext = callContext;
            }

            @Override
            public final Object getDelegate() {
                tempSeq = (sequence + 61) % 128;
                AdContract.AdvertisementPresenter.EventListener listener = this.listener;
                if (tempSeq % 2 != 0) {
                    ((EventListenerWrapper) null).hashCode();
                }
                sequence = (tempSeq + 35) % 128;
                return listener;
            }

            public final void onError(Throwable ex, String id) {
                this.outer.dispatch(this, this.callContext, decodeString("\0\0\0\0")
                        .intern(), ex.getMessage(), id);
                if (this.listener != null) {
                    tempSeq = (sequence + 55) % 128;
                    boolean throwAfter = tempSeq % 2 != 0;
                    this.listener.onError(ex, id);
                    if (throwAfter) {
                        ((EventListenerWrapper) null).hashCode();
                    }
                }
                sequence = (tempSeq + 43) % 128;
            }

            @Override
            public final void onNext(String eventName, String value1, String value2) {
                this.outer.dispatch(this, this.callContext, decodeString("\0\0\0\0")
                        .intern(), eventName, value1, value2);
                if (this.listener != null) {
                    sequence = (tempSeq + 55) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.listener.onNext(eventName, value1, value2);
                    if (throwAfter) {
                        int quotient = 41 / 0;
                    }
                }
                sequence = (tempSeq + 47) % 128;
                if (sequence % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(String salt) {
                char[] chars = null;
                if (salt != null) {
                    sequence = (tempSeq + 3) % 128;
                    chars = salt.toCharArray();
                }
                char[] decoded = CharPermuter.permute(keySeed, chars);
                int i = 4;
                while (i < decoded.length) {
                    sequence = (tempSeq + 51) % 128;
                    if (sequence % 2 != 0) {
                        decoded[i] = (char) (int) ((((long) (i - 4)) * keySeed) ^ (((long) decoded[i]) ^
                                ((long) decoded[i % 4])));
                        i++;
                        continue;
                    }
                    decoded[i] = (char) (int) (decoded[i] & decoded[i - 4] | (i >> 5) * keySeed);
                    i += 30;
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        }

        class LocalPresenterWrapper implements CallbackWrapper, LocalAdContract.LocalPresenter {
            private static int sequence = 1;
            private static int tempSeq = 0;
            private static long keySeed = 2067059062278459537L;
            private static char[] charKeys;

            static {
                charKeys = new char[23434];
            }

            private VungleV5Adapter outer = null;
            private LocalAdContract.LocalPresenter presenter = null;
            private EventSink callContext = null;

            LocalPresenterWrapper(LocalAdContract.LocalPresenter presenter, EventSink callContext) {
                this.outer = VungleV5Adapter.this;

                this.presenter = presenter;
                this.callContext = callContext;
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(char xorWith, int startIndex, int length) {
                tempSeq = (sequence + 47) % 128;
                char[] decoded = new char[length];
                int i = 0;
                if (tempSeq % 2 != 0) {
                    i = 1;
                }
                while (i < length) {
                    tempSeq = (sequence + 31) % 128;
                    if (tempSeq % 2 == 0) {
                        decoded[i] = (char) (int) ((((long) i) * keySeed) ^ (((long) charKeys[startIndex + i]) ^
                                ((long) xorWith)));
                        i++;
                    } else {
                        decoded[i] = (char) (int) (charKeys[startIndex << i] ^ i + keySeed ^ xorWith);
                        i += 96;
                    }
                    sequence = (tempSeq + 69) % 128;
                }
                return new String(decoded);
            }

            @Override
            public void attach(AdContract.AdView adView, OptionsState optionsState) {
                sequence = (tempSeq + 31) % 128;
                LocalAdContract.LocalView localView = (LocalAdContract.LocalView) adView;
                this.outer.dispatch(this, this.callContext, decodeString('\ub35b', 155, 21)
                        .intern(), localView, optionsState);
                if (this.presenter != null) {
                    sequence = (tempSeq + 63) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.presenter.attach(localView, optionsState);
                    if (throwAfter) {
                        int length = ((Object[]) null).length;
                    }
                    tempSeq = (sequence + 103) % 128;
                }
            }

            @Override
            public void onProgressUpdate(int position, float percentComplete) {
                tempSeq = (sequence + 43) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u3e69', 0, 31)
                        .intern(), Integer.valueOf(position), Double.valueOf(percentComplete));
                if (this.presenter != null) {
                    sequence = (tempSeq + 73) % 128;
                    this.presenter.onProgressUpdate(position, percentComplete);
                    sequence = (tempSeq + 55) % 128;
                }
            }

            @Override
            public void onVideoStart(int percentViewComplete, float progressInSeconds) {
                this.outer.dispatch(this, this.callContext, decodeString('\u0000', 31, 27)
                        .intern(), Integer.valueOf(percentViewComplete), Double.valueOf(progressInSeconds));
                if (this.presenter != null) {
                    sequence = (tempSeq + 1) % 128;
                    this.presenter.onVideoStart(percentViewComplete, progressInSeconds);
                    tempSeq = (sequence + 17) % 128;
                }
                sequence = (tempSeq + 65) % 128;
                if (sequence % 2 == 0) {
                    ((LocalPresenterWrapper) null).hashCode();
                }
            }

            @Override
            public void onMute(boolean muted) {
                tempSeq = (sequence + 53) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u0000', 58, 21)
                        .intern(), Boolean.valueOf(muted));
                if (this.presenter != null) {
                    this.presenter.onMute(muted);
                    tempSeq = (sequence + 5) % 128;
                }
            }

            @Override
            public void onDownload() {
                this.outer.dispatch(this, this.callContext, decodeString('\u0000', 79, 25)
                        .intern());
                if (this.presenter != null) {
                    sequence = (tempSeq + 91) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.presenter.onDownload();
                    if (throwAfter) {
                        int quotient = 64 / 0;
                    }
                    sequence = (tempSeq + 109) % 128;
                }
                tempSeq = (sequence + 103) % 128;
                if (tempSeq % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public boolean onMediaError(String url) {
                tempSeq = (sequence + 103) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\ua42b', 104, 27)
                        .intern(), url);
                if (this.presenter == null) {
                    sequence = (tempSeq + 35) % 128;
                    return false;
                }
                tempSeq = (sequence + 13) % 128;
                boolean result = this.presenter.onMediaError(url);
                sequence = (tempSeq + 83) % 128;
                if (sequence % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return result;
            }

            @Override
            public void onPrivacy() {
                tempSeq = (sequence + 3) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\ufd74', 131, 24)
                        .intern());
                if (this.presenter != null) {
                    tempSeq = (sequence + 41) % 128;
                    this.presenter.onPrivacy();
                }
                tempSeq = (sequence + 19) % 128;
                if (tempSeq % 2 != 0) {
                    ((LocalPresenterWrapper) null).hashCode();
                }
            }

            public void detach(boolean editStatus) {
                tempSeq = (sequence + 73) % 128;
                if (tempSeq % 2 != 0) {
                    String name = decodeString('\u16fc', 11100, 7).intern();
                    Object[] args = new Object[0];
                    args[1] = editStatus;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.presenter != null) {
                        this.presenter.detach(editStatus);
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString('\u16fc', 176, 21)
                            .intern(), Boolean.valueOf(editStatus));
                    if (this.presenter != null) {
                        this.presenter.detach(editStatus);
                    }
                }
                tempSeq = (sequence + 89) % 128;
                if (tempSeq % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void detach(int completionPercent) {
                tempSeq = (sequence + 117) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u16fc', 176, 21)
                        .intern(), Integer.valueOf(completionPercent));
                if (this.presenter != null) {
                    sequence = (tempSeq + 117) % 128;
                    this.presenter.detach(completionPercent);
                }
            }

            @Override
            public boolean handleExit() {
                sequence = (tempSeq + 21) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u43f9', 197, 25)
                        .intern());
                if (this.presenter == null) {
                    tempSeq = (sequence + 53) % 128;
                    if (tempSeq % 2 != 0) {
                        int quotient = 42 / 0;
                    }
                    return false;
                }
                sequence = (tempSeq + 77) % 128;
                boolean throwAfter = sequence % 2 == 0;
                boolean result = this.presenter.handleExit();
                if (throwAfter) {
                    ((LocalPresenterWrapper) null).hashCode();
                }
                sequence = (tempSeq + 39) % 128;
                return result;
            }

            public boolean handleExit(String event) {
                this.outer.dispatch(this, this.callContext, decodeString('\u1183', 222, 35)
                        .intern(), event);
                if (this.presenter != null) {
                    tempSeq = (sequence + 47) % 128;
                    boolean throwAfter = tempSeq % 2 != 0;
                    boolean result = this.presenter.handleExit(event);
                    if (throwAfter) {
                        int length = ((Object[]) null).length;
                    }
                    return result;
                }
                tempSeq = (sequence + 5) % 128;
                return false;
            }

            @Override
            public void start() {
                tempSeq = (sequence + 99) % 128;
                if (tempSeq % 2 != 0) {
                    this.outer.dispatch(this, this.callContext, decodeString('\u0000', 19672, 0)
                            .intern(), new Object[1]);
                    if (this.presenter == null) {
                        return;
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString('\u0000', 257, 20)
                            .intern());
                    if (this.presenter == null) {
                        return;
                    }
                }
                tempSeq = (sequence + 97) % 128;
                if (tempSeq % 2 == 0) {
                    this.presenter.start();
                    return;
                }
                this.presenter.start();
                int quotient = 4 / 0;
            }

            public void stop(boolean buttonClicked, boolean allowExit) {
                this.outer.dispatch(this, this.callContext, decodeString('\u0000', 277, 19)
                        .intern(), Boolean.valueOf(buttonClicked), Boolean.valueOf(allowExit));
                if (this.presenter != null) {
                    this.presenter.stop(buttonClicked, allowExit);
                    sequence = (tempSeq + 41) % 128;
                }
                sequence = (tempSeq + 113) % 128;
                if (sequence % 2 == 0) {
                    ((LocalPresenterWrapper) null).hashCode();
                }
            }

            @Override
            public void generateSaveState(OptionsState optionsState) {
                tempSeq = (sequence + 43) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u2456', 296, 32)
                        .intern(), optionsState);
                if (this.presenter != null) {
                    this.presenter.generateSaveState(optionsState);
                    sequence = (tempSeq + 75) % 128;
                }
            }

            @Override
            public void restoreFromSave(OptionsState optionsState) {
                tempSeq = (sequence + 25) % 128;
                if (tempSeq % 2 == 0) {
                    this.outer.dispatch(this, this.callContext, decodeString('\u0000', 328, 30)
                            .intern(), optionsState);
                    if (this.presenter == null) {
                        return;
                    }
                } else {
                    String name = decodeString('\u0000', 12182, 107).intern();
                    Object[] args = new Object[0];
                    args[0] = optionsState;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.presenter == null) {
                        return;
                    }
                }
                this.presenter.restoreFromSave(optionsState);
                tempSeq = (sequence + 105) % 128;
            }

            @Override
            public void setEventListener(AdContract.AdvertisementPresenter.EventListener eventListener) {
                sequence = (tempSeq + 91) % 128;
                if (sequence % 2 != 0) {
                    this.outer.dispatch(this, this.callContext, decodeString('\uad60', 358, 31)
                            .intern(), eventListener);
                    if (this.presenter == null) {
                        return;
                    }
                } else {
                    String name = decodeString('\uad60', 23326, 108).intern();
                    Object[] args = new Object[0];
                    args[1] = eventListener;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.presenter == null) {
                        return;
                    }
                }
                tempSeq = (sequence + 11) % 128;
                this.presenter.setEventListener(eventListener);
            }

            @Override
            public void onViewConfigurationChanged() {
                tempSeq = (sequence + 79) % 128;
                this.outer.dispatch(this, this.callContext, decodeString('\u0000', 389, 41)
                        .intern());
                if (this.presenter != null) {
                    this.presenter.onViewConfigurationChanged();
                }
                sequence = (tempSeq + 71) % 128;
            }

            @Override
            public void onMraidAction(String s) {
                sequence = (tempSeq + 35) % 128;
                if (sequence % 2 != 0) {
                    this.outer.dispatch(this, this.callContext, decodeString('\u0000', 430, 28)
                            .intern(), s);
                    if (this.presenter == null) {
                        return;
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString('\u0000', 21996, 33)
                            .intern(), s);
                    if (this.presenter == null) {
                        return;
                    }
                }
                tempSeq = (sequence + 115) % 128;
                if (tempSeq % 2 == 0) {
                    this.presenter.onMraidAction(s);
                } else {
                    this.presenter.onMraidAction(s);
                    ((LocalPresenterWrapper) null).hashCode();
                }
            }

            @Override
            public final Object getDelegate() {
                tempSeq = (sequence + 99) % 128;
                LocalAdContract.LocalPresenter presenter = this.presenter;
                if (tempSeq % 2 != 0) {
                    ((LocalPresenterWrapper) null).hashCode();
                }
                return presenter;
            }
        }
    }

    public static final class VungleV4Adapter extends VungleAdapterCommon {
        private static int sequence = 1;
        private static boolean useBytes = true;
        private static int shift = 35;
        private static boolean useChars = true;
        private static int counter = 0;
        private static char[] table;

        static {
            table = new char[255];
        }

        public VungleV4Adapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final Class loadClass(String name) throws UnsupportedEncodingException {
            sequence = (counter + 89) % 128;
            int result = -1;
            if (name.hashCode() == -1807437245 && name.equals(decodeString(null, null, 127, "").intern())) {
                sequence = (counter + 107) % 128;
                if (sequence % 2 == 0) {
                    result = 1;
                } else {
                    result = 0;
                }
            }
            if (result != 0) {
                return super.loadClass(name);
            }
            return AdvertisementPresenter.class;
        }

        @Override
        final Class getAdClass() {
            sequence = (counter + 45) % 128;
            if (sequence % 2 == 0) {
                ((VungleV4Adapter) null).hashCode();
            }
            return com.vungle.warren.network.VungleApiClient.class;
        }

        @Override
        final Map<String, Function> buildExtraHandlers() {
            Map<String, Function> buildExtraHandlers = new HashMap<>();
            sequence = (counter + 61) % 128;
            return buildExtraHandlers;
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(String name, int[] keys, int offset, String salt) throws UnsupportedEncodingException {
            char[] chars = null;
            byte[] bytes = null;
            if (salt != null) {
                bytes = salt.getBytes("ISO-8859-1");
                sequence = (counter + 31) % 128;
            }
            if (name != null) {
                counter = (sequence + 107) % 128;
                chars = name.toCharArray();
            }
            char[] charKeys = table;
            int keyMask = shift;

            if (!useBytes) {
                if (useChars) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int i = 0; i < length; i++) {
                        decoded[i] = (char) (charKeys[chars[(length - 1) - i] - offset] - keyMask);
                    }
                    String result = new String(decoded);
                    sequence = (counter + 105) % 128;
                    return result;
                }
                int length = keys.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (charKeys[keys[(length - 1) - i] - offset] - keyMask);
                }
                return new String(decoded);
            }
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (charKeys[bytes[(length - 1) - i] + offset] - keyMask);
            }
            return new String(decoded);
        }
    }

    public static final class VungleLegacyAdapter extends BaseVungleAdapter {
        static int tempIdx;
        static int lastIdx;
        private static long seed = 4792144929203458423L;
        private static char[] table;

        static {
            tempIdx = 0;
            lastIdx = 1;
            table = new char[285];
        }

        public VungleLegacyAdapter(String name, IAgent agent) {
            super(name, agent);
        }

        @Override
        final String resolveSdkName() {
            tempIdx = (lastIdx + 121) % 128;
            String result;
            try {
                result = (String) getAgent().getFirstFieldOfType(VunglePub.class, String.class)
                        .get(null);
            } catch (Throwable th) {
                return null;
            }
            lastIdx = (tempIdx + 37) % 128;
            if (lastIdx % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        @Override
        final Map<String, Function> buildHandlers() {
            Map<String, Function> buildHandlers = new HashMap<>();
            buildHandlers.put(decodeString('\u0000', 0, 20).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    addEventListener((VunglePub) list.get(0), (AdEventListenerWrapper) list.get(1));
                    return null;
                }
            });
            buildHandlers.put(decodeString('\u0000', 20, 16).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return getVunglePub();
                }
            });
            buildHandlers.put(decodeString('\u0000', 36, 21).intern(), new Function() {
                @Override
                public final Object call(List<Object> list, EventSink eventSink) {
                    return new AdEventListenerWrapper((com.vungle.publisher.EventListener) list.get(0), eventSink);
                }
            });
            lastIdx = (tempIdx + 69) % 128;
            return buildHandlers;
        }

        @Override
        final Class loadClass(String name) {
            int result = -1;
            switch (name.hashCode()) {
                case -1586594172:
                    if (name.equals(decodeString('\u0000', 73, 25).intern())) {
                        result = 2;
                    }
                    break;
                case -1179092756:
                    if (name.equals(decodeString('\u1627', 64, 9).intern())) {
                        result = 1;
                    }
                    break;
                case -1172071544:
                    if (name.equals(decodeString('\u2f57', 144, 25).intern())) {
                        result = 4;
                    }
                    break;
                case -994784974:
                    if (name.equals(decodeString('\ude85', 233, 39).intern())) {
                        result = 7;
                    }
                    break;
                case 236294478:
                    if (name.equals(decodeString('\u0000', 272, 13).intern())) {
                        result = 8;
                    }
                    break;
                case 572770538:
                    if (name.equals(decodeString('\u0000', 57, 7).intern())) {
                        result = 0;
                    }
                    break;
                case 1555624034:
                    if (name.equals(decodeString('\u21aa', 98, 46).intern())) {
                        result = 3;
                        lastIdx = (tempIdx + 115) % 128;
                    }
                    break;
                case 1797258576:
                    if (name.equals(decodeString('\u0000', 215, 18).intern())) {
                        tempIdx = (lastIdx + 51) % 128;
                        result = 6;
                    }
                    break;
                case 1970146662:
                    if (name.equals(decodeString('\u0551', 169, 46).intern())) {
                        lastIdx = (tempIdx + 9) % 128;
                        result = 5;
                    }
                    break;
                default:
                    break;
            }
            switch (result) {
                case 0:
                    return Factory.class;
                case 1: {
                    Class<VunglePub> cls = VunglePub.class;
                    lastIdx = (tempIdx + 47) % 128;
                    return cls;
                }
                case 2:
                case 3:
                    return MraidFullScreenAdActivity.class;
                case 4:
                case 5:
                    return VideoFullScreenAdActivity.class;
                case 6:
                case 7: {
                    Class<FlexViewAdActivity> cls = FlexViewAdActivity.class;
                    lastIdx = (tempIdx + 45) % 128;
                    if (lastIdx % 2 == 0) {
                        ((VungleLegacyAdapter) null).hashCode();
                    }
                    return cls;
                }
                case 8:
                    return com.vungle.publisher.EventListener.class;
                default:
                    return null;
            }
        }

        private static VunglePub getVunglePub() {
            lastIdx = (tempIdx + 91) % 128;
            VunglePub instance;
            if (lastIdx % 2 == 0) {
                instance = VunglePub.getInstance();
                int length = ((Object[]) null).length;
            } else {
                instance = VunglePub.getInstance();
            }
            lastIdx = (tempIdx + 35) % 128;
            return instance;
        }

        private static void addEventListener(VunglePub pub, AdEventListenerWrapper listener) {
            lastIdx = (tempIdx + 7) % 128;
            pub.addEventListeners(new com.vungle.publisher.EventListener[]{listener});
            tempIdx = (lastIdx + 83) % 128;
            if (tempIdx % 2 != 0) {
                int quotient = 19 / 0;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(char key, int startIndex, int length) {
            char[] chars = new char[length];
            int i = 0;
            tempIdx = (lastIdx + 27) % 128;
            for (; i < length; i++) {
                lastIdx = (tempIdx + 37) % 128;
                chars[i] = (char) (int) ((((long) i) * seed) ^ (((long) table[i + startIndex]) ^
                        ((long) key)));
            }
            return new String(chars);
        }

        final class AdEventListenerWrapper implements CallbackWrapper, com.vungle.publisher.EventListener {
            private static int sequence = 1;
            private static int tempSeq = 0;
            private static long keySeed = -5193338437191715406L;
            private VungleLegacyAdapter outer;
            private com.vungle.publisher.EventListener listener;
            private EventSink callContext;

            AdEventListenerWrapper(com.vungle.publisher.EventListener listener, EventSink callContext) {
                this.outer = VungleLegacyAdapter.this;

                this.listener = listener;
                this.callContext = callContext;
            }

            // Decodes an obfuscated string constant.
            private static String decodeString(String salt) {
                sequence = (tempSeq + 7) % 128;
                if (sequence % 2 == 0) {
                    ((AdEventListenerWrapper) null).hashCode();
                }
                char[] chars = null;
                if (salt != null) {
                    chars = salt.toCharArray();
                }
                char key = chars[0];
                int i = 1;
                char[] decoded = new char[chars.length - 1];
                while (i < chars.length) {
                    tempSeq = (sequence + 11) % 128;
                    if (tempSeq % 2 == 0) {
                        decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ keySeed);
                        i++;
                        continue;
                    }
                    decoded[i] = (char) (int) ((chars[i] ^ i >>> key) - keySeed);
                    i += 3;
                }
                return new String(decoded);
            }

            @Override
            public final void onAdStart() {
                this.outer.dispatch(this, this.callContext, decodeString("\0")
                        .intern(), new Object[0]);
                if (this.listener != null) {
                    sequence = (tempSeq + 99) % 128;
                    boolean throwAfter = sequence % 2 == 0;
                    this.listener.onAdStart();
                    if (throwAfter) {
                        int quotient = 73 / 0;
                    }
                }
                tempSeq = (sequence + 91) % 128;
            }

            @Override
            public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                sequence = (tempSeq + 33) % 128;
                if (sequence % 2 == 0) {
                    String name = decodeString("").intern();
                    Object[] args = new Object[2];
                    args[1] = wasSuccessfulView;
                    args[1] = wasCallToActionClicked;
                    this.outer.dispatch(this, this.callContext, name, args);
                    if (this.listener == null) {
                        return;
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString("\0")
                            .intern(), Boolean.valueOf(wasSuccessfulView), Boolean.valueOf(wasCallToActionClicked));
                    if (this.listener == null) {
                        return;
                    }
                }
                tempSeq = (sequence + 81) % 128;
                if (tempSeq % 2 != 0) {
                    this.listener.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                    int quotient = 70 / 0;
                } else {
                    this.listener.onAdEnd(wasSuccessfulView, wasCallToActionClicked);
                }
            }

            @Override
            public final void onAdPlayableChanged(boolean isPlayable) {
                tempSeq = (sequence + 95) % 128;
                this.outer.dispatch(this, this.callContext, decodeString("\0")
                        .intern(), Boolean.valueOf(isPlayable));
                if (this.listener != null) {
                    tempSeq = (sequence + 19) % 128;
                    this.listener.onAdPlayableChanged(isPlayable);
                }
            }

            @Override
            public final void onAdUnavailable(String reason) {
                sequence = (tempSeq + 77) % 128;
                if (sequence % 2 != 0) {
                    this.outer.dispatch(this, this.callContext, decodeString("\0")
                            .intern(), reason);
                    if (this.listener != null) {
                        this.listener.onAdUnavailable(reason);
                    }
                } else {
                    this.outer.dispatch(this, this.callContext, decodeString("\0")
                            .intern(), reason);
                    if (this.listener != null) {
                        this.listener.onAdUnavailable(reason);
                    }
                }
                sequence = (tempSeq + 79) % 128;
            }

            @Override
            public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoMillis) {
                tempSeq = (sequence + 105) % 128;
                this.outer.dispatch(this, this.callContext, decodeString("\0")
                        .intern(), Boolean.valueOf(isCompletedView), Integer.valueOf(watchedMillis), Integer.valueOf(videoMillis));
                if (this.listener != null) {
                    sequence = (tempSeq + 77) % 128;
                    this.listener.onVideoView(isCompletedView, watchedMillis, videoMillis);
                }
            }

            @Override
            public final Object getDelegate() {
                int start = sequence;
                tempSeq = (start + 119) % 128;
                com.vungle.publisher.EventListener listener = this.listener;
                tempSeq = (start + 85) % 128;
                if (tempSeq % 2 != 0) {
                    ((AdEventListenerWrapper) null).hashCode();
                }
                return listener;
            }
        }
    }

}
