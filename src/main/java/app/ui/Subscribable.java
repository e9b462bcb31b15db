/*
 * A ValueView that also accepts a Consumer through subscribe.
 */
package app.ui;

import java.util.function.Consumer;

public interface Subscribable extends ValueView {

  void subscribe(Consumer consumer);
}
