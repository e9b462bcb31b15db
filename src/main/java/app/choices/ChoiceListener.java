package app.choices;

/**
 * Hears which entry of a list of choices was picked, by its position.
 */
public interface ChoiceListener {
    void onChoice(int position);
}
