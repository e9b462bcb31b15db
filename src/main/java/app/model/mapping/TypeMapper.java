package app.model.mapping;

import app.api2.DriverInfo;
import app.api2.ImageContainer;
import app.api2.ResolutionImageEntry;
import app.api2.UpdatePointRadarDriverMessage;
import app.api2.VehicleLogo;
import app.api2.VehicleLogoResponse;
import app.contracts.Releasable;
import app.radar.Item;
import app.value.SortedMapValue;
import app.value.ValidatedString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Turns server messages into the app's models; the instances are the captured mapper of the lambdas around it. */
public final class TypeMapper {
    /** Which mapper the owner built it as (0 for the notification state, 1 for the session's contact stream). */
    public final int kind;

    public TypeMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Vehicle logos by vehicle type. A logo with resolution images gives those images by pixel size;
     * otherwise its logo path is used. Logos without a type or any image are left out.
     */
    public static Map convertPaymentMethods(VehicleLogoResponse response) {
        HashMap result = new HashMap();
        if (response == null || response.logos == null) {
            return result;
        }
        for (Object element : response.logos) {
            VehicleLogo logo = (VehicleLogo) element;
            if (logo == null || logo.vehicleType == null) {
                continue;
            }
            Releasable image = imageOf(logo);
            if (image != null) {
                // A later logo for the same type replaces an earlier one.
                result.put(logo.vehicleType, image);
            }
        }
        return result;
    }

    private static Releasable imageOf(VehicleLogo logo) {
        ImageContainer container = logo.logoImageContainer;
        if (container != null && container.images != null && !container.images.isEmpty()) {
            // Ordered by ascending pixel size; of two entries with one size the later wins.
            TreeMap<Integer, String> bySize = new TreeMap<>();
            for (ResolutionImageEntry entry : container.images) {
                if (entry != null && entry.resolution != null && entry.image != null && entry.image.url != null) {
                    bySize.put(entry.resolution.pixels, entry.image.url);
                }
            }
            if (!bySize.isEmpty()) {
                return new SortedMapValue(bySize);
            }
        }
        if (container != null && container.baseImage != null && container.baseImage.url != null) {
            return ValidatedString.of(container.baseImage.url);
        }
        return ValidatedString.of(logo.logo);
    }

    /**
     * The radar items a driver update brings: one per driver info, keyed by the driver's id, in the
     * message's order. Obsolete drivers are not items; their removal comes through its own event.
     */
    public static List map(UpdatePointRadarDriverMessage message) {
        ArrayList items = new ArrayList();
        if (message == null || message.driverInfos == null) {
            return items;
        }
        for (DriverInfo info : message.driverInfos) {
            if (info != null && info.driverId != null) {
                items.add(new Item(info.driverId, info));
            }
        }
        return items;
    }
}
