// Written from its callers: told the tariffs on offer (events.CallbackAdapter case 25); it also keeps the selection among them (case 26).
package tariffs;

import java.util.List;

public interface TariffListener extends TariffSelection {
    void onTariffs(List tariffs);
}
