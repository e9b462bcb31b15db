// Written from its caller (app.checkout3.RoutePresenter, the transaction list): binds a list's section headers, by kind.
package formatters;

import app.emergency.TextViewHolder;
import app.transactions.screen.MonthHeader;
import list.diff.DiffItem;
import list.diff.FareListItemBinder;
import list.diff.SelectionListener;

/** Kind 4 (the transaction list): a month's header row shows the month's title. */
public final class ItemFormatter implements SelectionListener {
    public final int kind;

    public ItemFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSelected(DiffItem item, FareListItemBinder holder) {
        ((TextViewHolder) holder).getTextView().setText(((MonthHeader) item).title);
    }
}
