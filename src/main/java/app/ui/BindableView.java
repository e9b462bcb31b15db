package app.ui;

import app.contracts.TextReader;

/**
 * Value view that can be bound to a text reader.
 */
public interface BindableView extends ValueView, app.ui.contract.StateView {

  void bind(TextReader textReader);

  /** The state a card presenter shows on it (its title property): the text it is bound to. */
  @Override
  default void setState(binding.ViewState state) {
    bind((TextReader) state);
  }
}
