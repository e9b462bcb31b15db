package app.map.overlay2;

import app.filter.ValueFilter;
import app.payment.ValueExtractor;
import app.presenter2.BasePresenter;
import app.presenter3.PropertyCell;
import app.proto.NamedState;
import app.subjects.EventSubject;
import richtext.spans.SpanAttributeSetter;

/**
 * Presenter of the dialogs of its parent's screen: the state it is given is shown as a dialog on
 * the screen's dialog view, through the parent's action queue so one dialog change runs at a time.
 */
public abstract class FilteredOverlayBase extends OverlayBase {
   public final ValueFilter queue;
   /** Whether pressing a dialog action also closes the dialog. */
   public boolean allowDismiss = true;
   /** The dialog state to show; each new state is queued to replace the dialog shown. */
   public final PropertyCell state;

   public FilteredOverlayBase(BasePresenter parentPresenter, ValueExtractor viewMapper, ValueFilter queue) {
      super(parentPresenter, viewMapper);
      this.queue = queue;
      this.state = new PropertyCell(this, null, new SpanAttributeSetter(this, 7));
   }

   /** The same, with any view mapper (the order screen's view presenters of this kind); a dialog state is shown only on a dialog view. */
   public FilteredOverlayBase(BasePresenter parentPresenter, java.util.function.Function viewMapper, ValueFilter queue) {
      super(parentPresenter, viewMapper);
      this.queue = queue;
      SpanAttributeSetter dialogSetter = new SpanAttributeSetter(this, 7);
      this.state = new PropertyCell(this, null, (view, value) -> {
         if (view instanceof app.dialog.DialogHolder) dialogSetter.accept(view, value);
      });
   }

   /** Shows the state as the screen's dialog (a null state leaves the dialog as it is). */
   public final void show(NamedState dialogState) {
      state.update(dialogState);
   }

   /**
    * What the screen's dialogs report back (the action chosen in a dialog); the screen merges it
    * into its event stream.
    */
   public final EventSubject results = new EventSubject();
   /** The same results, under the names the session and order screens merge them by. */
   public final EventSubject actions = results;
   public final EventSubject clicks = results;
   /** The same results, under the names the trip, trip payment, home and profile screens add them to their streams by. */
   public final EventSubject events = results;
   public final EventSubject dismissed = results;

   /**
    * A dialog view (the screen's DialogHolder) hands what its pressed buttons give to results; a
    * button whose action gives nothing (a dismissal) sends no event.
    */
   @Override
   public void setValueAndNotify(Object binding) {
      if (binding instanceof app.dialog.DialogHolder) {
         ((app.dialog.DialogHolder) binding).actionCallback = result -> {
            if (result != null) results.onNext(result);
         };
      }
      super.setValueAndNotify(binding);
   }

   /** show, under the name the session screen sets its filter dialog by. */
   public final void setFilter(NamedState dialogState) {
      show(dialogState);
   }

   /** dismiss, under the name the trip screen clears the previous state's dialog by. */
   public final void clear() {
      dismiss();
   }

   /** Closes the dialog shown: the attached dialog view (a DialogHolder) hears the dismissal. */
   public final void dismiss() {
      if (boundItem instanceof app.dialog.DialogHolder) {
         ((app.dialog.DialogHolder) boundItem).dismiss();
      }
   }
}
