/*
 * Holds one page's name, position, title, subtitle, items, style and layout, all fixed at
 * construction.
 */
package app.checkout.flow;

import java.util.List;

import app.events3.PageHandler;
import app.events3.PageStyle;
import app.payment4.PageSyncer;

public final class PageModel {
    public final int index;
    public final List items;
    public final String name;
    public final PageStyle style;

    /**
     * The only field the constructor does not set, so it stays null until assigned and can be
     * replaced later.
     */
    public PageHandler navigationHandler;

    public final PageSyncer layout;
    public final String subtitle;
    public final String title;

    public PageModel(final String name, final int index, final String title,
            final String subtitle, final List items, final PageStyle style,
            final PageSyncer layout) {
        this.name = name;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.style = style;
        this.layout = layout;
    }
}
