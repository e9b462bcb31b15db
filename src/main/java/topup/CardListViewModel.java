package topup;

import app.accessor.ScreenPresenter;
import app.checkout.flow.Controller;
import app.events2.CardListAction;
import app.pairs.ServiceBundle;
import app.presenter2.BaseController;
import events.Cache;
import gateways.CardRepository;
import payments.CardDataSource;

import java.util.ArrayList;
import java.util.List;

/** The card list screen's controller: shows the passenger's cards and the progress of a card change. */
public class CardListViewModel extends Controller {
    public final CardDataSource dataSource;

    public CardListViewModel(Cache cache, CardDataSource dataSource) {
        super(cache);
        this.dataSource = dataSource;
    }

    @Override
    public BaseController createInteractor(ServiceBundle serviceBundle) {
        return new ScreenPresenter(serviceBundle);
    }

    @Override
    public void initialize() {
        List<Object> cards = new ArrayList<>();
        for (Object group : dataSource.threads.allThreads()) {
            cards.add(group);
        }
        showCards(cards);
    }

    /** Shows the given card groups and ends any card progress. */
    public void showCards(List cards) {
        emitActionWithValue(CardListAction.SHOW_CARD_PROCESSING_PROGRESS, Boolean.FALSE);
        emitActionWithValue(CardListAction.SHOW_CARDS, cards);
    }
}
