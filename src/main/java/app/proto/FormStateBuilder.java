package app.proto;

import java.util.ArrayList;
import java.util.function.Function;

import app.action.ActionHolder;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;

/**
 * Builder for FormState; its input field is a primary ButtonSpec named after the form.
 */
public final class FormStateBuilder
    extends StateBuilder {

    public String title;

    public String subtitle;

    public String hint;

    /** The text the input starts with (the form's initial value), or null. */
    public String text;

    public Integer maxLength;

    /** The input's placeholder text and the pattern its entry must match, as the trip payment presenter sets them. */
    public String placeholder;

    public String pattern;

    public final Function validator;

    public final ButtonSpec inputField;

    public FormStateBuilder(String name, Function validator) {
        super(0);
        this.validator = validator;
        this.inputField = new ButtonSpec(
                name,
                ButtonStyle.PRIMARY
        );
    }

    /** The form's confirming action (addAction), under the name the top-up screen sets it by. */
    public final void setAction(java.util.function.Supplier supplier, String label) {
        addAction(supplier, label);
    }

    /**
     * <p>
     *     Создаёт {@link FormState} по настроенным данным.
     * </p>
     * <p>Дефолтные значения:</p>
     * <ul>
     *     <li>{@link FormState#title} - пустая строка.</li>
     *     <li>{@link FormState#subtitle} - пустая строка.</li>
     *     <li>{@link FormState#maxLength} - 1</li>
     * </ul>
     * <p>
     *     В список действий добавляется действие поля ввода.
     * </p>
     *
     * @return построенное состояние
     */
    public final FormState build() {
        // Each build() adds a new input action to the same shared list, so calling build() twice
        // leaves two input actions in it.
        ArrayList actions = (ArrayList) this.actions;
        // Null title and subtitle are replaced on the builder itself, so the empty strings stay
        // after build().
        if (this.title == null) {
            this.title = "";
        }
        if (this.subtitle == null) {
            this.subtitle = "";
        }
        // Index 0 makes this action's supplier always return null.
        ActionSupplier actionSupplier = new ActionSupplier(0);
        ButtonSpec inputButton = this.inputField;
        ActionHolder inputAction = new ActionHolder(
                actionSupplier,
                inputButton
        );
        actions.add(inputAction);
        String name = (String) this.name;
        validate();
        validate();
        ActionHolder footer = (ActionHolder) this.footerAction;
        FormState state = new FormState(
                name,
                actions,
                footer,
                this.validator,
                inputAction,
                this.title,
                this.subtitle,
                this.hint,
                this.maxLength == null ? 1 : this.maxLength.intValue());
        state.text = this.text;
        return state;
    }
}
