/*
 * Row view type that ComposeEventHandler.bindTo casts list rows to.
 */
package app.compose;

import list.diff.FareListSpec;

public interface RecipientRowView extends FareListSpec {
}
