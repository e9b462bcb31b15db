package app.ui;

import java.util.function.Consumer;

/**
 * Value view with title, subtitle, hint and error text, plus subscribe and observe hooks.
 */
public interface ConsumerView extends ValueView {

  void subscribe(Consumer consumer);

  void showTitle(String title);

  void showSubtitle(String subtitle);

  void hide();

  void showHint(String hintContent);

  void observe(Consumer consumer);

  void showError(String errorMsg);
}
