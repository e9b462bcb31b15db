package app.presenter3;

import android.view.View;

import app.core.BaseHandler;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.widget.BaseHolder;
import rxutil.SingletonHolder;

import java.util.function.Function;

/**
 * Presenter of a clickable view (a screen's exit or action button): every click on the bound view
 * goes out on its content flow.
 */
public final class ActionPresenter extends ViewPresenter implements FlowProvider {

   public final EventSubject clicks = new EventSubject();

   public ActionPresenter(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
   }

   /** Shows the text on the button (setText), as the phone screen sets the country button's calling code. */
   public final void setValue(String text) {
      setText(text);
   }

   /** Shows the value as the button's text, as the feedback screen's controller sets its footer (the send button). */
   public final void setContent(Object value) {
      setValue(value);
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      super.setValueAndNotify(widgetBinding);
      View view = viewOf(widgetBinding);
      // The click listener is set after the parent binding and removed before the parent clear.
      if (view != null) view.setOnClickListener(v -> clicks.onNext(SingletonHolder.INSTANCE));
      // A widget that takes an action (a toolbar's back button and the back key) runs the click.
      if (widgetBinding instanceof app.ui.RunnableTarget) ((app.ui.RunnableTarget) widgetBinding).post(() -> clicks.onNext(SingletonHolder.INSTANCE));
   }

   @Override
   public final void clearValueAndNotify(Object widgetBinding) {
      View view = viewOf(widgetBinding);
      if (view != null) view.setOnClickListener(null);
      if (widgetBinding instanceof app.ui.RunnableTarget) ((app.ui.RunnableTarget) widgetBinding).post(null);
      super.clearValueAndNotify(widgetBinding);
   }

   @Override
   public final Observable2 getContentFlow() {
      return clicks;
   }

   private static View viewOf(Object binding) {
      if (binding instanceof View) return (View) binding;
      if (binding instanceof BaseHolder) return ((BaseHolder) binding).view;
      return null;
   }
}
