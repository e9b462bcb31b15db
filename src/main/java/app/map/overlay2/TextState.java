package app.map.overlay2;

import android.view.View;

import java.util.function.BiConsumer;
import java.util.function.Function;

import app.core.BaseHandler;
import app.presenter3.PropertyCell;
import app.presenter3.ViewPresenter;
import app.subjects.EventSubject;
import app.rx.Observable2;
import app.ui.ValueView;
import app.widget.BaseHolder;

/**
 * Presenter of a text view that may carry a value (its text or icon, passed through the value
 * mapper first), a content description and visibility; updates carries the events its view sends.
 */
public class TextState extends ViewPresenter implements app.presenter3.FlowProvider {

   public final Function valueMapper;
   public final PropertyCell valueProperty;
   public final PropertyCell descriptionProperty;
   public final EventSubject updates = new EventSubject();

   public TextState(BaseHandler parentPresenter, Function viewMapper, Function valueMapper) {
      super(parentPresenter, viewMapper);
      this.valueMapper = valueMapper;
      // A null value clears the view unless the view shows a text (textProperty) in its place.
      this.valueProperty = createProperty((BiConsumer) (binding, value) -> {
         if (value != null || textProperty.value == null) ((ValueView) binding).setValue(value == null ? null : this.valueMapper.apply(value));
      });
      this.descriptionProperty = createProperty((BiConsumer) (binding, description) -> {
         View view = viewOf(binding);
         if (view != null) view.setContentDescription((CharSequence) description);
      });
   }

   /** The events its view sends (updates), as the request helpers subscribe to a button's clicks. */
   @Override
   public Observable2 getContentFlow() {
      return updates;
   }

   /** The value the view shows (a text or an icon); null clears it (but a text set with setText). */
   public final void setValue(Object value) {
      valueProperty.update(value);
   }

   /** The same as setValue. */
   public final void setContent(Object value) {
      setValue(value);
   }

   /** The icon, the value of an icon view; the same as setValue. */
   public final void setIcon(Object icon) {
      setValue(icon);
   }

   /** The tint of the view's icon: a colour (an object is the icon itself), as the stop editor tints its close button. */
   public final void setIcon(int color) {
      tintProperty.update(color);
   }

   public final PropertyCell tintProperty = createProperty((BiConsumer) (binding, color) -> {
      View view = viewOf(binding instanceof app.widget.FareTextRow ? ((app.widget.FareTextRow) binding).getToolbarLeftButton() : binding);
      if (view instanceof android.widget.ImageView && color != null) ((android.widget.ImageView) view).setColorFilter((Integer) color);
   });

   public final void setContentDescription(String description) {
      descriptionProperty.update(description);
   }

   public final void setVisible(boolean visible) {
      setFlagA(visible);
   }

   /** Shows text, or hides the view when text is null. */
   public final void showText(String text) {
      setText(text);
      setFlagA(text != null);
   }

   private static View viewOf(Object binding) {
      if (binding instanceof View) return (View) binding;
      if (binding instanceof BaseHolder) return ((BaseHolder) binding).view;
      if (binding instanceof gf.ViewBindingHolder) return ((gf.ViewBindingHolder<?>) binding).view;
      return null;
   }
}
