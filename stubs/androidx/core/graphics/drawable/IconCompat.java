package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Icon;

/** Stand-in for androidx.core: an icon given by a package's drawable resource. */
public class IconCompat {

    public final String resPackage;
    public final int resId;

    private IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    public static IconCompat createWithResource(Resources resources, String pkg, int resId) {
        if (pkg == null) throw new IllegalArgumentException("Package must not be null.");
        if (resId == 0) throw new IllegalArgumentException("Drawable resource ID must not be 0");
        return new IconCompat(pkg, resId);
    }

    public int getResId() {
        return resId;
    }

    public Icon toIcon() {
        return Icon.createWithResource(resPackage, resId);
    }
}
