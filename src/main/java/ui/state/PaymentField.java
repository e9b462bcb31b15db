package ui.state;

/** Which field of a form changed; the same labels as the screen whose form InstructionScreenAction also labels. */
public enum PaymentField {
    EXIT
}
