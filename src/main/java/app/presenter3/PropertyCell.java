package app.presenter3;

import app.core.BaseHandler;
import app.listener.PropertyListener;

import java.util.Objects;
import java.util.function.BiConsumer;

/**
 * Holds one value and applies it to the attached view through the consumer; the last view is kept
 * for re-applying.
 */
public final class PropertyCell implements ViewAttachListener {

   public final BiConsumer consumer;
   public PropertyListener listener;
   public Object value;
   public Object pendingValue;

   public PropertyCell(BaseHandler handler, Object initialValue, BiConsumer consumer) {
      this.value = initialValue;
      this.consumer = consumer;
      handler.addListener(this);
   }

   public final boolean setValueIfChanged(Object value) {
      // Equal values, including two nulls, are skipped, so update never re-applies an unchanged
      // value.
      if (Objects.equals(this.value, value)) return false;
      this.value = value;
      PropertyListener listener = this.listener;
      if (listener != null) {
         // The listener target must be a toggle presenter, or this cast fails.
         ToggleViewPresenter presenter = (ToggleViewPresenter) listener.target;
         presenter.enabled = false;
      }
      return true;
   }

   /** update under the name the screens call it by. */
   public final void set(Object value) {
      update(value);
   }

   public final void update(Object value) {
      if (!setValueIfChanged(value)) return;
      // Re-applies the new value to the currently attached view, if any.
      if (pendingValue != null) onViewAttached(pendingValue);
   }

   /** update under the name the payment presenter calls. */
   public final void emit(Object value) {
      update(value);
   }

   /** update under the name the wallet screen binder calls (a button's enabled state). */
   public final void onNext(Object value) {
      update(value);
   }

   @Override
   public final void onViewDetached(Object view) {
      pendingValue = null;
   }

   @Override
   public final void onViewAttached(Object view) {
      pendingValue = view;
      // The current value is pushed on every attach, even if unchanged.
      consumer.accept(view, this.value);
   }

   /** update under the name the trip payment presenter calls. */
   public final void post(Object value) {
      update(value);
   }

   /** update under the name the onboarding countdown calls. */
   public final void setValue(Object value) {
      update(value);
   }
}
