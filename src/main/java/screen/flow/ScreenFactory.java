package screen.flow;

import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity;

import java.util.function.Function;

/**
 * Picks one section view of the documents screen for its presenter: 25 the title, 26 the message,
 * 27 the documents list (the DialogView the presenter's list binds), 28 the save button, 29 the
 * help button.
 */
public final class ScreenFactory implements Function<Object, Object> {
    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object view) {
        PassengerDocumentsActivity screen = (PassengerDocumentsActivity) view;
        switch (kind) {
            case 25:
                return screen.title();
            case 26:
                return screen.message();
            case 27:
                return screen.getDocumentsLazy().getValue();
            case 28:
                return screen.saveButton();
            case 29:
                return new binding.ButtonBinding<>(screen, avas.ride.taxi.maldives.passenger.R.id.help);
            default:
                return null;
        }
    }
}
