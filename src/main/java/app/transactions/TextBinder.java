package app.transactions;

import list.diff.FareListSpec;

/** A transactions list row that shows one text. */
public interface TextBinder extends FareListSpec {
}
