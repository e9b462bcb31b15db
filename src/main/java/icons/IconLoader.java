package icons;

import app.icons.IconResourceMapper;
import app.phone2.ResourceImageSource;
import widget.IconView;

/** Puts the app icon named by a tag ("IC_SHARE") into an icon view; an unknown tag clears it. */
public final class IconLoader {
    private IconLoader() {
    }

    public static void load(IconResourceMapper icons, String tag, IconView view) {
        ResourceImageSource image = icons.resolveIcon(tag);
        view.setImageResource(image == null ? 0 : image.resourceId);
    }
}
