// Written from its callers: the widget configuration a LoadResult keeps as its source while it reads the widget's styled attributes.
package app.widgets;

/**
 * The configuration of a styled widget; LoadResult only keeps it, no member of it is read.
 */
public interface WidgetConfig {
}
