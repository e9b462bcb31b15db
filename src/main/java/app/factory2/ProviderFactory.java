/*
 * Supplies a new CardsNotificationPresenter on each get call, built from the component's cache and
 * the given repository. Index 0 passes true and sets a TO_BOTTOM transition. Any other index
 * passes false and sets LEFT_TO_RIGHT, so the flag and the animation always change together.
 */
package app.factory2;

import app.callbacks3.CardsNotificationPresenter;

import app.repository.Repository;

import java.util.function.Supplier;

import app.events3.CardScanResult;

public final class ProviderFactory implements Supplier {
    public final int id;
    public final AppComponent component;
    public final Repository repository;

    public ProviderFactory(AppComponent appComponent, Repository repository, int index) {
        this.id = index;
        this.component = appComponent;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        // For example, index 1 or index -1 takes the default branch.
        switch (this.id) {
            case 0:
                CardsNotificationPresenter controller = new CardsNotificationPresenter(this.component.cache, this.repository, true);
                controller.transitionDirection = CardScanResult.TO_BOTTOM;
                return controller;
            default:
                CardsNotificationPresenter controller2 = new CardsNotificationPresenter(this.component.cache, this.repository, false);
                controller2.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
                return controller2;
        }
    }
}
