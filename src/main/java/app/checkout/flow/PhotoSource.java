/*
 * Names the two places a photo can be taken from.
 */
package app.checkout.flow;

public enum PhotoSource {
  CAMERA, GALLERY
}
