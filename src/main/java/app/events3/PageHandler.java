package app.events3;

/** The handle of the dialog a page was shown in, kept on its page so the page's dialog can be dismissed later. */
public interface PageHandler extends DialogHandle {
}
