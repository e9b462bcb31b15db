/*
 * Links the operation screen state to its messages. apply uses the chosenOperation presenter
 * (choice 1) or the defaultOperation presenter (any other choice) as a key into the store's extra
 * map, and wraps the value it finds in a PROCESS_CHOSEN_OPERATION message. accept relabels the
 * confirm button from an Optional holding a Boolean.
 */
package app.flow2;

import app.commands.OperationKind;
import app.commands.OperationMessage;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.presenter2.BaseController;
import app.screen2.StateStore;
import app.strings.PlaceStrings;

import java.util.HashMap;
import java.util.Optional;

public final class OperationMapper implements ValueConsumer, ValueMapper {

    public final int choice;

    public final StateStore stateStore;

    public OperationMapper(StateStore stateStore, int choice) {
        this.choice = choice;
        this.stateStore = stateStore;
    }

    @Override
    public Object apply(Object o) {
        switch (choice) {
        case 1:
            {
                HashMap extra = (HashMap) stateStore.extra;
                OperationScreenState state = (OperationScreenState) stateStore.delegate;
                // The presenter object itself is the map key; a key that is not in the map puts
                // null into the message.
                Object value = extra.get(state.chosenOperation);
                return new OperationMessage(OperationKind.PROCESS_CHOSEN_OPERATION, value);
            }
        default:
            {
                HashMap extra = (HashMap) stateStore.extra;
                OperationScreenState state = (OperationScreenState) stateStore.delegate;
                Object value = extra.get(state.defaultOperation);
                return new OperationMessage(OperationKind.PROCESS_CHOSEN_OPERATION, value);
            }
        }
    }

    @Override
    public void accept(Object o) {
        // The Optional must hold a Boolean; an empty one makes get throw NoSuchElementException.
        Optional action = (Optional) o;
        BaseController controller = stateStore;
        PlaceStrings strings = controller.settings.strings();
        OperationScreenState state = (OperationScreenState) controller.delegate;
        if (((Boolean) action.get()).booleanValue()) {
            state.confirmButton.setValue(strings.enabledLabel());
        } else {
            state.confirmButton.setValue(strings.disabledLabel());
        }
    }

}
