package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.DefaultMapOverlay;

import java.util.function.Function;

/**
 * Function-based presenter with no extra behaviour.
 */
public final class MappedPresenter extends DefaultMapOverlay {

   public MappedPresenter(BaseHandler parentHandler, Function function) {
      super(parentHandler, function);
   }
}
