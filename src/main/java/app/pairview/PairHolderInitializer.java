package app.pairview;

import app.textpair.TextPairSpec;

/** A list row that shows a pair of texts and gets its labels bound from PairValues. */
public interface PairHolderInitializer extends TextPairSpec {
}
