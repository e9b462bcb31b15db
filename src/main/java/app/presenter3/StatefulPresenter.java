package app.presenter3;

import app.action.RunnableAction;
import app.checkout3.CustomerFieldSelector;
import app.home.HomeViewState;
import app.map.overlay2.OverlayBase;
import app.rx.Observable2;
import app.subjects.EventSubject;
import ui.ViewUtils;
import app.widget.BaseHolder;

/**
 * Presenter with a click listener and a content state flow.
 */
public final class StatefulPresenter extends OverlayBase implements FlowProvider {

   public final EventSubject stateFlow = new EventSubject();
   public final RunnableAction listener = new RunnableAction(this, 27);
   /** The card's visible and enabled flags and its text, applied to the bound card when it is attached and on each change. */
   public final PropertyCell visibility = new PropertyCell(this, Boolean.TRUE, (view, value) -> ((BaseHolder) view).setVisible((Boolean) value));
   public final PropertyCell enabled = new PropertyCell(this, Boolean.TRUE, (view, value) -> ((BaseHolder) view).setEnabled((Boolean) value));
   public final PropertyCell text = new PropertyCell(this, null, (view, value) -> {
      // The card shows its text when its view is a text view; a null text clears it.
      android.view.View root = ((BaseHolder) view).view;
      if (root instanceof android.widget.TextView) {
         ((android.widget.TextView) root).setText(value == null ? null : value.toString());
      }
   });

   public StatefulPresenter(HomeViewState parentPresenter, CustomerFieldSelector viewMapper) {
      super(parentPresenter, viewMapper);
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      BaseHolder binding = (BaseHolder) widgetBinding;
      super.setValueAndNotify(binding);
      RunnableAction listener = this.listener;
      // The listener is set after the parent binding and removed before the parent clear, so no
      // clicks reach a detached view.
      ViewUtils.setListener(binding.view, listener);
   }

   @Override
   public final void clearValueAndNotify(Object widgetBinding) {
      BaseHolder binding = (BaseHolder) widgetBinding;
      ViewUtils.setListener(binding.view, null);
      super.clearValueAndNotify(binding);
   }

   /** Sets the card's text (its plain text); null clears it. */
   public final void setText(richtext.spans.StyledText value) {
      text.update(value == null ? null : value.toString());
   }

   public final void setVisible(boolean visible) {
      visibility.update(visible);
   }

   @Override
   public final Observable2 getContentFlow() {
      return stateFlow;
   }
}
