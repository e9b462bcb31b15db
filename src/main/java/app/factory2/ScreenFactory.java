/*
 * Builds one of three screens on each get call, each from the component's cache and the stored
 * EntityId, and each set to a TO_BOTTOM transition. Index 0 gives a BottomSheetScreen, 1 gives a
 * ChoiceScreen and any other value gives an AccountPresenter. Every call constructs a new
 * instance.
 */
package app.factory2;

import java.util.function.Supplier;

import app.messages.EntityId;

import app.events3.CardScanResult;

import app.navigation2.Context2;

import app.sheet.BottomSheetScreen;

import choice.ChoiceScreen;

import app.account.AccountPresenter;

public final class ScreenFactory implements Supplier {
    public final int id;
    public final AppComponent component;
    public final EntityId config;

    public ScreenFactory(Context2 context2, EntityId entityId, int index) {
        this.id = index;
        // Context2 is held in an AppComponent field, so it has to be an AppComponent. Its cache is
        // only read when get runs.
        this.component = context2;
        this.config = entityId;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                BottomSheetScreen bottomSheetScreen = new BottomSheetScreen(this.component.cache, this.config);
                bottomSheetScreen.transitionDirection = CardScanResult.TO_BOTTOM;
                return bottomSheetScreen;
            case 1:
                ChoiceScreen dialogScreen = new ChoiceScreen(this.component.cache, this.config);
                dialogScreen.transitionDirection = CardScanResult.TO_BOTTOM;
                return dialogScreen;
            default:
                AccountPresenter accountPresenter = new AccountPresenter(this.component.cache, this.config);
                accountPresenter.transitionDirection = CardScanResult.TO_BOTTOM;
                return accountPresenter;
        }
    }
}
