// Written from its callers (ThemeSettingsPresenter): the header of a wallet list screen, with its left icon and that icon's tint.
package app.wallet.screen;

import app.core.BaseHandler;
import app.phone2.ResourceImageSource;
import app.presenter3.PropertyCell;
import app.presenter3.ViewPresenter;
import app.widget.BaseHolder;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * The header presenter: besides the view presenter's text and flags it keeps the left icon and its
 * tint, and shows both on the bound view's image (an ImageView, or a holder of one).
 */
public final class ScreenHeader extends ViewPresenter {
    public final PropertyCell leftIcon;
    public final PropertyCell leftIconTint;

    public ScreenHeader(BaseHandler parentPresenter, Function viewMapper) {
        super(parentPresenter, viewMapper);
        this.leftIcon = createProperty((BiConsumer<Object, Object>) (binding, icon) -> {
            Object view = binding instanceof BaseHolder ? ((BaseHolder) binding).view : binding;
            if (view instanceof android.widget.ImageView && icon != null) {
                ((android.widget.ImageView) view).setImageResource(((ResourceImageSource) icon).resourceId);
            }
        });
        this.leftIconTint = createProperty((BiConsumer<Object, Object>) (binding, color) -> {
            Object view = binding instanceof BaseHolder ? ((BaseHolder) binding).view : binding;
            if (view instanceof android.widget.ImageView && color != null) {
                ((android.widget.ImageView) view).setColorFilter((Integer) color);
            }
        });
    }

    public final void setLeftIcon(ResourceImageSource icon) {
        leftIcon.update(icon);
    }

    public final void setLeftIconTint(int color) {
        leftIconTint.update(color);
    }
}
