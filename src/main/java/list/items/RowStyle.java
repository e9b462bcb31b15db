/*
 * Row layout kinds that the three icon row classes return from getValue.
 */
package list.items;

public enum RowStyle {
  STYLED,
  PROFILE,
  BADGE
}
