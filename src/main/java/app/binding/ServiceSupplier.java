package app.binding;

import java.util.function.Supplier;

import app.strings.PlaceStrings;

/**
 * Supplies a place string by type: 0 for the name, 1 for the address, anything else for the hint.
 */
public final class ServiceSupplier
        implements Supplier
{
    public final int type;
    public final PlaceStrings service;

    public ServiceSupplier(PlaceStrings service, int type)
    {
        this.type = type;
        this.service = service;
        this.parent = null;
        this.viewMapper = null;
    }

    /** The screen and view mapper of the presenter form the trip screen builds (TripModule.mapMarkers). */
    public final Object parent;
    public final java.util.function.Function viewMapper;
    /** The value the presenter form holds (setValue); get gives it. */
    public Object value;

    /** The presenter form: a value of the screen's (its trip stage), set with setValue. */
    public ServiceSupplier(Object parent, java.util.function.Function viewMapper)
    {
        this.type = -1;
        this.service = null;
        this.parent = parent;
        this.viewMapper = viewMapper;
    }

    public final void setValue(Object value)
    {
        this.value = value;
    }

    @Override
    public final Object get()
    {
        if (this.type == -1)
        {
            return value;
        }
        switch (this.type)
        {
            case 0:
                return service.getNameText();
            case 1:
                return service.getAddressText();
            default:
                return service.getHintText();
        }
    }
}
