package prompts;

/** A prompt the app can open for the user. */
public enum Prompt {
    RATE
}
