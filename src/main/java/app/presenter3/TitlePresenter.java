package app.presenter3;

import app.map.overlay.ViewBinder;
import app.map.overlay2.DefaultMapOverlay;
import app.presenter2.BasePresenter;

import java.util.function.Function;

/**
 * Presenter with a single title property.
 */
public final class TitlePresenter extends DefaultMapOverlay {

   public final PropertyCell titleProperty = createProperty(new ViewBinder(17));

   public TitlePresenter(BasePresenter parentPresenter, Function function) {
      super(parentPresenter, function);
   }

   public final void setTitle(String title) {
      titleProperty.update(title);
   }

   /** The price shown on the button (the presenter's own text), as the bonus screen sets it. */
   public final void setPriceText(String text) {
      setText(text);
   }

   /** The text under the title (the presenter's own text), as the order screen sets a fare. */
   public final void setSecondaryText(String text) {
      setText(text);
   }
}
