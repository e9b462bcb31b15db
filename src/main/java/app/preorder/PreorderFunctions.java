package app.preorder;

import java.util.function.Function;

/** Resolves the preorder-created screen's views for its presenters, one view per kind. */
public final class PreorderFunctions implements Function<Object, Object> {
    public final int kind;

    public PreorderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                // kind 11: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private (back source)
                return value;
            case 12:
                // kind 12: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private (ok button)
                return value;
            case 13:
                // kind 13: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private (calendar/cancel button)
                return value;
            case 14:
                // kind 14: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 15:
                // kind 15: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 16:
                // kind 16: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 17:
                // kind 17: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 18:
                // kind 18: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 19:
                // kind 19: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private (view shown when there is a destination)
                return value;
            case 20:
                // kind 20: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            case 21:
                // kind 21: app/screen/OrderPresenter.java; CustomerPreorderCreatedActivity keeps its views private
                return value;
            default:
                return value;
        }
    }
}
