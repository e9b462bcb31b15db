/*
 * Holds one shared static Constants instance named scheduler.
 */
package ledger.index;

import common.Constants;

public abstract class IndexSupport {

    public static final Constants scheduler = new Constants(27);
}
