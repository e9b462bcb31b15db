// Written from its caller ScreenFactory (kinds 12 and 15): a one-content screen, kind 0 showing an image, kind 1 opening a link; its factory emits what it shows.
package app.checkout.flow;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter2.BaseController;
import app.presenter3.BaseDataPresenter;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.value.ValidatedString;
import events.Cache;

public class SimpleScreen extends BaseLocationScreen {
    public final int kind;

    public SimpleScreen(Cache cache, int kind) {
        super(cache);
        this.kind = kind;
    }

    @Override
    public BaseController createInteractor(ServiceBundle bundle) {
        return new Content(bundle);
    }

    /**
     * The screen's view side: what the factory emitted (an image, ImageAction; a link, LinkAction) is
     * kept and shown on the screen once it is attached, the image in the image viewer's image
     * (PassengerViewImageActivity), the link as the web page's address (PassengerWebBrowserActivity).
     * The back button of either page, made as its content is shown, closes it on a tap.
     */
    public static final class Content extends BaseController {
        public Object content;

        public Content(ServiceBundle bundle) {
            super(bundle);
        }

        @Override
        public void injectComponent(TypedValue2 action) {
            content = action.value;
            show(((Shown) delegate).data);
        }

        @Override
        public BaseDataPresenter createDelegate() {
            return new Shown(this);
        }

        @Override
        public Observable2 createStream() {
            return new EventSubject();
        }

        void show(Object view) {
            if (view instanceof web.WebBrowserView && content instanceof String) {
                ((web.WebBrowserView) view).backButton();
                ((web.WebBrowserView) view).webContent().setValue(new web.WebContent((String) content));
            } else if (view instanceof app.image.ImageViewerView && content instanceof ValidatedString) {
                ((app.image.ImageViewerView) view).backButton();
                // The image's address (a document's saved content), shown by the viewer's image binding.
                ((app.ui.ValueView) ((app.image.ImageViewerView) view).image()).setValue(content);
            }
        }
    }

    /** The attached screen, which is shown the content as it attaches. */
    static final class Shown extends BaseDataPresenter {
        final Content owner;

        Shown(Content owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public void setValueAndNotify(Object view) {
            super.setValueAndNotify(view);
            if (owner != null) {
                owner.show(view);
            }
        }
    }
}
