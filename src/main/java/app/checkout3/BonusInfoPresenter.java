/*
 * Runs a screen where the passenger picks an extra bonus amount to add on top of a quoted trip
 * price. The constructor turns the quote's cost and the given list of amounts into Money values in
 * the quote's currency, with a zero option placed first. On attach the presenter posts the total
 * and the option list. Each pick passed to handleAction stores the choice, updates the view and
 * reposts the total, which buildEstimatedCost computes as the quote cost plus the selected amount.
 * The three closing actions each set a final choice and call close() at most once, guarded by the
 * closed flag.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.List;

import actions.ActionFactory;
import app.events3.CardScanResult;
import app.api2.PriceEstimateMode;
import app.navigation.order.OrderNavigationBase;
import app.checkout2.CheckoutFlowController;
import bonusview.BonusView;
import events.Cache;
import app.ride.ui.BonusCommand;
import app.ride.ui.BonusInfo;
import app.ride.ui.RouteCost;
import app.locale2.AppComponent;
import ui.event.BonusAction;
import ui.event.BonusEvent;
import holders.TaggedClickHandler;
import api.Currency;
import app.messages.Money;
import pricing.PriceQuote;
import app.pairs.LabeledValue;
import app.pairs.ServiceBundle;

public final class BonusInfoPresenter extends OrderNavigationBase {
    /**
     * Quoted trip cost; its currency is reused for every bonus option and for the total.
     */
    public final Money estimatedCost;
    public final PriceEstimateMode priceInfo;
    /**
     * Current choice: starts at zero, is replaced by each picked option, and is reset to zero or
     * set to null by the closing actions.
     */
    public Money selectedBonus;
    /**
     * Set before the first close(), so a later closing action does not call close() a second time.
     */
    public boolean closed;
    /**
     * Options in display order, with zero always at index 0; for example, the list [50, 100] gives
     * the options 0, 50 and 100.
     */
    public final ArrayList bonusOptions;

    public BonusInfoPresenter(Cache cache, List list, PriceQuote quote) {
        super(cache);
        Long zero;
        Money cost;
        Currency currency;
        closed = false;
        // This chained assignment captures the zero Long, the quote cost and its currency in one
        // step, and all three are reused below.
        selectedBonus = new Money(zero = Long.valueOf(0L), currency = (cost = quote.cost).currency);
        priceInfo = quote.priceInfo;
        estimatedCost = cost;
        ArrayList options = new ArrayList<>();
        options.add(new Money(zero, currency));
        // Unchecked cast: the list is assumed to hold Long amounts, so any other element type
        // fails with a ClassCastException here.
        for (Long amount : (List<Long>) list) {
            options.add(new Money(amount, currency));
        }
        bonusOptions = options;
        actionFactory = new ActionFactory(8);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        // The total is posted before the option list.
        postCommand(BonusCommand.SET_ESTIMATED_COST, buildEstimatedCost());
        ArrayList options;
        // The initially marked amount is the first option, which is always zero.
        BonusInfo info = new BonusInfo(((Money) (options = bonusOptions).get(0)).amount, options);
        postCommand(BonusCommand.SHOW_BONUS_INFO, info);
    }

    @Override
    public final void bindViewModel(AppComponent component) {
        ServiceBundle bundle = component.session.serviceBundle();
        X2.a_2.c(bundle);
        CheckoutFlowController controller = new CheckoutFlowController(bundle, 2);
        BonusView view = (BonusView) controller.view;
        view.titleView.setText(controller.texts().bonusTitle());
        view.subtitleView.setText(controller.texts().bonusSubtitle());
        view.doneButton.setText(controller.context.strings().doneLabel());
        view.descriptionView.setText(controller.texts().bonusDescription());
        view.hintView.setText(controller.texts().bonusHint());
        view.closeButton.setOnClick(new TaggedClickHandler(controller, 26));
        delegate = controller;
    }

    public final RouteCost buildEstimatedCost() {
        Money cost = estimatedCost;
        long longValue = cost.amount;
        // Both amounts share the cost's currency; for example, a cost of 300 with a bonus of 50
        // gives a total of 350.
        Long total = selectedBonus.amount + longValue;
        Currency currency = cost.currency;
        Money totalCost = new Money(total, currency);
        PriceEstimateMode info = priceInfo;
        return new RouteCost(info, totalCost);
    }

    @Override
    public final CardScanResult getTransitionDirection() {
        return CardScanResult.FADE;
    }

    @Override
    public final void handleAction(LabeledValue event) {
        // Ordinal 2 picks an option, 3 closes and keeps the pick, 1 closes with a zero bonus, 0
        // closes with no bonus at all; any other ordinal does nothing.
        int ordinal = ((BonusAction) ((BonusEvent) event).action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // The payload is taken as the chosen Money; the view gets its amount first,
                    // then the recomputed total.
                    Money bonus = selectedBonus = (Money) event.payload;
                    postCommand(BonusCommand.UPDATE_BONUS_INFO, bonus.amount);
                    postCommand(BonusCommand.SET_ESTIMATED_COST, buildEstimatedCost());
                    return;
                }
                if (ordinal == 3 && !closed) {
                    closed = true;
                    close();
                    return;
                }
            } else {
                // The bonus is reset to zero even if the screen was already closed.
                selectedBonus = new Money(Long.valueOf(0L), estimatedCost.currency);
                if (!closed) {
                    closed = true;
                    close();
                    return;
                }
            }
        } else {
            // Null here is distinct from the zero bonus that ordinal 1 sets.
            selectedBonus = null;
            if (!closed) {
                closed = true;
                close();
            }
        }
    }
}
