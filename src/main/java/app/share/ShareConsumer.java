/*
 * A FareListSpec with no members; ShareTargetConsumer casts menu-item row holders to it.
 */
package app.share;

import list.diff.FareListSpec;

public interface ShareConsumer extends FareListSpec {
}
