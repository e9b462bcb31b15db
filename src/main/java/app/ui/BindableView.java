package app.ui;

import app.contracts.TextReader;

/**
 * Value view that can be bound to a text reader.
 */
public interface BindableView extends ValueView {

  void bind(TextReader textReader);
}
