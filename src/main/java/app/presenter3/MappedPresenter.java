package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.DefaultMapOverlay;

import java.util.function.Function;

/**
 * Function-based presenter with no extra behaviour.
 */
public final class MappedPresenter extends DefaultMapOverlay {

   /** Shows the items as the view's text, one a row (the coupon activation screen's steps); null or none clears it. */
   public final void setItems(java.util.List items) {
      if (items == null || items.isEmpty()) {
         setText(null);
         return;
      }
      StringBuilder text = new StringBuilder();
      for (Object item : items) {
         if (text.length() > 0) {
            text.append('\n');
         }
         text.append(item);
      }
      setText(text.toString());
   }

   /** The button's label (the account form's submit button): its text. */
   public final void setLabel(String label) {
      setText(label);
   }

   public MappedPresenter(BaseHandler parentHandler, Function function) {
      super(parentHandler, function);
   }
}
