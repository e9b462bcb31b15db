package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.MapOverlayBase;

import java.util.function.Function;

/**
 * Map overlay presenter with no extra behaviour.
 */
public final class ProgressPresenter extends MapOverlayBase {

   /** The overlay's callbacks, under the name the list screens subscribe to. */
   public final app.subjects.EventSubject events;

   public ProgressPresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
      events = callbacks;
   }
}
