/*
 * Creates one of three presenters on each get call, all from the component's cache. Index 0 gives
 * a NotificationCenterPresenter with ActionFactory(14) and a LEFT_TO_RIGHT transition. Index 1
 * gives a VerificationCodePresenter with TO_BOTTOM. Any other index gives a ThemeSettingsPresenter
 * with ActionFactory(8). The theme presenter gets no transition here, and it is updated before it
 * is returned.
 */
package app.factory2;

import app.checkout3.ActionFactory;

import app.callbacks3.NotificationCenterPresenter;

import app.callbacks3.VerificationCodePresenter;

import app.callbacks3.ThemeSettingsPresenter;

import java.util.function.Supplier;

import app.events3.CardScanResult;

public final class ServiceFactory implements Supplier {
    public final int id;
    public final AppComponent component;

    public ServiceFactory(AppComponent appComponent, int index) {
        this.id = index;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                NotificationCenterPresenter notificationCenterPresenter = new NotificationCenterPresenter(this.component.cache);
                notificationCenterPresenter.actionFactory = new ActionFactory(14);
                notificationCenterPresenter.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return notificationCenterPresenter;
            case 1:
                VerificationCodePresenter controller = new VerificationCodePresenter(this.component.cache);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            default:
                ThemeSettingsPresenter themeSettingsPresenter = new ThemeSettingsPresenter(this.component.cache);
                themeSettingsPresenter.actionFactory = new ActionFactory(8);
                // Load the current value before the first update.
                themeSettingsPresenter.themeMode = themeSettingsPresenter.themeStore.current();
                // update is called inside get, so it has already run once by the time the caller
                // receives this presenter.
                themeSettingsPresenter.update();
                return themeSettingsPresenter;
        }
    }
}
