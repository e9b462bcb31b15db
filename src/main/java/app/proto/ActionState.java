package app.proto;

import app.action.ActionHolder;

import java.util.ArrayList;

/**
 * A dialog state with actions: besides its title (the name) it holds the list of actions the
 * dialog offers and the footer action (may be null). The phone entry screen's flow names its
 * events through this class too: they are the constants of {@link PhoneEntryEvent}.
 */
public abstract class ActionState extends NamedState {
    /** What the phone entry screen reports: its buttons, the terms box and the number fields. */
    public enum PhoneEntryEvent {
        EXIT,
        NATIONAL_NUMBER_CHANGED,
        AGREE_WITH_TERMS,
        SHOW_TERMS,
        REQUEST_CODE,
        SHOW_COMPANY_INFO,
        INTERNATIONAL_NUMBER_CHANGED
    }

    public static final PhoneEntryEvent EXIT = PhoneEntryEvent.EXIT;
    public static final PhoneEntryEvent NATIONAL_NUMBER_CHANGED = PhoneEntryEvent.NATIONAL_NUMBER_CHANGED;
    public static final PhoneEntryEvent AGREE_WITH_TERMS = PhoneEntryEvent.AGREE_WITH_TERMS;
    public static final PhoneEntryEvent SHOW_TERMS = PhoneEntryEvent.SHOW_TERMS;
    public static final PhoneEntryEvent REQUEST_CODE = PhoneEntryEvent.REQUEST_CODE;
    public static final PhoneEntryEvent SHOW_COMPANY_INFO = PhoneEntryEvent.SHOW_COMPANY_INFO;
    public static final PhoneEntryEvent INTERNATIONAL_NUMBER_CHANGED = PhoneEntryEvent.INTERNATIONAL_NUMBER_CHANGED;

    public final ArrayList<ActionHolder> actions;
    public final ActionHolder footer;

    protected ActionState(String name, ArrayList actions, ActionHolder footer) {
        super(name);
        this.actions = actions == null ? new ArrayList() : actions;
        this.footer = footer;
    }
}
