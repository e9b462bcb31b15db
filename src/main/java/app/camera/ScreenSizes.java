/*
 * Holds one shared Size of 1920 wide by 1080 high.
 */
package app.camera;

import android.util.Size;

public abstract class ScreenSizes {
    public static final Size FULL_HD_SIZE = new Size(1920, 1080);
}
