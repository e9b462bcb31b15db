package app.pix;

/** The Pix details screen as its view bindings see it; a receiver, as its state's progress and dialogs read it (ValueExtractor 18 to 20). */
public interface PixDetailsHost extends app.events3.Receiver {
}
