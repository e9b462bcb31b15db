package app.presenter3;

import app.map.overlay.ViewBinder;
import app.map.overlay2.OverlayBase;
import app.presenter2.BasePresenter;
import app.ui.Status2;
import app.core.BaseHandler;

import app.ui.ValueView;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Presenter with one mode property that starts as normal.
 */
public final class ModePresenter extends OverlayBase {

   public final PropertyCell modeProperty;
   /** Whether the view is shown; until it is set the view keeps its own visibility. */
   public final PropertyCell visibleProperty;
   /** The text the view shows beside its mode (a timer text, a message). */
   public final PropertyCell valueProperty;

   public ModePresenter(BasePresenter parentPresenter, Function function) {
      super((BaseHandler) parentPresenter, function);
      this.modeProperty = new PropertyCell(this, Status2.NORMAL, new ViewBinder(26));
      this.visibleProperty = new PropertyCell(this, null, (BiConsumer) (binding, visible) -> {
         if (visible != null && binding instanceof android.view.View) ((android.view.View) binding).setVisibility((Boolean) visible ? android.view.View.VISIBLE : android.view.View.GONE);
         if (visible != null && binding instanceof app.widget.BaseHolder) ((app.widget.BaseHolder) binding).setVisible((Boolean) visible);
      });
      this.valueProperty = new PropertyCell(this, null, (BiConsumer) (binding, value) -> {
         if (value != null && binding instanceof ValueView) ((ValueView) binding).setValue(value);
      });
   }

   /** Shows or hides the view. */
   public final void setVisible(boolean visible) {
      visibleProperty.update(visible);
   }

   /** The text the view shows. */
   public final void setValue(Object value) {
      valueProperty.update(value);
   }

   /** setValue with a text, under the name the fare screen calls. */
   public final void setText(String text) {
      setValue(text);
   }

   public final void setMode(Status2 value) {
      modeProperty.update(value);
   }

   /** setMode under the name the screens call. */
   public final void setStatus(Status2 value) {
      setMode(value);
   }
}
