// Written from its caller (material.sidesheet.DispatchRunnable kind 3): a card form field whose look follows its state.
package card;

/** Brings the field's look (icon, error) up to date; the flag says whether the field is in use. */
public interface CardFieldController {
    void updateState(boolean active);
}
