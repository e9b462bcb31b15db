package app.flow;

import app.document.ConfigAccess;
import app.presenter3.CodePresenter;
import lookupservice.LookupService;

/**
 * Plain holder of the code presenter, lookup service and config access that a component provider
 * builds together; the fields are set once at construction.
 */
public final class ServiceBundle {

    public final CodePresenter presenter;

    public final LookupService lookupService;

    public final ConfigAccess configAccess;

    public ServiceBundle(CodePresenter presenter, LookupService lookupService, ConfigAccess configAccess) {
        this.presenter = presenter;
        this.lookupService = lookupService;
        this.configAccess = configAccess;
    }
}
