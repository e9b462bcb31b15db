/*
 * Routes both DiffItem comparisons to two abstract hooks, casting the other item to DiffItemBase
 * first. getValue returns the same SingletonHolder.INSTANCE for every subclass.
 */
package list.diff;

import rxutil.SingletonHolder;

public abstract class DiffItemBase implements DiffItem {
  @Override
  public final Object getValue() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public final boolean isSameItem(DiffItem other) {
    // The cast throws ClassCastException when other is not a DiffItemBase.
    return this.identityMatch((DiffItemBase)other);
  }

  @Override
  public final boolean hasSameContents(DiffItem other) {
    return this.contentsMatch((DiffItemBase)other);
  }

  public abstract boolean contentsMatch(DiffItemBase other);

  public abstract boolean identityMatch(DiffItemBase other);
}
