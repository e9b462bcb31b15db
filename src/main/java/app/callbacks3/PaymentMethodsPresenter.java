/*
 * Shows a list of payment types and records the user's pick. The constructor copies the given
 * list, createInteractor builds the view and wires its click listener, and subscribeToEvents sends
 * the list to the view with SHOW_TOP_UP_METHODS. handleAction then reads the MethodsItem ordinal
 * of each incoming pair: both known ordinals end the screen with onComplete, and only ordinal 1
 * stores a choice first.
 */
package app.callbacks3;

import app.events2.TopUpMethodsAction;

import uievents.MethodsItem;
import uievents.MethodsItemPair;

import app.checkout3.ActionFactory;

import app.checkout.flow.BaseLocationScreen;
import app.presenter2.BaseController;
import app.wallet.screen.ScreenBinder;
import methodsui.MethodsViewBinding;
import methodsclicks.MethodClickListener;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

import events.Cache;

import java.util.ArrayList;
import java.util.List;

import app.api2.PaymentType;

public final class PaymentMethodsPresenter extends BaseLocationScreen {
    /**
     * A separate copy, so later edits to the caller's list don't change what is shown; a null list
     * throws NullPointerException in the constructor.
     */
    public final ArrayList methods;
    
    /**
     * Null unless an ordinal-1 action arrived; an ordinal-0 action completes without touching it.
     */
    public PaymentType selectedMethod;

    @Override
    public final void subscribeToEvents() {
        super.subscribeToEvents();
        emitActionWithValue(TopUpMethodsAction.SHOW_TOP_UP_METHODS, methods);
    }

    public PaymentMethodsPresenter(Cache cache, List list) {
        super(cache);
        actionFactory = new ActionFactory(17);
        this.methods = new ArrayList(list);
    }

    @Override
    public final BaseController createInteractor(ServiceBundle bundle) {
        BaseController controller = new ScreenBinder(bundle, 7);
        MethodsViewBinding binding = (MethodsViewBinding) controller.delegate;
        binding.titleView.setText(controller.settings.strings().methodsTitle());
        binding.methodsList.setListener(new MethodClickListener(controller, 7));
        return controller;
    }

    @Override
    public final void handleAction(LabeledValue pair) {
        LabeledValue methodsPair = (MethodsItemPair) pair;
        switch (((MethodsItem) methodsPair.label).ordinal()) {
            case 0:
                onComplete();
                return;
            case 1:
                this.selectedMethod = (PaymentType) methodsPair.value;
                onComplete();
                return;
            default:
                return;
        }
    }

    @Override
    public final void initialize() {
        getServiceActor().marginModel.getClass();
    }
}
