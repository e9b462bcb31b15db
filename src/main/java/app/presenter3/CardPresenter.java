package app.presenter3;

import app.action.RunnableAction;
import app.core.BaseHandler;
import mappers.IndexedMapper;
import app.map.overlay.ViewBinder;
import app.map.overlay2.TextState;
import app.subjects.EventSubject;
import app.ui.RunnableTarget;
import app.rx.Observable2;

import java.util.function.Function;

/**
 * Card presenter that posts an action to the bound widget and exposes a content flow.
 */
public final class CardPresenter extends TextState implements FlowProvider, app.widgets.ToolbarView {

   public final PropertyCell titleProperty = createProperty(new ViewBinder(18));
   /** The clicks its widget posts: TextState's updates, which the rating screen's request helper follows (subscribeWithCount). */
   public final EventSubject flowState = updates;
   /** The click events (flowState), under the name the session screen reads. */
   public final EventSubject events = flowState;

   public CardPresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function, new IndexedMapper(16));
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      RunnableTarget binding = (RunnableTarget) widgetBinding;
      super.setValueAndNotify(binding);
      binding.post(new RunnableAction(this, 24));
   }

   @Override
   public final void clearValueAndNotify(Object widgetBinding) {
      RunnableTarget binding = (RunnableTarget) widgetBinding;
      // Posted work is cleared before the parent detach.
      binding.post(null);
      super.clearValueAndNotify(binding);
   }

   /** The label the bound widget shows beside its icon (a toolbar's title, a button's text): its text. */
   public final void setLabel(String label) {
      setText(label);
   }

   /** The toolbar's title: its label. */
   @Override
   public final void setTitle(String title) {
      setLabel(title);
   }

   /** An icon handed over as the title (the order screen's toolbar and high-demand badge): shown as the navigation icon. */
   public final void setTitle(app.phone2.ResourceImageSource icon) {
      setNavigationIcon(icon);
   }

   /** An icon handed over as the text (the wallet top-up screen's back arrow): shown as the navigation icon. */
   public final void setText(app.phone2.ResourceImageSource icon) {
      setNavigationIcon(icon);
   }

   /** The toolbar's navigation icon: its value. */
   @Override
   public final void setNavigationIcon(Object icon) {
      setValue(icon);
   }

   @Override
   public final Observable2 getContentFlow() {
      return flowState;
   }
}
