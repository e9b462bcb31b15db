package blocks;

import widget.LabelView;

/** A multi-line text block of a row contract: shown or gone, with its text. */
public interface TextBlock extends LabelView {
}
