/* Stand-in for the Presage SDK (an ad service): the SDK's one instance, made on first use. */
package io.presage;

public class Presage {
    private static Presage instance;

    public static synchronized Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }
}
