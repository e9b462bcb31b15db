/*
 * Two modes, read and archive, carrying integer codes 0 and 1.
 */
package app.api2;

public enum ReadArchiveMode {
   READ(0),
   ARCHIVE(1);

   public final int code;

   private ReadArchiveMode(int modeValue) {
      this.code = modeValue;
   }
}
