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
    }

    @Override
    public final Object get()
    {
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
