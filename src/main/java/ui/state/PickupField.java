package ui.state;

/** Which field of a form changed; the same labels as the screen whose form NotificationScreenAction also labels. */
public enum PickupField {
    ACTION,
    EXIT
}
