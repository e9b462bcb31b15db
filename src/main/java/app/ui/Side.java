/*
 * Two-constant enum naming a left side and a right side.
 */
package app.ui;

public enum Side {
  LEFT, RIGHT,
}
