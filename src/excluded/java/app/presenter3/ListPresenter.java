package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.OverlayListBase;

import java.util.function.Function;

/**
 * Overlay list presenter with no extra behaviour.
 */
public final class ListPresenter extends OverlayListBase {

   public ListPresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
   }
}
