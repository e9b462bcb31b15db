package app.ui;

import java.util.function.Function;

/**
 * Makes a list's item from its value, chosen by kind, and binds a list's rows (21: the theme
 * settings list, whose rows show each mode's title, app.wallet.screen.ThemeItem).
 */
public final class ItemFactory implements Function<Object, Object>, app.binding.ItemBinder {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default:
                return value;
        }
    }

    @Override
    public void bind(Object item, BindableView view) {
        switch (kind) {
            case 21:
                view.setValue(((app.wallet.screen.ThemeItem) item).title);
                break;
            default:
                view.setValue(item);
                break;
        }
    }
}
