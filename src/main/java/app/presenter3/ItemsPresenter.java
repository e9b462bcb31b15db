package app.presenter3;

import app.background.CallbackAdapter;
import list.diff.ResultCallback;
import app.ui.ModelView;
import app.core.BaseHandler;
import app.subjects.EventSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * List presenter; a change of items or filter dismisses the bound view so it is shown again.
 */
public final class ItemsPresenter extends ViewPresenter {

   public final CallbackAdapter observer = new CallbackAdapter(this, 22);
   public final EventSubject changes = new EventSubject();
   /** The list's item events (changes), under the name the screens subscribe to clicks by. */
   public final EventSubject itemClicks = changes;
   /** The items picked, under the name the wallet screen binder reads (the top-up method list). */
   public final EventSubject selectionEvents = changes;
   public ResultCallback filter;
   public List items = new ArrayList();

   public ItemsPresenter(BaseHandler parentPresenter, Function viewMapper) {
      super(parentPresenter, viewMapper);
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      ModelView binding = (ModelView) widgetBinding;
      // The model is set before the parent binding, unlike the other presenters.
      binding.setModel(observer);
      super.setValueAndNotify(binding);
   }

   @Override
   public final void clearValueAndNotify(Object valueBinding) {
      super.clearValueAndNotify((ModelView) valueBinding);
   }

   /**
    * Items are stored either way; the bound view is dismissed only while attached.
    */
   public final void setItems(List list) {
      if (itemFactory != null && list != null) {
         List made = new ArrayList(list.size());
         for (Object value : list) made.add(itemFactory.apply(value));
         list = made;
      }
      Object boundItem = this.boundItem;
      if (boundItem == null) {
         this.items = list;
      } else {
         this.items = list;
         ((ModelView) boundItem).dismiss();
      }
   }

   /** setItems under the name the screens call. */
   public final void setValue(List list) {
      setItems(list);
   }

   public final void setFilter(ResultCallback resultCallback) {
      this.filter = resultCallback;
      Object boundItem = this.boundItem;
      if (boundItem != null) ((ModelView) boundItem).dismiss();
   }

   /** setFilter under the name the share screen calls (it sets its rows' callback). */
   public final void setListener(ResultCallback resultCallback) {
      setFilter(resultCallback);
   }

   /** The list's item events (changes), under the name the trip screen subscribes to them by. */
   public final EventSubject clicks = changes;

   /** setFilter (the rows' binder), under the name the referral share screen sets its rows' binder by. */
   public final void setOnClick(diff.ItemBinder binder) {
      setFilter(binder);
   }

   /** What makes each row's item from its value (the theme settings list); setItems maps the values through it. */
   public Function itemFactory;

   public final void setItemFactory(Function factory) {
      this.itemFactory = factory;
   }

   /** setFilter (the rows' binder), under the name the trip screen sets its rows' binder by. */
   public final void setItemFactory(ResultCallback resultCallback) {
      setFilter(resultCallback);
   }

   /** setFilter (the rows' binder), under the name the selection presenter sets its rows' click handler by. */
   public final void setItemClickListener(ResultCallback resultCallback) {
      setFilter(resultCallback);
   }
}
