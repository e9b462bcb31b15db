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
}
