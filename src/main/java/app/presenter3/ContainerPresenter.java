/*
 * Presents a view made of three parts. It builds a header list overlay and two map overlays on the
 * same parent, each mapped by OverlayMapper 0, 1 or 2 over this presenter's own view function. The
 * same parts are also exposed as icon, title and message. When a view is bound, listener
 * (RunnableAction 25) is set on it. getContentFlow returns flow.
 */
package app.presenter3;

import app.action.RunnableAction;
import app.map.overlay2.DefaultMapOverlay;
import app.map.overlay2.OverlayListBase;
import app.map.overlay2.OverlayMapper;
import app.presenter2.BasePresenter;
import app.rx.Observable2;
import app.subjects.EventSubject;
import ui.ViewUtils;
import app.model.api.LazyFieldsView;

import java.util.function.Function;

public final class ContainerPresenter extends ViewPresenter implements FlowProvider {

   public final DefaultMapOverlay leftPresenter;
   public final EventSubject flow = new EventSubject();
   public final DefaultMapOverlay rightPresenter;
   public final OverlayListBase headerPresenter;
   public final RunnableAction listener = new RunnableAction(this, 25);
   /** The header, left and right parts under the names the order screen's service card sets them by: its icon, title and message. */
   public final OverlayListBase icon;
   public final DefaultMapOverlay title;
   public final DefaultMapOverlay message;

   public ContainerPresenter(BasePresenter parentPresenter, Function function) {
      super(parentPresenter, function);
      // All three parts share the parent and differ only in the OverlayMapper index passed with
      // the view function.
      this.headerPresenter = new OverlayListBase(parentPresenter, new OverlayMapper(0, function));
      this.leftPresenter = new DefaultMapOverlay(parentPresenter, new OverlayMapper(1, function));
      this.rightPresenter = new DefaultMapOverlay(parentPresenter, new OverlayMapper(2, function));
      this.icon = headerPresenter;
      this.title = leftPresenter;
      this.message = rightPresenter;
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      LazyFieldsView binding = (LazyFieldsView) widgetBinding;
      super.setValueAndNotify(binding);
      // The listener is set after the base step has stored the binding.
      ViewUtils.setListener(binding.view, listener);
   }

   @Override
   public final void clearValueAndNotify(Object widgetBinding) {
      LazyFieldsView binding = (LazyFieldsView) widgetBinding;
      // The listener is removed before the base clear step, which is the reverse of the binding
      // order.
      ViewUtils.setListener(binding.view, null);
      super.clearValueAndNotify(binding);
   }

   @Override
   public final Observable2 getContentFlow() {
      return flow;
   }
}
