package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.IAgent;
import com.google.gson.JsonObject;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;
import com.vungle.warren.ui.contract.LocalAdContract;
import com.vungle.warren.ui.state.OptionsState;
import com.vungle.warren.ui.view.WebViewAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Vungle bridges, as AdProviders' three descriptors create them. */
@RunWith(RobolectricTestRunner.class)
public class BaseVungleAdapterTest {
    private final BridgeFunctions script = new BridgeFunctions();
    private final List<String> heard = new ArrayList<>();

    private <T> T app(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> heard.add(method.getName())));
    }

    @Test
    public void theLegacyPublisherReportsAPlayedAdToTheListenerTheFunctionsAdd() {
        AdBridgeBase bridge = new AdProviders.VunglePubProvider().createAdapter(null);
        VunglePub pub = (VunglePub) BridgeFunctions.results(bridge, script).get(0);
        BridgeFunctions.results(bridge, script, pub, script.wrap(bridge, app(EventListener.class)));
        pub.playAd();
        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList(true, 15000, 15000), Arrays.asList(true, false)),
                script.events);
        assertEquals(Arrays.asList("onAdStart", "onVideoView", "onAdEnd"), heard);
    }

    @Test
    public void aPlayCallbackReportsWhatTheSdkCallsAndForwardsIt() {
        AdBridgeBase bridge = new AdProviders.VungleNetworkProvider().createAdapter(null);
        PlayAdCallback wrapper = script.wrap(bridge, app(PlayAdCallback.class));
        VungleException error = new VungleException();
        wrapper.onAdStart("placement");
        wrapper.onAdEnd("placement", true, false);
        wrapper.onError("placement", error);
        assertEquals(Arrays.asList("placement", true, false), script.events.get(1));
        assertEquals(Arrays.asList("placement", error), script.events.get(2));
        assertEquals(Arrays.asList("onAdStart", "onAdEnd", "onError"), heard);
    }

    @Test
    public void theV5PresenterAndMraidWrappersReportAndAnswerAsTheirDelegates() {
        AdBridgeBase bridge = new AdProviders.VungleClientProvider().createAdapter(null);
        LocalAdContract.LocalPresenter presenter = script.wrap(bridge, app(LocalAdContract.LocalPresenter.class));
        WebViewAPI.MRAIDDelegate mraid = script.wrap(bridge, app(WebViewAPI.MRAIDDelegate.class));
        OptionsState state = new OptionsState();
        presenter.attach(null, state);
        presenter.onProgressUpdate(3, 0.5f);
        assertTrue(presenter.handleExit());
        JsonObject command = new JsonObject();
        command.addProperty("url", "x");
        assertTrue(mraid.processCommand("open", command));
        assertEquals(Arrays.asList(null, state), script.events.get(0));
        assertEquals(Arrays.asList(3, 0.5), script.events.get(1));
        assertEquals(Arrays.asList("open", command.toString()), script.events.get(3));
        assertEquals(Arrays.asList("attach", "onProgressUpdate", "handleExit", "processCommand"), heard);
    }

    @Test
    public void theV5FunctionsReadThePlacementAndTheAdvertisement() {
        AdBridgeBase bridge = new AdProviders.VungleClientProvider().createAdapter(null);
        Repository repository = new Repository();
        Placement placement = new Placement(true);
        repository.save("id", placement);
        assertTrue(BridgeFunctions.results(bridge, script, repository, "id").contains(placement));
        List<Object> values = BridgeFunctions.results(bridge, script,
                new Advertisement("market", "campaign", Collections.singletonMap("video", "url")));
        assertTrue(values.containsAll(Arrays.asList("market", "campaign", Collections.singletonMap("video", "url"))));
        assertTrue(BridgeFunctions.results(bridge, script, placement).contains(true));
    }

    @Test
    public void theLegacyBridgeReadsThePublishersVersionThroughTheAgent() throws Exception {
        IAgent agent = (IAgent) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAgent.class},
                (proxy, method, args) -> ((Class<?>) args[0]).getField("VERSION"));
        AdBridgeBase bridge = new AdProviders.VunglePubProvider().createAdapter(agent);
        assertEquals(VunglePub.VERSION, bridge.getName());
        // a piece of it: the separator is hidden
        assertNotNull(bridge.getDefaultName());
    }
}
