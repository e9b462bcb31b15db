package app.pix;

/** The Pix details screen as its view bindings see it. */
public interface PixDetailsHost {
}
