/*
 * Immutable value that holds red, green and blue floats and is compared by value.
 */
package app.image;

public final class ImageTransformValues {
   public final float blue;
   public final float green;
   public final float red;

   public ImageTransformValues(float red, float green, float blue) {
      this.red = red;
      this.green = green;
      this.blue = blue;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ImageTransformValues)) {
         return false;
      } else {
         ImageTransformValues values = (ImageTransformValues)other;
         // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f,
         // which matches how Float.hashCode treats them.
         if(Float.compare(this.red, values.red) != 0) {
            return false;
         } else if(Float.compare(this.green, values.green) != 0) {
            return false;
         } else {
            return Float.compare(this.blue, values.blue) == 0;
         }
      }
   }

   public int hashCode() {
      // The leading 0 * 31 adds nothing, leaving (red hash * 31 + green hash) * 31 + blue hash.
      // Because of the weighting, (1,0,0) and (0,1,0) hash differently.
      return (((0 * 31 + Float.hashCode(this.red)) * 31 + Float.hashCode(this.green)) * 31) + Float.hashCode(this.blue);
   }

   public String toString() {
      return "ImageTransformValues(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ")";
   }
}
