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
   /**
    * The text style (a Typeface style: NORMAL, BOLD, ITALIC, BOLD_ITALIC; other values show the
    * normal style) the bound text view shows its text in, as the account edit screen sets its
    * description's.
    */
   public final PropertyCell styleProperty = createProperty((java.util.function.BiConsumer) (binding, style) -> {
      android.view.View view = binding instanceof app.widget.BaseHolder ? ((app.widget.BaseHolder) binding).view : binding instanceof android.view.View ? (android.view.View) binding : null;
      if (view instanceof android.widget.TextView && style != null) {
         android.widget.TextView textView = (android.widget.TextView) view;
         textView.setTypeface(android.graphics.Typeface.create(textView.getTypeface(), (Integer) style), (Integer) style);
      }
   });

   public final void setStyle(int style) {
      styleProperty.update(style);
   }
}
