package app.presenter3;

import app.filter.ValueFilter;
import app.map.overlay2.FilteredOverlayBase;
import app.payment.ValueExtractor;
import app.presenter2.BasePresenter;

/**
 * Overlay presenter that passes the extractor and filter to its base.
 */
public final class FilteredPresenter extends FilteredOverlayBase {

   public FilteredPresenter(BasePresenter parentPresenter, ValueExtractor extractor, ValueFilter filter) {
      super(parentPresenter, extractor, filter);
   }

   /**
    * A view presenter of the order screens (an empty view, an error view, a progress view): no
    * dialog queue; visible, enabled and loading are applied to the bound view (a BaseHolder).
    */
   public FilteredPresenter(BasePresenter parentPresenter, java.util.function.Function viewMapper) {
      super(parentPresenter, viewMapper, null);
   }

   // A dialog view (the base presenter's dialogs, a DialogHolder) has none of these.
   public final PropertyCell visibility = new PropertyCell(this, Boolean.TRUE, (view, value) -> { if (view instanceof app.widget.BaseHolder) ((app.widget.BaseHolder) view).setVisible((Boolean) value); });
   public final PropertyCell enabled = new PropertyCell(this, Boolean.TRUE, (view, value) -> { if (view instanceof app.widget.BaseHolder) ((app.widget.BaseHolder) view).setEnabled((Boolean) value); });
   /** Whether the bound view shows it is busy: the view is marked activated while loading. */
   public final PropertyCell loading = new PropertyCell(this, Boolean.FALSE, (view, value) -> { if (view instanceof app.widget.BaseHolder) ((app.widget.BaseHolder) view).view.setActivated((Boolean) value); });

   public final void setVisible(boolean visible) {
      visibility.update(visible);
   }
}
