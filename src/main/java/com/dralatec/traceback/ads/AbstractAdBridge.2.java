package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public abstract class AbstractAdBridge extends AdAdapter2 {

    public static class AdListenerBridge extends AbstractAdBridge {
        static int branchCounter = 1;
        static int branchState;
        private static char[] encodedChars;
        private static long decodeKey;

        static {
            try {
                char[] chars = new char[3188];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 3188);
                encodedChars = chars;
                decodeKey = 3560963533462593950L;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public AdListenerBridge(String adPlacementName, IAgent agent) {
            super(adPlacementName, agent);
        }

        /**
         * Returns the second segment of the configured string, or null if none is configured.
         */
        @Override
        public final String getDefaultName() {
            int next = branchCounter + 29;
            branchState = next % 128;
            int parity = next % 2;
            String fullName = getName2();
            if (fullName != null) {
                int step = branchState + 119;
                branchCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    return fullName.split(decodeString('\u8139', 0, 1).intern())[1];
                }
                return fullName.split(decodeString('\u8139', 0, 0).intern())[1];
            }
            int step = branchCounter + 33;
            branchState = step % 128;
            if ((step % 2 != 0 ? 0 : 59) != 59) {
                try {
                    int unused = 21 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        /**
         * Reads the first string configured for {@link MTGConfiguration} through the agent.
         */
        @Override
        public final String getName2() {
            int next = branchState + 17;
            branchCounter = next % 128;
            int parity = next % 2;
            String firstString = getAgent().getFirstString(MTGConfiguration.class, decodeString('\0', 1, 18).intern());
            int step = branchState + 9;
            branchCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return firstString;
            }
            try {
                int unused = 52 / 0;
                return firstString;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
