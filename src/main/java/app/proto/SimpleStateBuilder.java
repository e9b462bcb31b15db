package app.proto;

import java.util.ArrayList;

import app.action.ActionHolder;

public final class SimpleStateBuilder
    extends StateBuilder {

    public String subtitle;

    /**
     * <p>
     *     Создаёт {@link SimpleState} по настроенным данным.
     * </p>
     *
     * @return построенное простое состояние
     */
    /** The same as build, under the name the screen presenters call. */
    public final SimpleState create() {
        return build();
    }

    public final SimpleState build() {

        String name = (String) this.name;
        validate();
        ArrayList actions = (ArrayList) this.actions;
        validate();
        ActionHolder footer = (ActionHolder) this.footerAction;

        return new SimpleState(
                name,
                actions,
                footer,
                // The message, where the caller set it under StateBuilder's name.
                this.subtitle != null ? this.subtitle : this.message
        );
    }

    public SimpleStateBuilder(int kind) {
        super(kind);
    }
}
