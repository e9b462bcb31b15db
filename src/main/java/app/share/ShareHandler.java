/*
 * A FareListSpec with no members; ShareTargetConsumer casts social-network row holders to it.
 */
package app.share;

import list.diff.FareListSpec;

public interface ShareHandler extends FareListSpec {
}
