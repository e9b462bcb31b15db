/*
 * Drives one of two exit-only screens, picked by kind: 0 is a back screen built from a
 * BackScreenViewModel, and 1 is an onboarding screen showing one safety section. The kind reaches
 * the base class through PendingArgument before the field is set, and bindViewModel reads it back
 * the same way. Either screen finishes the presenter on its EXIT action and ignores every other
 * action.
 */
package app.checkout3;

import java.util.LinkedList;

import actions.ActionFactory;
import events.Cache;
import app.di.AppComponent;
import app.di.ComponentHolder;
import app.navigation.order.OrderNavigationBase;
import app.onboarding.OnboardingPresenter;
import app.os.MainHandler;
import app.ride.ui.OnboardingCommand;
import app.ride.ui.SettingsSection;
import app.ride.ui.WaypointQueue;
import app.screens.BackScreenViewModel;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;
import app.views.BackScreenView;
import events.BackScreenAction;
import events.BackScreenEvent;
import ui.event.ExitOnlyAction;
import ui.event.ScreenEvent;

public final class ExitAwarePresenter
extends OrderNavigationBase {
    // 0: plain back screen, 1: onboarding screen.
    public final int kind;

    /**
     * The base constructor receives the kind wrapped by PendingArgument.pass. kindSet is raised
     * only after super returns, which marks the kind field as readable.
     */
    public ExitAwarePresenter(Cache cache, int n) {
        super(app.presenter2.PendingArgument.pass(ExitAwarePresenter.class, cache, n));
        this.kind = n;
        kindSet = true;
        // Only the onboarding kind gets its own ActionFactory; kind 0 leaves that field as the
        // base class left it.
        if (n == 1) {
            this.actionFactory = new ActionFactory(15);
        }
    }

    @Override
    public void onAttach() {
        switch (this.kind) {
            case 1: {
                // The queue sent with SET_ONBOARDING_INFO holds SAFETY as its only entry.
                super.onAttach();
                LinkedList list = new LinkedList<>();
                list.add(SettingsSection.SAFETY);
                WaypointQueue queue = new WaypointQueue(list);
                this.sendCommand(OnboardingCommand.SET_ONBOARDING_INFO, queue);
                return;
            }
            default: {
                super.onAttach();
                return;
            }
        }
    }

    /**
     * The base constructor runs initialize() (bindViewModel), which reads the kind, before this
     * constructor can set it; until then the kind is the one passed to PendingArgument.
     */
    private boolean kindSet;

    @Override
    public final void bindViewModel(ComponentHolder components) {
        // Reads the kind through PendingArgument with kindSet, since this can run from the base
        // constructor while kind is still unset. 0 builds the back screen; any other value builds
        // the onboarding presenter.
        switch (app.presenter2.PendingArgument.read(ExitAwarePresenter.class, kindSet, kind)) {
            case 0: {
                ServiceBundle uiContext = components.appComponent.uiContext();
                X2.a_2.c(uiContext);
                BackScreenViewModel viewModel = new BackScreenViewModel(uiContext, 1);
                BackScreenView view = (BackScreenView) viewModel.view;
                // The back screen shows the ARROW_LEFT icon with the current locale's back label,
                // and uses the content title as its subtitle.
                view.toolbar.setValue(viewModel.icons.get("ARROW_LEFT"));
                view.toolbar.setLabel(viewModel.localization.current().backLabel());
                view.subtitle.setValue(viewModel.content().title());
                this.delegate = viewModel;
                return;
            }
            default: {
                AppComponent appComponent = components.appComponent;
                ServiceBundle uiContext = appComponent.uiContext();
                X2.a_2.c(uiContext);
                MainHandler mainHandler = (MainHandler) appComponent.mainHandler.get();
                X2.a_2.c(mainHandler);
                this.delegate = new OnboardingPresenter(uiContext, mainHandler);
                return;
            }
        }
    }

    @Override
    public final void handleAction(LabeledValue labeledValue) {
        // Each kind casts the action to its own event type, so an action of the other screen's
        // type fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                if (((BackScreenEvent) labeledValue).type == BackScreenAction.EXIT) {
                    this.finish();
                }
                return;
            }
            default: {
                if (((ScreenEvent) labeledValue).type == ExitOnlyAction.EXIT) {
                    this.finish();
                }
                return;
            }
        }
    }
}
