// Written from its callers: holds the selected tariff (an Optional) and takes a new selection (events.CallbackAdapter case 26).
package tariffs;

import java.util.Optional;

public interface TariffSelection {
    Optional getSelected();

    void select(Optional tariff);
}
