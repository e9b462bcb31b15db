/*
 * Single-method callback that receives a SpanAttributeSetter through onSelect.
 */
package app.ui;

import richtext.spans.SpanAttributeSetter;

public interface SelectionListener {

  void onSelect(final SpanAttributeSetter attributeSetter);
}
