package app.map.overlay2;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Function;

import app.core.BaseHandler;
import app.presenter3.PropertyCell;

/**
 * Presenter of one value view of its parent's screen that also keeps its latest value in holder
 * (updates carries it on) and whether the view takes clicks.
 */
public class RideTextSource extends OverlayListBase {
   /** The latest value the view reported; set before it is emitted on updates. */
   public final AtomicReference<Object> holder = new AtomicReference<>();
   public final PropertyCell clickableProperty;

   public RideTextSource(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
      this.clickableProperty = createProperty((BiConsumer) (binding, clickable) -> {
         if (binding instanceof View && clickable != null) ((View) binding).setClickable((Boolean) clickable);
      });
   }

   public final void setClickable(boolean clickable) {
      clickableProperty.update(clickable);
   }

   /** The latest value the view reported, or null before any. */
   public final Object currentValue() {
      return holder.get();
   }
}
