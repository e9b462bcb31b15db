package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.OverlayListBase;
import app.subjects.EventSubject;

import java.util.function.Function;

/**
 * Overlay list presenter; its selections stream tells the items the user selects.
 */
public final class ListPresenter extends OverlayListBase {
   /** Each item the user selects in the list (the topics screen sends it as SELECT_TOPIC). */
   public final EventSubject selections = new EventSubject();

   public ListPresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
   }

   /** How each item of the list is shown (the address hints give the text a row shows); null shows the item as it is. */
   public Function itemRenderer;

   public final void setItemRenderer(Function renderer) {
      this.itemRenderer = renderer;
   }
}
