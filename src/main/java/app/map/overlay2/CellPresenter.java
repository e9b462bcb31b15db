package app.map.overlay2;

import java.util.function.BiConsumer;

import app.filter.ValueFilter;
import app.payment.ValueExtractor;
import app.presenter2.BasePresenter;
import app.presenter3.PropertyCell;
import app.selection.SelectableView;
import app.ui.SelectionListener;

/**
 * Presenter of one cell of its parent's screen (its message or progress dialog): the cell's
 * properties are bound while the parent's view is attached, and its changes go through the parent's
 * action queue.
 */
public abstract class CellPresenter extends OverlayBase {
   public final ValueFilter queue;

   public CellPresenter(BasePresenter parentPresenter, ValueExtractor viewMapper, ValueFilter queue) {
      super(parentPresenter, viewMapper);
      this.queue = queue;
   }

   /** A property of this cell, bound to the cell's view by the consumer while it is attached. */
   public final PropertyCell createProperty(BiConsumer consumer) {
      return new PropertyCell(this, null, consumer);
   }

   /** Releases the bound view: the binding is cleared and the listeners told. */
   public void bindView(SelectableView view) {
      super.clearValueAndNotify(view);
   }

   /** A listener that is the cell's view is released as that view. */
   public void bindListener(SelectionListener listener) {
      bindView((SelectableView) listener);
   }
}
