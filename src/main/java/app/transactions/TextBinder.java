package app.transactions;

import list.diff.FareListSpec;

/** A transactions list row that shows one text (a month's header row, which the grouped adapter binds as a header). */
public interface TextBinder extends FareListSpec, list.diff.FareListItemBinder {
}
