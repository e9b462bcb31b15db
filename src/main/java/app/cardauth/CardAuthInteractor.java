// Written from its caller app.checkout.flow.ScreenFactory (kind 0, CardAuthController's interactor): the view controller of the card authentication (3-D Secure) page.
package app.cardauth;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.accounts.RequestHelper;
import app.actions.CardAuthAction;
import app.checkout.flow.BaseScreenPresenter;
import app.checkout.flow.CardAuthController;
import app.intents.CardAuthEffect;
import app.intents.CardAuthState;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter3.ActionPresenter;
import app.presenter3.BaseDataPresenter;
import app.presenter3.PropertyCell;
import app.presenter3.ViewPresenter;
import app.rx.Observable2;
import app.presenter2.BasePresenter;
import app.subjects.EventSubject;
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;
import app.widget.BaseHolder;
import gf.ViewBindingHolder;

/**
 * The authentication page's state (its dialogs and messages, BasePresenter), its close button
 * (exitAction, the page's close button), whose clicks ask the controller to cancel
 * (CardAuthState.CANCEL), and its web view (webPage), which shows the page the controller opens
 * (OPEN_URL, OPEN_PAGE_BODY): once a page opened by its address comes back to its return address
 * (the address followed by "/done"), the controller starts the check's challenge
 * (CardAuthState.START_CHALLENGE), which asks how the check ended.
 */
public final class CardAuthInteractor extends BaseScreenPresenter {
    public final CardAuthController controller;
    /** The page's close button; set as the page's state is made. */
    public ActionPresenter exitAction;
    /** The page's web view, and the page it shows (the controller's OPEN_URL or OPEN_PAGE_BODY event). */
    public ViewPresenter webPage;
    public PropertyCell shownPage;
    /** The return addresses the page came back to, one item each. */
    public EventSubject returns;

    public CardAuthInteractor(ServiceBundle bundle, CardAuthController controller) {
        super(bundle);
        this.controller = controller;
    }

    @Override
    public BaseDataPresenter createDelegate() {
        BasePresenter page = new BasePresenter(this) {
        };
        exitAction = new ActionPresenter(page, view -> new BaseHolder(((ViewBindingHolder) ((Card3DSecureActivity) view).getCloseButton()).view));
        webPage = new ViewPresenter(page, view -> new BaseHolder(((Card3DSecureActivity) view).getWebView()));
        shownPage = webPage.createProperty((BiConsumer<Object, Object>) (view, shown) -> show((WebView) ((BaseHolder) view).view, (TypedValue2) shown));
        returns = new EventSubject();
        return page;
    }

    @Override
    public Observable2 createStream() {
        RequestHelper helper = new RequestHelper(this, (BiFunction) (action, value) -> new CardAuthEffect((Enum) action, value));
        helper.subscribeTimed(exitAction, CardAuthState.CANCEL);
        helper.subscribeWithMapper(returns, CardAuthState.START_CHALLENGE, Function.identity());
        return helper.mergeAll();
    }

    /** The controller's page to show (its address or its body) is loaded in the web view, now or once it attaches. */
    @Override
    public void handleEvent(TypedValue2 event) {
        if (event.type == CardAuthAction.OPEN_URL || event.type == CardAuthAction.OPEN_PAGE_BODY) {
            shownPage.update(event);
        }
    }

    private void show(WebView view, TypedValue2 shown) {
        if (shown == null) {
            return;
        }
        String page = (String) shown.payload;
        if (shown.type == CardAuthAction.OPEN_PAGE_BODY) {
            view.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
            return;
        }
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (url.startsWith(page + "/done")) {
                    returns.onNext(url);
                }
            }
        });
        view.loadUrl(page);
    }
}
