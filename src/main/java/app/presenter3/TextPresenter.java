package app.presenter3;

import richtext.spans.SpanAttributeSetter;
import app.checkout3.ActionConsumer;
import mappers.IndexedMapper;
import app.map.overlay.ViewBinder;
import java.util.function.Function;
import app.payment2.PaymentState;
import app.signup.OnNextConsumer;
import app.subjects.EventSubject;
import app.ui.ConsumerView;
import app.widget.BaseHolder;

import java.util.Objects;
import java.util.Optional;

/**
 * Text presenter with left and right texts; a non-null left text hides the right text until it is
 * cleared.
 */
public final class TextPresenter extends ViewPresenter implements StateSource, ResultSource, app.strings.FieldTexts {

   public final EventSubject outFlow;
   public final PropertyCell textProperty3 = createProperty(new ViewBinder(6));
   public final PropertyCell enabledProperty = createProperty(new ViewBinder(7));
   public final PropertyCell visibleProperty = createProperty(new ViewBinder(8));
   public final PropertyCell loadingProperty;
   public String lastText;
   public final EventSubject inFlow;
   /** The widget's text changes (the same stream as inFlow, where the bound field's typed text goes), under the name the form binders read. */
   public final EventSubject textChanges;
   /** true or false each time the bound field gains or loses focus. */
   public final EventSubject focusChanges = new EventSubject();
   /** The focus changes, under the name the wallet screen binder subscribes to them by. */
   public final EventSubject focusEvents = focusChanges;
   /** The same focus changes as the field's editing events (false when editing ends), under the name and type the profile screen reads. */
   public final ri.h_2 editorEvents = new ri.h_2();
   public PropertyCell extraProperty;
   public Object extraProperty2;

   /** The pattern the field's text must match (the rating comment's length limit); accepts reports whether a text does. */
   public final InputPattern validator = new InputPattern();

   /** A text pattern; with none set every text matches. */
   public static final class InputPattern {
      public java.util.regex.Pattern pattern;

      public void setPattern(String regex) {
         this.pattern = regex == null ? null : java.util.regex.Pattern.compile(regex);
      }

      public boolean accepts(CharSequence text) {
         return this.pattern == null || (text != null && this.pattern.matcher(text).matches());
      }
   }

   public TextPresenter(BaseDataPresenter parentPresenter, Function viewMapper, String initialText, boolean flag) {
      super(parentPresenter, viewMapper);
      // This cell is registered for its binding only; it is never kept or updated.
      new PropertyCell(this, Boolean.FALSE, new ViewBinder(9));
      this.loadingProperty = new PropertyCell(this, Boolean.FALSE, new SpanAttributeSetter(this, 3));
      this.outFlow = new EventSubject();
      this.inFlow = new EventSubject();
      this.textChanges = this.inFlow;
      // The text argument is the pattern the field's text must match (the region search's); null: none.
      this.validator.setPattern(initialText);
      this.leftText = createProperty(new ViewBinder(27));
      this.rightText = createProperty(new ViewBinder(28));
   }

   /**
    * Adds two extra cells after the main constructor; the second is stored only as a plain object.
    */
   public TextPresenter(BaseDataPresenter parentPresenter, Function viewMapper, String initialText) {
      this(parentPresenter, viewMapper, initialText, false);
      this.extraProperty = createProperty(new ViewBinder(24));
      this.extraProperty2 = createProperty(new ViewBinder(25));
   }

   /**
    * Sets only the first extra cell; the second stays null.
    */
   public TextPresenter(PaymentState parentPresenter, Function colorMapper) {
      this(parentPresenter, colorMapper, null, false);
      this.extraProperty = createProperty(new ViewBinder(16));
   }

   @Override
   public final void setValueAndNotify(Object widgetBinding) {
      ConsumerView binding = (ConsumerView) widgetBinding;
      super.setValueAndNotify(binding);
      binding.subscribe(new ActionConsumer(this, 22));
      EventSubject outFlow = this.outFlow;
      Objects.requireNonNull(outFlow);
      binding.observe(new OnNextConsumer(outFlow, 2));
      if (binding instanceof BaseHolder) {
         // The field's own focus listener (what observe set: outFlow) goes on hearing the changes.
         android.view.View.OnFocusChangeListener observed = ((BaseHolder) binding).view.getOnFocusChangeListener();
         ((BaseHolder) binding).view.setOnFocusChangeListener((view, hasFocus) -> {
            if (observed != null) observed.onFocusChange(view, hasFocus);
            focusChanges.onNext(hasFocus);
            editorEvents.onNext(hasFocus);
         });
      }
   }

   /** Moves the focus to the bound field; nothing happens while no field is bound. */
   public final void requestFocus() {
      if (boundItem instanceof BaseHolder) {
         ((BaseHolder) boundItem).view.requestFocus();
      }
   }

   @Override
   public final void clearValueAndNotify(Object widgetBinding) {
      ConsumerView binding = (ConsumerView) widgetBinding;
      binding.subscribe(null);
      binding.observe(null);
      if (binding instanceof BaseHolder) {
         ((BaseHolder) binding).view.setOnFocusChangeListener(null);
      }
      super.clearValueAndNotify(binding);
   }

   public static String extractText(Optional optional) {
      // Any step that yields null gives null overall.
      return (String) optional.map(new IndexedMapper(17)).map(new IndexedMapper(18)).map(new IndexedMapper(19)).orElse(null);
   }

   @Override
   public final EventSubject getStateFlow() {
      return inFlow;
   }

   @Override
   public final EventSubject getResultFlow() {
      return outFlow;
   }

   /** The field's hint: visibleProperty is bound with ViewBinder 8, which sets the field view's hint. */
   public final void setHint(String hint) {
      visibleProperty.update(hint);
   }

   /**
    * A non-null text clears the left text; the text is always kept so it can be restored later.
    */
   public final void setPrimaryText(String text) {
      if (text != null) leftText.update(null);
      lastText = text;
      rightText.update(text);
   }
   /**
    * Left text takes priority; clearing it restores the last primary text, if there is one.
    */
   public final void updateTexts(String text) {
      PropertyCell left = leftText;
      PropertyCell right = rightText;
      if (text != null) {
         right.update(null);
         left.update(text);
      } else {
         left.update(null);
         if (lastText != null) right.update(lastText);
      }
   }

   /** Shows an error text under the field (updateTexts); null restores its caption. */
   public final void setError(String error) {
      updateTexts(error);
   }

   public final PropertyCell leftText;
   public final PropertyCell rightText;

   public final void setVisibleText(String text) {
      visibleProperty.update(text);
   }

   /**
    * Throws if the constructor used did not create the extra cell.
    */
   public void setIndex(Integer index) {
      extraProperty.update(index);
   }

   public final void setValue(Object value) {
      enabledProperty.update(value);
   }

   /** Clears the field, value and texts, as the compose screen resets its recipient. */
   public final void clear() {
      setValue(null);
      updateTexts(null);
   }

   /** setValue, under the name the feedback screen's controller sets its text under the toolbar by. */
   public final void setContent(Object value) {
      setValue(value);
   }

   public final void markLoaded() {
      loadingProperty.update(Boolean.TRUE);
   }

   /** The field's label, shown as its title: the hint cell (ViewBinder 8); textProperty3 (ViewBinder 6) is its pattern. */
   public final void setLabel(String label) {
      visibleProperty.update(label);
   }

   /**
    * A text view of any screen controller (the feedback, phone, topic and address edit screens
    * make theirs so): its extra cell is the field's input type (setIndex), as the three-argument form's.
    */
   public TextPresenter(BaseDataPresenter parentPresenter, Function viewMapper) {
      this(parentPresenter, viewMapper, null, false);
      this.extraProperty = createProperty(new ViewBinder(24));
   }
}
