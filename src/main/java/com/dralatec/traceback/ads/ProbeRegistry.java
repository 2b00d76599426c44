/*
 * Builds, once at class load, a fixed registry that maps names to lists of adapter probes, and
 * answers whether a given name's SDK is present. The static initializer first calls initTables so
 * the character table and key exist. It then decodes each name from a slice of that table and
 * stores the name with its probes in insertion order. isProbed and probesFor both look a name up
 * and hand each probe to runProbe, which treats a probe as passing when its class can be reached
 * without any Throwable. All state is static and, after initialization, is only read.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps encoded names to the adapters that are probed for them.
 * A null entry means the name is registered without any probe.
 */
final class ProbeRegistry {
    /**
     * Filled only by the static initializer and then wrapped read-only; LinkedHashMap keeps the
     * registration order, which keys() exposes.
     */
    private static Map<String, List<? extends AdNetwork>> probeMap;
    /**
     * Multiplier mixed into each decoded character; initTables sets it before any decodeString
     * call.
     */
    private static long key;
    /**
     * One shared table of encoded characters; every name reads a contiguous slice of it, chosen by
     * offset and length.
     */
    private static char[] encodedChars;
    static {
        // Must come first: decodeString reads encodedChars and key, which stay unset until
        // initTables runs, and it would fail on a null table.
        initTables();
        // Each put below takes the next slice, so its offset is the previous offset plus the
        // previous length: 0+8 gives 8, then 8+8 gives 16, and the chain ends at 408+7 = 415, the
        // table length. Adding or removing a name means keeping this chain and the table size in
        // step.
        Map<String, List<? extends AdNetwork>> map = new LinkedHashMap<>();
        map.put(decodeString('\u6fe6', 0, 8).intern(),
                Arrays.asList(
                        new AdColonyNetwork()
                )
        );
        // For a name stored with null, isProbed returns false, and probesFor must not be called
        // with it.
        map.put(decodeString('\0', 8, 8).intern(),
                null);
        map.put(decodeString('\0', 16, 5).intern(),
                Arrays.asList(
                        new AdMobNetwork()
                )
        );
        map.put(decodeString('\0', 21, 7).intern(),
                Arrays.asList(
                        new AerServNetwork())
        );
        map.put(decodeString('\u7207', 28, 9).intern(),
                Arrays.asList(
                        new AmazonAdNetwork())
        );
        map.put(decodeString('\0', 37, 9).intern(),
                Arrays.asList(
                        new AmazonDtbNetwork()));
        // A name may carry several probes. isProbed succeeds if any one of them passes, and
        // probesFor keeps each one that passes, in this order.
        map.put(decodeString('\0', 46, 8).intern(),
                Arrays.asList(
                        new AppLovinNetworks.SdkNetwork(),
                        new AppLovinNetworks.MaxNetwork()));
        map.put(decodeString('\0', 54, 7).intern(),
                null);
        map.put(decodeString('\0', 61, 8).intern(),
                null);
        map.put(decodeString('\0', 69, 9).intern(),
                Arrays.asList(
                        new PangleNetwork())
        );
        map.put(decodeString('\0', 78, 10).intern(),
                Arrays.asList(
                        new ChartboostNetwork())
        );
        map.put(decodeString('\0', 88, 10).intern(),
                null
        );
        map.put(decodeString('\u0596', 98, 12).intern(),
                null
        );
        map.put(decodeString('\u648c', 110, 11).intern(),
                null
        );
        map.put(decodeString('\0', 121, 8).intern(),
                Arrays.asList(
                        new FacebookAdapter())
        );
        map.put(decodeString('\0', 129, 6).intern(),
                Arrays.asList(
                        new FiveAdAdapter())
        );
        map.put(decodeString('\0', 135, 6).intern(),
                Arrays.asList(
                        new FlurryAdapter())
        );
        map.put(decodeString('\u447a', 141, 5).intern(),
                Arrays.asList(
                        new FyberAdapter())
        );
        map.put(decodeString('\0', 146, 4).intern(),
                Arrays.asList(
                        new UpsightAdapter())
        );
        map.put(decodeString('\0', 150, 6).intern(),
                Arrays.asList(
                        new HeyzapNetwork())
        );
        map.put(decodeString('\0', 156, 6).intern(),
                Arrays.asList(
                        new HyprMxAdapters.HyprMxPlacementAdapter(),
                        new HyprMxAdapters.HyprMxOfferAdapter()
                )
        );
        map.put(decodeString('\u779a', 162, 6).intern(),
                Arrays.asList(
                        new InMobiNetwork()));
        map.put(decodeString('\0', 168, 11).intern(),
                Arrays.asList(
                        new FyberAdapters.FyberAdapter()
                )
        );
        map.put(decodeString('\0', 179, 10).intern(),
                Arrays.asList(
                        new IronSourceAdapter()
                )
        );
        map.put(decodeString('\0', 189, 4).intern(),
                null
        );
        map.put(decodeString('\0', 193, 8).intern(),
                Arrays.asList(
                        new AppTrackerAdapter()
                )
        );
        map.put(decodeString('\u5d7e', 201, 10).intern(),
                Arrays.asList(
                        new SlotControllerAdapter())
        );
        map.put(decodeString('\0', 211, 4).intern(),
                Arrays.asList(
                        new MaioAdapter()
                )
        );
        map.put(decodeString('\0', 215, 6).intern(),
                null
        );
        map.put(decodeString('\u37d5', 221, 9).intern(),
                Arrays.asList(
                        new MediaBrixAdapter())
        );
        map.put(decodeString('\0', 230, 10).intern(),
                Arrays.asList(
                        new MillennialAdapter())
        );
        map.put(decodeString('\uf4dd', 240, 9).intern(),
                Arrays.asList(
                        new MintegralAdapter())
        );
        map.put(decodeString('\0', 249, 7).intern(),
                null
        );
        map.put(decodeString('\0', 256, 6).intern(),
                Arrays.asList(
                        new MobFoxAdapter())
        );
        map.put(decodeString('\u4141', 262, 10).intern(),
                null
        );
        map.put(decodeString('\0', 272, 8).intern(),
                null
        );
        map.put(decodeString('\u6e8c', 280, 5).intern(),
                Arrays.asList(
                        new MoPubAdapter())
        );
        map.put(decodeString('\ud384', 285, 7).intern(),
                null
        );
        map.put(decodeString('\0', 292, 5).intern(),
                Arrays.asList(
                        new PresageAdapter())
        );
        map.put(decodeString('\0', 297, 5).intern(),
                Arrays.asList(
                        new OpenXAdapter())
        );
        map.put(decodeString('\0', 302, 9).intern(),
                null
        );
        map.put(decodeString('\0', 311, 9).intern(),
                Arrays.asList(
                        new HyBidAdapterSource()
                )
        );
        map.put(decodeString('\u4cec', 320, 6).intern(),
                null
        );
        map.put(decodeString('\0', 326, 7).intern(),
                Arrays.asList(
                        new RfmAdapterSource()
                )
        );
        map.put(decodeString('\0', 333, 6).intern(),
                Arrays.asList(
                        new AdapterConfigs.BannerAdapterConfig(),
                        new AdapterConfigs.SmaatoAdapterConfig()
                )
        );
        map.put(decodeString('\0', 339, 8).intern(),
                null
        );
        map.put(decodeString('\0', 347, 6).intern(),
                Arrays.asList(
                        new TapjoyAdapterSource()
                )
        );
        map.put(decodeString('\u9a50', 353, 8).intern(),
                null
        );
        map.put(decodeString('\0', 361, 8).intern(),
                Arrays.asList(
                        new AdapterNames.UnityAdsAdapter(),
                        new AdapterNames.UnityServicesAdapter(),
                        new AdapterNames.AdUnitAdapter())
        );
        map.put(decodeString('\0', 369, 7).intern(),
                Arrays.asList(
                        new VerizonAdapter())
        );
        map.put(decodeString('\u03a7', 376, 6).intern(),
                Arrays.asList(
                        new AdProviders.VunglePubProvider(),
                        new AdProviders.VungleClientProvider(),
                        new AdProviders.VungleNetworkProvider()
                )
        );
        map.put(decodeString('\0', 382, 5).intern(),
                null
        );
        map.put(decodeString('\0', 387, 6).intern(),
                null
        );
        map.put(decodeString('\0', 393, 8).intern(),
                Arrays.asList(
                        new CTServiceProvider())
        );
        map.put(decodeString('\0', 401, 7).intern(),
                Arrays.asList(
                        new YouAppiProvider())
        );
        map.put(decodeString('\0', 408, 7).intern(),
                null
        );
        // Published only after every put, so readers never see a partly built map; the wrapper
        // rejects later put and remove calls on it.
        probeMap = Collections.unmodifiableMap(map);
    }

    /**
     * @return List of all registered names.
     */
    static List<String> keys() {
        // Returns a fresh copy, so callers can change the list without touching the registry. The
        // order follows registration and includes names registered with null probes.
        return new ArrayList<>(probeMap.keySet());
    }

    /**
     * @param sdkName The name to check for probes.
     * @return True if the name has probes and at least one of them passes.
     */
    static boolean isProbed(String sdkName) {
        // get returns null both for an unknown name and for one registered with null, so both
        // cases end up false here.
        List<? extends AdNetwork> probes = probeMap.get(sdkName);
        if (probes == null) {
            return false;
        }
        // Stops at the first passing probe, so later probes in the list are not run.
        return anyPasses(probes);
    }

    /**
     * Returns the probes for the name whose class check passes, in registration order, and the
     * result may be empty. The name must be registered with a non-null list, such as one for which
     * isProbed returned true; otherwise the iterator call throws NullPointerException.
     */
    static List<AdNetwork> probesFor(String sdkName) {
        List<AdNetwork> probes = new ArrayList<>();
        Iterator<? extends AdNetwork> iterator = probeMap.get(sdkName).iterator();
        while (iterator.hasNext()) {
            AdNetwork probe = iterator.next();
            // Every probe is run, unlike in anyPasses, so the result lists all the probes that are
            // present.
            if (runProbe(probe)) {
                probes.add(probe);
            }
        }
        return probes;
    }

    /**
     * Short-circuit check used by isProbed.
     */
    private static boolean anyPasses(List<? extends AdNetwork> probes) {
        Iterator<? extends AdNetwork> iterator = probes.iterator();
        while (iterator.hasNext()) {
            if (runProbe(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    // A probe passes when its class can be loaded, by name or directly; any failure means it is absent.
    private static boolean runProbe(AdNetwork probe) {
        try {
            // Which check runs depends on Prode.isActive(). When it returns false, the class is
            // looked up by the name the probe reports; otherwise the probe's getSdkClass() is
            // called.
            if (!Prode.isActive()) {
                Class.forName(probe.getName());
            }
            else {
                probe.getSdkClass();
            }
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
    /**
     * Rebuilds a name from length characters of encodedChars, starting at offset; offset plus
     * length must not exceed the table length of 415.
     */
    private static String decodeString(char initialKey, int offset, int length) {
        char[] chars = new char[length];

        for(int i = 0; i < length; i++) {
            // The XOR is computed as a long because key is long, and the cast keeps only its low
            // 16 bits. The index i varies the mask at each position, while initialKey is applied
            // to every character.
            chars[i] = (char) (initialKey ^ (key * i) ^ encodedChars[offset + i]);
        }

        return new String(chars);
    }

    /**
     * Sets up the decoding inputs. It is package-visible but needed only once, before the
     * initializer's first decodeString call, since calling it again replaces encodedChars with a
     * new array.
     */
    static void initTables() {
        // The size matches the end of the last slice, 408 + 7.
        encodedChars =
                new char[415];

        key = 550824521932788787L;
    }
}
