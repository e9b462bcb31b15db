package app.views;

import app.phone2.ResourceImageSource;

/** A screen's header: its navigation icon and its title. */
public interface HeaderView {
    void setIcon(ResourceImageSource icon);

    void setText(CharSequence title);
}
