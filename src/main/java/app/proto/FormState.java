package app.proto;

import java.util.ArrayList;
import java.util.function.Function;

import app.action.ActionHolder;

/** Состояние с формой ввода данных */
public final class FormState
    extends ActionState {

    public final String title;

    public final String subtitle;

    public final ActionHolder inputAction;

    public final Function validator;

    public final String hint;

    /** The text the input starts with, or null (FormStateBuilder.text). */
    public String text;

    /**
     * Never null when built by FormStateBuilder, which defaults it to 1.
     */
    public final Integer maxLength;

    public FormState(
            String name,
            ArrayList actions,
            ActionHolder footer,
            Function validation,
            ActionHolder input,
            String header,
            String text,
            String placeholder,
            Integer limit) {

        super(name, actions, footer);
        this.title = header;
        this.subtitle = text;
        this.inputAction = input;
        this.validator = validation;
        this.hint = placeholder;
        this.maxLength = limit;
        this.value = text;
        this.inputType = limit;
    }

    /** The text the field starts with (the subtitle), as the dialog binder reads it. */
    public final String value;
    /** The pattern an entry must match; empty: none (the validator checks the entry). */
    public final String regex = "";
    /** The field's input type (the builder's default 1 is plain text), as the dialog binder reads it. */
    public final Integer inputType;
}
