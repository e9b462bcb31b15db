package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.DefaultMapOverlay;

import java.util.function.Function;

/**
 * Map overlay presenter with no extra behaviour.
 */
public final class ValuePresenter extends DefaultMapOverlay {

   public ValuePresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
   }
}
