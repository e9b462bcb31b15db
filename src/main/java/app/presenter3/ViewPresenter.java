package app.presenter3;

import app.core.BaseHandler;
import app.map.overlay.ViewBinder;
import app.strings.TextFormatter;
import app.util4.StringUtils;
import app.widget.BaseHolder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * Binds a mapped view on attach and releases it on detach, with text and two flag properties.
 */
public class ViewPresenter extends BaseHandler implements ViewAttachListener {

   public final BaseHandler presenter3;
   public final PropertyCell flagAProperty;
   public final PropertyCell flagBProperty;
   /** The enabled flag (flagB), under the name the screen presenters read it by. */
   public final PropertyCell enabled;
   /** The same enabled flag, under the name the list and checkout screens read it by. */
   public final PropertyCell enabledState;
   /** The visible flag (flagA), under the name the card form updates it by. */
   public final PropertyCell visibility;
   /** The same visible flag, under the name the trip screen shows and hides its action buttons by. */
   public final PropertyCell checked;
   /** The two flags (flagA, then flagB) under the names the order and checkout screens set them by. */
   public final PropertyCell flagProperty;
   public final PropertyCell flagProperty2;
   public final PropertyCell textProperty;
   /** The input type of the bound text field (android.text.InputType flags). */
   public final PropertyCell inputTypeProperty;
   /** The action a click on the bound view runs (setOnClick); while none is set the view's clicks are left alone. */
   public final PropertyCell clickProperty;
   /** The enabled flag (flagB), under the name the place form's save and the map page's select button take it by. */
   public final PropertyCell loadingState;
   /**
    * Whether the bound view shows that it is busy (the item list screen's save button saving):
    * the view is marked activated while busy.
    */
   public final PropertyCell progressState;
   /** The visible flag (flagA) as a consumer, under the name the screens switch their progress view on and off by. */
   public final java.util.function.Consumer<Object> active;
   public final Function viewMapper;
   public Object boundItem;

   /** The view bound now (boundItem), null while none is attached; the list presenters read it as view. */
   public final Object getView() {
      return this.boundItem;
   }

   public ViewPresenter(BaseHandler parentPresenter, Function viewMapper) {
      super(5, false);
      this.presenter3 = parentPresenter;
      this.viewMapper = viewMapper;
      // Registers before the property cells, so this presenter hears attach events ahead of them.
      parentPresenter.addListener(this);
      this.flagAProperty = new PropertyCell(this, Boolean.TRUE, new ViewBinder(3));
      this.flagBProperty = new PropertyCell(this, Boolean.TRUE, new ViewBinder(4));
      this.enabled = flagBProperty;
      this.enabledState = flagBProperty;
      this.visibility = flagAProperty;
      this.checked = flagAProperty;
      this.flagProperty = flagAProperty;
      this.flagProperty2 = flagBProperty;
      this.active = flagAProperty::update;
      this.textProperty = createProperty(new ViewBinder(5));
      this.inputTypeProperty = createProperty((BiConsumer<Object, Object>) (binding, inputType) -> {
         Object view = binding instanceof BaseHolder ? ((BaseHolder) binding).view : binding;
         if (view instanceof android.widget.TextView && inputType != null) {
            ((android.widget.TextView) view).setInputType((Integer) inputType);
         }
      });
      this.loadingState = flagBProperty;
      this.progressState = createProperty((BiConsumer<Object, Object>) (binding, loading) -> {
         Object view = binding instanceof BaseHolder ? ((BaseHolder) binding).view : binding;
         if (view instanceof android.view.View && loading != null) {
            ((android.view.View) view).setActivated((Boolean) loading);
         }
      });
      this.clickProperty = createProperty((BiConsumer<Object, Object>) (binding, action) -> {
         Object view = binding instanceof BaseHolder ? ((BaseHolder) binding).view : binding;
         if (view instanceof android.view.View && action != null) {
            ((android.view.View) view).setOnClickListener(clicked -> ((Runnable) action).run());
         }
      });
   }

   /** Runs the action on each click of the bound view, as the bonus and menu screens bind their buttons. */
   public final void setOnClick(Runnable action) {
      clickProperty.update(action);
   }

   /** Sets the input type of the bound text field, as the address search and code entry screens do. */
   public final void setInputType(int inputType) {
      inputTypeProperty.update(inputType);
   }

   /** Shows (true) or hides the view, as a progress view is switched on while its screen loads. */
   public final void setActive(boolean isActive) {
      active.accept(isActive);
   }

   public final PropertyCell createProperty(BiConsumer consumer) {
      return new PropertyCell(this, null, consumer);
   }

   /** Shows a value as the view's text (its string form); null clears it. Presenters of other views show their values their own way. */
   public void setValue(Object value) {
      setText(value == null ? null : String.valueOf(value));
   }

   /** setValue under the name the notification center and cards screens show their texts and icons by. */
   public final void bind(Object value) {
      setValue(value);
   }

   public final void setText(String text) {
      textProperty.update(text);
   }

   public final void setFlagA(boolean isVisible) {
      flagAProperty.update(isVisible);
   }

   /** Shows or hides the bound view (flagA). */
   public void setVisible(boolean isVisible) {
      setFlagA(isVisible);
   }

   /** setVisible under the name the theme settings screen shows or hides its action button by. */
   public final void setShown(boolean shown) {
      setVisible(shown);
   }

   public final void setFlagB(boolean isVisible) {
      flagBProperty.update(isVisible);
   }

   /**
    * The base attach and detach steps (keep the binding, tell the listeners), under the names the
    * list presenters call from their own setValueAndNotify/clearValueAndNotify.
    */
   public final void bindView(Object view) {
      super.setValueAndNotify(view);
   }

   public final void unbindView(Object view) {
      super.clearValueAndNotify(view);
   }

   /** Enables or disables the bound view (the second flag), as the screens call it. */
   public void setEnabled(boolean enabled) {
      setFlagB(enabled);
   }

   @Override
   public final void onViewDetached(Object view) {
      // The previous binding is passed to the clear step before the field is dropped.
      clearValueAndNotify(this.boundItem);
      this.boundItem = null;
   }

   @Override
   public final void onViewAttached(Object view) {
      Object binding = viewMapper.apply(view);
      this.boundItem = binding;
      // A mapper that returns null is treated as an error; the field is still set to null first.
      if (binding == null) throw new RuntimeException(TextFormatter.format("Failed to get view for ", StringUtils.describe(this)));
      setValueAndNotify(binding);
   }

   /** The visibility flag (flagA), under the name the phone screen reads it by. */
   public final PropertyCell getVisible() {
      return flagAProperty;
   }

   /** Whether the bound input takes input: the enabled flag (flagB). */
   public final void setEditable(boolean editable) {
      flagBProperty.update(editable);
   }

   /** The text last set (textProperty's value); with setText, the text property Kotlin callers set. */
   public final String getText() {
      return (String) textProperty.value;
   }
}
