package app.map.overlay2;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.Function;

import app.core.BaseHandler;
import app.presenter3.FlowProvider;
import app.presenter3.PropertyCell;
import app.presenter3.ViewAttachListener;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.ui.RunnableHost;
import app.widget.BaseHolder;
import rxutil.SingletonHolder;

/**
 * Presenter of one value view of its parent's screen that also keeps its latest value in holder
 * (updates carries it on) and whether the view takes clicks.
 */
public class RideTextSource extends OverlayListBase implements FlowProvider {
   /**
    * One item for each click on the bound view (the content flow of this presenter). The view takes
    * taps only once a screen reads them; until then a touch on it reaches the control it lies in.
    */
   public final EventSubject clicks = new EventSubject() {
      @Override
      public void subscribeActual(app.rx.StreamObserver observer) {
         super.subscribeActual(observer);
         listenTo(attached);
      }
   };
   /** The same clicks, under the name the pickup and destination form reads them by. */
   public final EventSubject eventSubject = clicks;
   /** The same clicks, under the name the trip and operation screens read them by. */
   public final EventSubject events = clicks;
   /** The same clicks, under the name the onboarding screen follows its step buttons by. */
   public final EventSubject stream = clicks;
   /** The clicks, under the name the wallet screen binder reads (the code screen's resend button). */
   public final EventSubject clickEvents = clicks;

   /** The latest value the view reported; set before it is emitted on updates. */
   public final AtomicReference<Object> holder = new AtomicReference<>();
   /** The bound view, while one is bound. */
   private View attached;
   public final PropertyCell clickableProperty;

   public RideTextSource(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
      this.clickableProperty = createProperty((BiConsumer) (binding, clickable) -> {
         if (binding instanceof View && clickable != null) ((View) binding).setClickable((Boolean) clickable);
      });
      // Clicks on the bound view go out on clicks; the listener is set when a view binds (or, if
      // no screen read them yet, when the first one does) and removed when it unbinds.
      addListener(new ViewAttachListener() {
         @Override
         public void onViewAttached(Object binding) {
            View view = viewOf(binding);
            attached = view;
            // A back handler (app.widget.RunnableValueBinding) takes a runnable: each back press is a click.
            if (view != null) {
               if (clicks.hasObservers()) listenTo(view);
            } else if (binding instanceof RunnableHost) ((RunnableHost) binding).post(() -> clicks.onNext(SingletonHolder.INSTANCE));
         }

         @Override
         public void onViewDetached(Object binding) {
            View view = viewOf(binding);
            if (view == attached) attached = null;
            if (view != null) {
               if (view.hasOnClickListeners()) view.setOnClickListener(null);
            } else if (binding instanceof RunnableHost) ((RunnableHost) binding).post(null);
         }
      });
   }

   public final void setClickable(boolean clickable) {
      clickableProperty.update(clickable);
   }

   @Override
   public final Observable2 getContentFlow() {
      return clicks;
   }

   private void listenTo(View view) {
      if (view != null) view.setOnClickListener(v -> clicks.onNext(SingletonHolder.INSTANCE));
   }

   private static View viewOf(Object binding) {
      if (binding instanceof View) return (View) binding;
      if (binding instanceof BaseHolder) return ((BaseHolder) binding).view;
      if (binding instanceof gf.ViewBindingHolder) return ((gf.ViewBindingHolder<?>) binding).view;
      return null;
   }

   /** The latest value the view reported, or null before any. */
   public final Object currentValue() {
      return holder.get();
   }
}
