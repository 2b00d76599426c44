/*
 * Declares the network descriptors for a set of numbered slots. Every one inherits all its methods
 * from HiddenNetwork and overrides none, so each reports a null name, version, config and bridge,
 * and getSdkClass on any of them throws NoClassDefFoundError. Slots with more than one descriptor
 * group them as nested Primary, Secondary and Tertiary classes.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/**
 * The network descriptors of ProbeRegistry's slots. Which network each slot stands for, its SDK class, config key
 * and bridge are hidden (the slot names come from an emptied table), so each descriptor names no class: its SDK is
 * never found, and nothing past the probe asks it for a config or a bridge.
 */
final class ProbeSlots {
    /**
     * Subclasses can change behaviour only by overriding getName, getConfig, createAdapter or
     * getVersion; getSdkClass is final and always derives the class from getName.
     */
    abstract static class HiddenNetwork implements AdNetwork {
        /** The SDK class name: hidden. */
        @Override
        public String getName() {
            return null;
        }

        /** The SDK class that the hidden name stands for, which can't be linked. */
        @Override
        public final Class getSdkClass() {
            // Class.forName with a null name throws NullPointerException. That, or any other
            // Exception here such as a name that does not resolve, is rethrown as
            // NoClassDefFoundError carrying the name, so callers see one error type.
            try {
                return Class.forName(getName());
            } catch (Exception e) {
                throw new NoClassDefFoundError(getName());
            }
        }

        /**
         * Null, not an empty key: a caller that reads a config from one of these descriptors must
         * check for null.
         */
        @Override
        public KeyParts.DefaultKey getConfig() {
            return null;
        }

        /**
         * Null rather than a bridge, so callers must not assume every descriptor yields one.
         */
        @Override
        public AdAdapter2 createAdapter(IAgent agent) {
            return null;
        }

        @Override
        public String getVersion() {
            return null;
        }
    }

    static final class SdkAdapter00 extends HiddenNetwork {
    }

    static final class SdkAdapter02 extends HiddenNetwork {
    }

    static final class SdkAdapter03 extends HiddenNetwork {
    }

    static final class SdkAdapter04 extends HiddenNetwork {
    }

    static final class SdkAdapter05 extends HiddenNetwork {
    }

    /**
     * One slot number with two descriptors, Primary and Secondary; both behave exactly like the
     * single-class slots.
     */
    static final class SdkAdapters06 {
        static final class Primary extends HiddenNetwork {
        }
        static final class Secondary extends HiddenNetwork {
        }
    }

    static final class SdkAdapter09 extends HiddenNetwork {
    }

    static final class SdkAdapter10 extends HiddenNetwork {
    }

    static final class SdkAdapter14 extends HiddenNetwork {
    }

    static final class SdkAdapter15 extends HiddenNetwork {
    }

    static final class SdkAdapter16 extends HiddenNetwork {
    }

    static final class SdkAdapter17 extends HiddenNetwork {
    }

    static final class SdkAdapter18 extends HiddenNetwork {
    }

    /**
     * A group holding a single descriptor; it too adds nothing to HiddenNetwork.
     */
    static final class SdkAdapters19 {
        static final class Primary extends HiddenNetwork {
        }
    }

    static final class SdkAdapters20 {
        static final class Primary extends HiddenNetwork {
        }
        static final class Secondary extends HiddenNetwork {
        }
    }

    static final class SdkAdapter21 extends HiddenNetwork {
    }

    static final class SdkAdapters22 {
        static final class Primary extends HiddenNetwork {
        }
    }

    static final class SdkAdapter23 extends HiddenNetwork {
    }

    static final class SdkAdapter25 extends HiddenNetwork {
    }

    static final class SdkAdapter26 extends HiddenNetwork {
    }

    static final class SdkAdapter27 extends HiddenNetwork {
    }

    static final class SdkAdapter29 extends HiddenNetwork {
    }

    static final class SdkAdapter30 extends HiddenNetwork {
    }

    static final class SdkAdapter31 extends HiddenNetwork {
    }

    static final class SdkAdapter33 extends HiddenNetwork {
    }

    static final class SdkAdapter36 extends HiddenNetwork {
    }

    static final class SdkAdapter38 extends HiddenNetwork {
    }

    static final class SdkAdapter39 extends HiddenNetwork {
    }

    static final class SdkAdapter41 extends HiddenNetwork {
    }

    static final class SdkAdapter43 extends HiddenNetwork {
    }

    static final class SdkAdapters44 {
        static final class Primary extends HiddenNetwork {
        }
        static final class Secondary extends HiddenNetwork {
        }
    }

    static final class SdkAdapter46 extends HiddenNetwork {
    }

    /**
     * Three descriptors under one slot; Tertiary appears only here and in SdkAdapters50.
     */
    static final class SdkAdapters48 {
        static final class Primary extends HiddenNetwork {
        }
        static final class Secondary extends HiddenNetwork {
        }
        static final class Tertiary extends HiddenNetwork {
        }
    }

    static final class SdkAdapter49 extends HiddenNetwork {
    }

    static final class SdkAdapters50 {
        static final class Primary extends HiddenNetwork {
        }
        static final class Secondary extends HiddenNetwork {
        }
        static final class Tertiary extends HiddenNetwork {
        }
    }

    /**
     * The last two slots, like all the others, take every method from HiddenNetwork unchanged.
     */
    static final class SdkAdapter53 extends HiddenNetwork {
    }

    static final class SdkAdapter54 extends HiddenNetwork {
    }
}
