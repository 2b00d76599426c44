/* Stand-in for Vungle's SDK: contract between ad views and their presenters. */
package com.vungle.warren.ui.contract;

import com.vungle.warren.ui.state.OptionsState;

/**
 * Declarations only: presenters report events and errors, each with a placement id, to the
 * EventListener they are given.
 */
public interface AdContract {
    interface AdView {
    }

    interface AdvertisementPresenter {
        void attach(AdView view, OptionsState state);

        void start();

        void stop(boolean isChangingConfigurations, boolean isFinishing);

        void detach(boolean isChangingConfigurations);

        void detach(int flags);

        boolean handleExit();

        boolean handleExit(String action);

        void generateSaveState(OptionsState state);

        void restoreFromSave(OptionsState state);

        void setEventListener(EventListener listener);

        void onViewConfigurationChanged();

        interface EventListener {
            void onNext(String event, String value, String placementId);

            void onError(Throwable error, String placementId);
        }
    }
}
