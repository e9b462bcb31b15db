package app.presenter3;

import richtext.spans.SpanAttributeSetter;
import app.checkout3.ActionConsumer;
import app.map.overlay.ViewBinder;
import app.payment.threeds2.TextChangeBinding;
import app.presenter2.ScreenController;
import app.signup.OnNextConsumer;
import app.subjects.EventSubject;
import app.widget.CodeEditBinding;
import app.widget.FocusConsumerListener;

import com.lanviren.taxi.design.customviews.code.CodeEdit;

import java.util.Objects;
import java.util.function.Function;

/**
 * Code-entry presenter; focus changes are published on the result flow, while the state flow is
 * returned unchanged.
 */
public final class CodePresenter extends ViewPresenter implements StateSource, ResultSource {

   public final EventSubject primaryFlow = new EventSubject();
   public final EventSubject secondaryFlow = new EventSubject();
   /** The latest code the view reported; ActionConsumer 23 sets it before emitting it on updates. */
   public final java.util.concurrent.atomic.AtomicReference<Object> holder = new java.util.concurrent.atomic.AtomicReference<>();
   /** The state flow (secondaryFlow), under the name ActionConsumer 23 emits the view's code on. */
   public final EventSubject updates = this.secondaryFlow;
   /** The codes the view reports (secondaryFlow), under the name the wallet screen binder reads. */
   public final EventSubject codeChanges = this.secondaryFlow;
   /**
    * Field initializers run after the parent constructor, so these cells register after the
    * parent's own cells.
    */
   public final PropertyCell textProperty2 = createProperty(new ViewBinder(10));
   public final PropertyCell changeCountProperty = new PropertyCell(this, 0, new ViewBinder(11));
   public final PropertyCell focusProperty = new PropertyCell(this, Boolean.FALSE, new ViewBinder(12));
   public final PropertyCell hintProperty = createProperty(new ViewBinder(13));
   public final PropertyCell errorProperty = createProperty(new ViewBinder(14));

   {
      // Registered for its binding only; never updated afterwards.
      createProperty(new ViewBinder(15));
   }

   public final PropertyCell dirtyProperty = new PropertyCell(this, Boolean.FALSE, new SpanAttributeSetter(this, 6));

   /**
    * Clears the entered code when TRUE is pushed (the wallet code screen, before its resend hint):
    * the bound code view is emptied.
    */
   public final EventSubject clearEvents = new EventSubject();

   {
      clearEvents.subscribe((java.util.function.Consumer<Object>) clear -> {
         Object binding = this.boundItem;
         if (Boolean.TRUE.equals(clear) && binding instanceof CodeEditBinding) {
            ((CodeEditBinding) binding).setValue("");
         }
      });
   }

   public CodePresenter(ScreenController parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
   }

   @Override
   public final void setValueAndNotify(Object valueBinding) {
      CodeEditBinding binding = (CodeEditBinding) valueBinding;
      super.setValueAndNotify(binding);
      // Listeners are set after the parent binding so property values are applied before any
      // events arrive.
      ActionConsumer changeGuard = new ActionConsumer(this, 23);
      ((CodeEdit) binding.view).setOnCodeChangeListener(new TextChangeBinding(16, binding, changeGuard));
      EventSubject primaryFlow = this.primaryFlow;
      Objects.requireNonNull(primaryFlow);
      OnNextConsumer onNext = new OnNextConsumer(primaryFlow, 2);
      ((CodeEdit) binding.view).setOnFocusChangeListener(new FocusConsumerListener(onNext, 0));
   }

   @Override
   public final void clearValueAndNotify(Object valueBinding) {
      CodeEditBinding binding = (CodeEditBinding) valueBinding;
      ((CodeEdit) binding.view).setOnCodeChangeListener(new TextChangeBinding(16, binding, null));
      ((CodeEdit) binding.view).setOnFocusChangeListener(new FocusConsumerListener(null, 0));
      super.clearValueAndNotify(binding);
   }

   @Override
   public final EventSubject getStateFlow() {
      // The state flow is the secondary subject; the result flow is the primary one that receives
      // focus events.
      return this.secondaryFlow;
   }

   @Override
   public final EventSubject getResultFlow() {
      return this.primaryFlow;
   }
}
