/*
 * A map overlay with two cells that register on it at construction: a time cell starting at a pair
 * of zero longs, applied through ViewBinder 29, and a count cell starting at 5, applied through
 * FieldSetter 0.
 */
package app.presenter3;

import app.map.overlay.ViewBinder;
import app.map.overlay2.FieldSetter;
import app.map.overlay2.MapOverlayBase;
import java.util.function.Function;
import app.core.BaseHandler;
import app.util4.SimpleEntry;

public final class CounterPresenter extends MapOverlayBase {

   public final PropertyCell timeProperty;
   public final PropertyCell countProperty;

   public CounterPresenter(BaseHandler host, Function function) {
      super(host, function);
      this.timeProperty = new PropertyCell(this, new SimpleEntry(0L, 0L), new ViewBinder(29));
      this.countProperty = new PropertyCell(this, 5, new FieldSetter(0));
   }
}
