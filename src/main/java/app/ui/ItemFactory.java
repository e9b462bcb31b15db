package app.ui;

import java.util.function.Function;

/** Makes a list's item from its value, chosen by kind (21: the theme settings list). */
public final class ItemFactory implements Function<Object, Object> {
    public final int kind;

    public ItemFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                // kind 21: app/callbacks3/ThemeSettingsPresenter.java, theme list items; the list's type isn't written yet
                return value;
            default:
                return value;
        }
    }
}
