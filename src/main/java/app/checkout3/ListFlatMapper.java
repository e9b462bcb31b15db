/*
 * Turns a List into a navigation result for the wallet screen. The kind fixed at construction
 * picks one of two branches: kind 0 hands the list to the screen's walletInteractor route call,
 * and any other kind builds a deferred flow and lifts it through an item-concatenating operator.
 */
package app.checkout3;

import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.TransitionFactory;
import app.pipeline.TransportStep;
import app.rx.Observable2;
import app.flow.FlowUtils;
import operators.ItemConcatOperator;

import java.util.List;
import java.util.function.Function;

public final class ListFlatMapper implements Function {
    public final int kind;
    public final MainScreen wallet;

    public ListFlatMapper(MainScreen screen, int index) {
        kind = index;
        wallet = screen;
    }

    @Override
    public final Object apply(Object obj) {
        var kind = this.kind;
        List list = (List)obj;
        // Any kind other than 0 takes the default branch. A non-List input fails at the cast
        // above, before either branch runs.
        switch (kind) {
            case 0: {
                var wallet = this.wallet;
                return wallet.walletInteractor.route(wallet, list);
            }
            default: {
                var wallet = this.wallet;
                Context2 interactor = wallet.walletInteractor;
                // The interactor is read once and used for both the flow and its two helpers, so
                // they share the same instance.
                Observable2 deferred = interactor.createFlow(wallet, new TransitionFactory(interactor, list, 4), new NavigationHandler(interactor, 20));
                return FlowUtils.lift(new ItemConcatOperator(deferred, new TransportStep(9), 0));
            }
        }
    }
}
