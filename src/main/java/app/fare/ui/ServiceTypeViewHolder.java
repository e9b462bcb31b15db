// Written from its callers (app.callbacks.TaggedCallback, service type rows): the service type row's views.
package app.fare.ui;

import app.adapter.ItemView;
import app.ui.ViewField;

/** The views of one service type row. */
public final class ServiceTypeViewHolder implements ItemView {
    public final ViewField selectionView = new ViewField();
    public final ViewField imageView = new ViewField();
    public final ViewField demandView = new ViewField();
    public final ViewField previousPriceView = new ViewField();
    public final ViewField priceView = new ViewField();
    public final ViewField rangeView = new ViewField();
    public final ViewField titleView = new ViewField();
    public final ViewField unavailableView = new ViewField();
}
