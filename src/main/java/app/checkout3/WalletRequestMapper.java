/*
 * Turns a list into a navigation flow for WalletTopUpPresenter. apply runs the presenter's
 * navContext pipeline with a TransitionFactory over the list and a NavigationHandler, then chains
 * the resulting Observable through ItemConcatOperator steps, wrapping each with FlowUtils. The
 * kind field picks the variant: WalletTopUpHandler hands kind 0 to resolveTopUpMethods and kind 1
 * to filterByCard.
 */
package app.checkout3;

import app.rx.observable.FilterOperator;
import app.navigation2.Context2;
import app.navigation2.NavigationHandler;
import app.navigation2.TransitionFactory;
import app.pipeline.CacheStep;
import app.pipeline.TransportStep;
import app.rx.Observable;
import java.util.List;
import java.util.function.Function;
import app.flow.FlowUtils;
import operators.ItemConcatOperator;

public final class WalletRequestMapper implements Function {
    /**
     * Picks the branch in apply. 0 gives the chain with a single cache step, and every other
     * value, 1 included, falls to default.
     */
    public final int kind;
    public final WalletTopUpPresenter presenter;

    public WalletRequestMapper(WalletTopUpPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object arg) {
        Observable obs;
        switch (this.kind) {
            case 0:
                WalletTopUpPresenter presenter = this.presenter;
                Context2 context2 = presenter.navContext;
                context2.getClass();
                TransitionFactory transitionFactory = new TransitionFactory(context2, (List) arg, 1);
                NavigationHandler navigationHandler = new NavigationHandler(context2, 4);
                obs = context2.pipeline.run(presenter, transitionFactory, navigationHandler);
                CacheStep cacheStep = new CacheStep(8);
                obs.getClass();
                ItemConcatOperator itemConcatOperator = new ItemConcatOperator(obs, cacheStep, 0);
                return FlowUtils.wrap(itemConcatOperator);
            // Default chains two steps instead of one: a transport step, then a cache step built
            // with flag 1, each wrapped in turn.
            default:
                WalletTopUpPresenter presenter2 = this.presenter;
                Context2 context22 = presenter2.navContext;
                context22.getClass();
                TransitionFactory transitionFactory2 = new TransitionFactory(context22, (List) arg, 2);
                NavigationHandler navigationHandler2 = new NavigationHandler(context22, 5);
                obs = context22.pipeline.run(presenter2, transitionFactory2, navigationHandler2);
                TransportStep transportStep = new TransportStep(8);
                obs.getClass();
                ItemConcatOperator itemConcatOperator2 = new ItemConcatOperator(obs, transportStep, 0);
                Observable obs2 = FlowUtils.wrap(itemConcatOperator2);
                CacheStep cacheStep2 = new CacheStep(13);
                obs2.getClass();
                ItemConcatOperator filterOperator = new ItemConcatOperator(obs2, cacheStep2, 1);
                return FlowUtils.wrap(filterOperator);
        }
    }
}
