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

   @Override
   public final Observable2 getContentFlow() {
      return stateFlow;
   }
}
