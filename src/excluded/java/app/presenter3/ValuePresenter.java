package app.presenter3;

import app.subjects.EventSubject;
import app.core.BaseHandler;
import app.map.overlay2.DefaultMapOverlay;

import java.util.function.Function;

/**
 * Map overlay presenter with no extra behaviour.
 */
public final class ValuePresenter extends DefaultMapOverlay implements StateSource {

   public ValuePresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
   }

   /** The events its view sends (a toggled check, an edited value), as the screens subscribe to them. */
   @Override
   public EventSubject getStateFlow() {
      return updates;
   }
}
