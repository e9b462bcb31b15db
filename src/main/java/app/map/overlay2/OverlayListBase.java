package app.map.overlay2;

import app.core.BaseHandler;
import app.subjects.EventSubject;

import java.util.function.Function;

/**
 * Presenter of one value view of its parent's screen (a label, an icon, a row): its value, shown
 * as given, its visibility and enabled state, and the placeholder its view shows until the value
 * loads.
 */
public class OverlayListBase extends TextState {
   /** The placeholder; a null one (a notification with no image, ScreenBinder 5) is no placeholder and is not told on. */
   public final EventSubject placeholder = new EventSubject() {
      @Override
      public void onNext(Object value) {
         if (value != null) {
            super.onNext(value);
         }
      }
   };

   public OverlayListBase(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper, Function.identity());
   }

   public final void setEnabled(boolean enabled) {
      setFlagB(enabled);
   }
}
