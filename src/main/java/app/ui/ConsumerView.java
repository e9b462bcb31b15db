package app.ui;

import java.util.function.Consumer;

/**
 * Value view with title, subtitle, hint and error text, plus subscribe and observe hooks.
 */
public interface ConsumerView extends ValueView, app.ui.contract.FieldView {

  void subscribe(Consumer consumer);

  void showTitle(String title);

  void showSubtitle(String subtitle);

  void hide();

  void showHint(String hintContent);

  void observe(Consumer consumer);

  void showError(String errorMsg);

  // The form field's properties as a text presenter sets them (app.map.overlay.ViewBinder): its pattern cell
  // (ViewBinder 6) is the pattern the typed text must match (showHint), its hint cell (ViewBinder 8) the text shown.

  @Override
  default void setTitle(String pattern) {
    showHint(pattern);
  }

  @Override
  default void setHint(String hint) {
    showTitle(hint);
  }

  @Override
  default void setError(String error) {
    showError(error);
  }

  @Override
  default void setCaption(String caption) {
    showSubtitle(caption);
  }
}
