// Written from its caller: app.trip2.TripPresenter sets it (kind 10) as the binder of its tip option rows.
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import app.core2.BaseScreen;
import app.localization.MessageSource;
import app.trip2.TipsItemData;
import list.diff.FareListSpec;
import list.diff.ResultCallback;

/**
 * Binds the rows of one of the trip screen's lists with the screen's texts, chosen by kind: 10
 * binds a tip option row: its text is the amount in the session's money format, and the row is
 * shown selected when the option is the tip set.
 */
public final class PresenterStringsLambda implements ResultCallback {
    public final int kind;
    public final BaseScreen presenter;
    public final MessageSource strings;

    public PresenterStringsLambda(int kind, BaseScreen presenter, MessageSource strings) {
        this.kind = kind;
        this.presenter = presenter;
        this.strings = strings;
    }

    @Override
    public void onEvent(Object item, FareListSpec row) {
        if (kind != 10) {
            throw new IllegalStateException("Unknown row binder kind " + kind);
        }
        TipsItemData tip = (TipsItemData) item;
        View view = ((recycler.BaseItemHolder) row).itemView;
        if (view instanceof TextView) {
            ((TextView) view).setText(presenter.services.moneyFormatter().format(tip.value));
        }
        view.setSelected(tip.selected);
    }
}
