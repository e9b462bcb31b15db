package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay2.OverlayListBase;
import app.subjects.EventSubject;

import java.util.function.Function;

/**
 * Overlay list presenter; its selections stream tells the items the user selects.
 */
public final class ListPresenter extends OverlayListBase {
   /** Each item the user selects in the list (the topics screen sends it as SELECT_TOPIC). */
   public final EventSubject selections = new EventSubject();

   public ListPresenter(BaseHandler baseHandler, Function function) {
      super(baseHandler, function);
   }

   /** How each item of the list is shown (the address hints give the text a row shows); null shows the item as it is. */
   public Function itemRenderer;

   public final void setItemRenderer(Function renderer) {
      this.itemRenderer = renderer;
   }

   /** The label the list's view shows (the fare screen's high-demand label): its text; null clears it. */
   public final void setLabel(String label) {
      setText(label);
   }

   /** The label in the form the fare screen hands it (a String, or a LocalizedText left null): its text; null clears it. */
   public final void setLabel(Object label) {
      setText(label == null ? null : label.toString());
   }

   // The swipe list of the stops and saved places screens (another version of this presenter):
   // its items, the taps on them, the positions swiped away or moved, and the swipe demo shown.

   /** The items the list shows (setItems). */
   public java.util.List items = new java.util.ArrayList();
   /** The items tapped (selections), under the name the places and hints screens read them by. */
   public final EventSubject itemClicks = selections;
   /** The place (a list.diff.NumericValue) of each row swiped away to delete it. */
   public final EventSubject deleteEvents = new EventSubject();
   /** Each row moved: an app.util4.SimpleEntry from the row's place to its new place. */
   public final EventSubject moveEvents = new EventSubject();
   /** Emits once the swipe demo of the list has been shown. */
   public final EventSubject swipeDemoShown = new EventSubject();

   /** Shows the items (the list's value). */
   public final void setItems(java.util.List items) {
      this.items = items;
      setValue(items);
   }

   /** Shows the same items again (the saved places screen's refresh command). */
   public final void refresh() {
      setValue(items);
   }

   /** The rows swiped away, each with its item (ListItemMapper mode 1 over deleteEvents). */
   public final app.rx.Observable2 deletions() {
      return app.flow.FlowUtils.asObservable(new app.flow.MappedFlow(deleteEvents, new app.items.ListItemMapper(this, 1), 4));
   }

   // The stop and order screens' lists (app.screen3.ScreenPresenter): the rows tapped to edit
   // them, the rows chosen as the selected one, and the place the list scrolls to.

   /** Each row tapped to edit it (the stops screen's stop rows). */
   public final EventSubject editClicks = new EventSubject();
   /** Each row chosen as the selected one (the order screen's service classes), beside the taps (itemClicks). */
   public final EventSubject itemSelections = new EventSubject();

   /** How each row is bound to its view (the order screen's service-class rows); null until set. */
   public app.adapter.ItemBinder rowBinder;

   /** Sets how each row is bound to its view (setCallback, as the order screen hands its row binder). */
   public final void setCallback(app.adapter.ItemBinder binder) {
      this.rowBinder = binder;
   }

   /** A rows view (the customer address screen's hints) shows the items with the item renderer, or the row binder; its tapped rows' places are the selections. */
   @Override
   public void setValueAndNotify(Object view) {
      if (view instanceof app.widget.RowsView) {
         app.widget.RowsView rows = (app.widget.RowsView) view;
         rows.binder = rowBinder;
         // Rows with a row binder (the order screen's service classes) are tapped as an ItemClickEvent of the row's place.
         rows.bindRows(itemRenderer, rowBinder == null ? selections::onNext
               : place -> selections.onNext(new app.events.ItemClickEvent((Integer) place, place)));
      }
      super.setValueAndNotify(view);
   }

   /** Scrolls the bound list to the row at that place; nothing while no list view is bound. */
   public final void scrollTo(list.diff.NumericValue position) {
      if (boundItem instanceof app.swipe.DialogController) {
         ((app.swipe.DialogController) boundItem).scrollTo(position);
      }
   }
}
