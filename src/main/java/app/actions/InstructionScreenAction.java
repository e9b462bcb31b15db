package app.actions;

/** The actions of an instruction screen: leaving it. */
public enum InstructionScreenAction {
    EXIT
}
