package app.pix;

import list.diff.FareListSpec;

/** A row holder of the Pix details list that a Pix key item binds to. */
public interface PixDetailsTarget extends FareListSpec {
}
