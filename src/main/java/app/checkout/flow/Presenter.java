package app.checkout.flow;

import app.events3.PageHandler;
import app.logging.Logger2;
import app.pickup.BaseSection;
import app.processor.Processor;

import java.util.function.Supplier;

/**
 * Shows a controller's dialogs on its current view (one pending page at a time) and keeps which route
 * section (pickup or destination) is active.
 */
public final class Presenter {
    /** A view that can show a page as a dialog and hands back the dialog's handle. */
    public interface DialogView {
        PageHandler showPage(PageModel page);
    }

    public Logger2 logger;
    public String tag;
    /** Gives the current view (null when none); a DialogView shows the pending page. */
    public Supplier factory;
    /** Gives Boolean.TRUE while a view is attached. */
    public Supplier viewAttached;
    /** Told of the action chosen in the pending dialog. */
    public Object callback;
    public Processor processor;
    /** The text typed into the last input dialog. */
    public Object input;
    /** The page waiting for an action; it stays pending while the view is away. */
    public PageModel pending;
    /** The page last shown through show(). */
    public Object currentPage;

    public Object pickupSection;
    public Object destinationSection;
    public BaseSection activeSection;

    /**
     * Makes the page pending and shows it when a view is attached; true when it was shown now.
     */
    public boolean show(PageModel page) {
        pending = page;
        currentPage = page;
        if (logger != null) {
            logger.debug("show dialog " + tag + page.name);
        }
        return present();
    }

    /**
     * Shows the pending page on the attached view unless it is already showing; true when a dialog
     * of the pending page is up afterwards.
     */
    public boolean present() {
        PageModel page = pending;
        if (page == null) {
            return false;
        }
        if (page.navigationHandler != null) {
            return true;
        }
        if (viewAttached == null || !Boolean.TRUE.equals(viewAttached.get())) {
            return false;
        }
        Object view = factory == null ? null : factory.get();
        if (!(view instanceof DialogView)) {
            return false;
        }
        page.navigationHandler = ((DialogView) view).showPage(page);
        return page.navigationHandler != null;
    }

    /** Shows again what is pending, e.g. after the view came back. */
    public void refresh() {
        present();
    }
}
