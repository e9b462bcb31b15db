package app.presenter3;

import app.core.BaseHandler;
import app.ui.ValueView;

import java.util.function.Function;

/**
 * Presenter that hands one-off events (a page or an address to open) to its bound view: an event
 * emitted while no view is bound waits and is delivered when one attaches.
 */
public final class EventPresenter extends ViewPresenter {

   public final Events events = new Events();
   private Object pending;

   public EventPresenter(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      super.setValueAndNotify(widgetBinding);
      Object event = pending;
      if (event != null) {
         pending = null;
         deliver(widgetBinding, event);
      }
   }

   private void deliver(Object binding, Object event) {
      if (binding instanceof ValueView) {
         ((ValueView) binding).setValue(event);
      } else {
         pending = event;
      }
   }

   /** The sink a screen emits its events into. */
   public final class Events {
      public void emit(Object event) {
         Object binding = boundItem;
         if (binding != null) {
            deliver(binding, event);
         } else {
            pending = event;
         }
      }
   }
}
