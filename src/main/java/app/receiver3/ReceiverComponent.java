package app.receiver3;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.ItemsPresenter;
import app.presenter3.MappedPresenter;

/** The top-up method screen's state; its payment methods presenter reads it as MethodsViewBinding. */
public final class ReceiverComponent extends methodsui.MethodsViewBinding {
    public ItemsPresenter connectionState;
    public MappedPresenter primaryFilter;
    public MappedPresenter secondaryFilter;

    // The presenters the wallet screen binder assigns, under the names it reads them by.
    public MappedPresenter navigationButton;
    public MappedPresenter closeButton;
    public ItemsPresenter methodList;

    public ReceiverComponent(AttachSource attachSource) {
        super(attachSource);
    }
}
