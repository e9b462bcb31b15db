package ui.command;

/** Which field of a form changed; the same labels as the screen whose form OperationAction also labels. */
public enum NoticeField {
    EXIT
}
