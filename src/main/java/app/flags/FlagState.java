package app.flags;

/** A switchable flag whose value may be unknown yet (null). */
public class FlagState {
    public Boolean enabled;
}
