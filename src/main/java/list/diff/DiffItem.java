/*
 * Contract for list rows: a value, plus identity and contents comparisons.
 */
package list.diff;

public interface DiffItem extends app.binding.ListModel {
  Object getValue();

  boolean isSameItem(DiffItem other);

  boolean hasSameContents(DiffItem other);
}
