package app.fare.ui;

import app.presenter2.ScreenController;

import app.presenter3.AttachSource;
import app.presenter3.HeaderListController;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ValuePresenter;

/**
 * Holds the presenters for the fare screen. The fields start null and are assigned after
 * construction.
 */
public final class FareScreenState extends ScreenController {
    public HeaderListController tariffHeader;
    public ValuePresenter fareRowA;
    public ValuePresenter fareRowB;
    public ValuePresenter fareRowC;
    public ModePresenter fareTable;
    /** The fare table as the checkout flow builds it (a list presenter that also shows the service icon). */
    public ListPresenter fareTableList;
    public ModePresenter fareGroup;
    public ValuePresenter extraRowA;
    public ValuePresenter extraRowB;
    public ValuePresenter extraRowC;
    public ListPresenter tariffTable;
    public ItemsPresenter tariffText;

    /**
     * The fare screen's parts under the names the tariff screen (TariffPresenter) binds: the
     * service header with its image, the title, subtitle and caption labels and the action button.
     * Each keeps what the screen sets, for the view that shows it.
     */
    public final ServiceHeader serviceHeader = new ServiceHeader();
    public final app.ui.ViewField titleLabel = new app.ui.ViewField();
    public final app.ui.ViewField subtitleLabel = new app.ui.ViewField();
    public final app.ui.ViewField captionLabel = new app.ui.ViewField();
    public final ActionButtonField actionButton = new ActionButtonField();

    /** The header of the service: its image (a placeholder until the service's own is known). */
    public static final class ServiceHeader {
        public final app.ui.ViewField image = new app.ui.ViewField();
    }

    /** The screen's action button: its text and visibility (a view field), its look and what a press is for. */
    public static final class ActionButtonField implements widgets.ActionButton {
        public final app.ui.ViewField field = new app.ui.ViewField();
        public styling.ButtonConfigurer buttonConfigurer;
        public handlers.ClickHandler clickHandler;

        @Override
        public void setVisible(boolean visible) {
            field.setVisible(visible);
        }

        @Override
        public void setText(CharSequence text) {
            field.setText(text);
        }

        @Override
        public void setOnAction(Runnable action) {
            field.setOnClick(action);
        }

        @Override
        public void setButtonConfigurer(styling.ButtonConfigurer configurer) {
            this.buttonConfigurer = configurer;
        }

        @Override
        public void setClickHandler(handlers.ClickHandler handler) {
            this.clickHandler = handler;
        }
    }

    /**
     * Passes the attach source on to the controller base class.
     */
    public FareScreenState(AttachSource attachSource) {
        super(attachSource);
    }
}
