/*
 * A ViewPresenter with one enabled cell, applied through SpanAttributeSetter 9. Its
 * PropertyListener lets PropertyCell.setValueIfChanged reset enabled to false each time the cell's
 * value changes.
 */
package app.presenter3;

import richtext.spans.SpanAttributeSetter;
import app.listener.PropertyListener;
import app.presenter2.BasePresenter;

import java.util.function.Function;

public final class ToggleViewPresenter extends ViewPresenter {

   public final PropertyCell enabledProperty = createProperty(new SpanAttributeSetter(this, 9));
   /**
    * Set to false by PropertyCell whenever enabledProperty takes a new value.
    */
   public boolean enabled;

   public ToggleViewPresenter(BasePresenter parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
      enabledProperty.listener = new PropertyListener(this, 8);
   }
}
