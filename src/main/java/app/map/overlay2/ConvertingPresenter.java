package app.map.overlay2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import app.core.BaseHandler;

/**
 * Presenter of a value view whose value goes through the converter before the view shows it; it
 * keeps the latest value its view reported in holder (updates carries it on).
 */
public abstract class ConvertingPresenter extends TextState {
   /** The latest value the view reported; set before it is emitted on updates. */
   public final AtomicReference<Object> holder = new AtomicReference<>();

   public ConvertingPresenter(BaseHandler parentPresenter, Function viewMapper, Function converter) {
      super(parentPresenter, viewMapper, converter);
   }
}
