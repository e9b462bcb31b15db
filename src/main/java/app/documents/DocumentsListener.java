/*
 * Declares no members of its own; it only extends FareListSpec.
 */
package app.documents;

import list.diff.FareListSpec;

public interface DocumentsListener extends FareListSpec {
}
