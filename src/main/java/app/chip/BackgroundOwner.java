package app.chip;

/** The drawable that draws a chip's text; its text helper redraws it when the text's size may have changed. */
public interface BackgroundOwner {
}
