/*
 * Receives place lists and waypoints for a SavedPlacesPresenter, with mode choosing what a list
 * does. Mode 1 stores the list; any other mode shows it and may start a demo. apply opens a dialog
 * for a waypoint.
 */
package app.checkout3;

import app.demo.DemoController;
import app.dispatch.ErrorConsumer;
import app.messages.Waypoint;
import app.navigation2.Context2;
import app.navigation2.DialogFactory;
import app.navigation2.WalletScreenRouter;
import app.ride.ui.PlacesCommand;
import app.tasks.ActionRunner;
import app.tutorial.DemoScreen;

import java.util.List;

public final class PlacesListConsumer implements Vh.i_2, Vh.f_2 {

    public final int mode;
    public final SavedPlacesPresenter presenter;

    public PlacesListConsumer(SavedPlacesPresenter savedPlacesPresenter, int i) {
        this.mode = i;
        this.presenter = savedPlacesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        SavedPlacesPresenter savedPlacesPresenter = this.presenter;
        List list = (List) obj;
        switch (mode) {
            case 1:
                savedPlacesPresenter.savedPlaces = list;
                return;
            default:
                savedPlacesPresenter.emitActionWithValue(PlacesCommand.SHOW_PLACES, list);
                DemoController demoController = savedPlacesPresenter.viewModel;
                Sh.a_2 demo = demoController.demoFor(list, DemoScreen.PLACES);
                // A null demo means nothing further runs. Otherwise, an observer that reports
                // errors through the presenter's logger is attached to the demo and kept in the
                // presenter's disposables.
                if (demo != null) {
                    ActionRunner actionRunner = new ActionRunner(savedPlacesPresenter, 7);
                    ErrorConsumer errorConsumer = new ErrorConsumer(savedPlacesPresenter.logger, 14);
                    ai.f_2 observer = new ai.f_2(0, errorConsumer, actionRunner);
                    demo.l(observer);
                    savedPlacesPresenter.disposables.d(new Th.c_2[]{observer});
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Waypoint waypoint = (Waypoint) obj;
        SavedPlacesPresenter savedPlacesPresenter = this.presenter;
        Context2 context2 = savedPlacesPresenter.actions;
        // Ignores mode; the dialog opens through the presenter's actions context with router 24.
        return context2.open(savedPlacesPresenter, new DialogFactory(context2, waypoint, 0), new WalletScreenRouter(context2, 24));
    }
}
