/*
 * Immutable pair of int dimensions; the constructor takes width before height.
 */
package list.diff;

public final class Size2 {
  public final int height;
  public final int width;

  public Size2(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
