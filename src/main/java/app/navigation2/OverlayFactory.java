/*
 * Builds a UserInfoPresenter for the given account info, with TO_BOTTOM passed as both of its
 * direction arguments and each boolean set to true.
 */
package app.navigation2;

import app.checkout3.UserInfoPresenter;
import app.checkout.flow.Controller;
import lombok.AllArgsConstructor;
import app.messages.AccountInfo;
import app.events3.CardScanResult;

import java.util.function.Supplier;

@AllArgsConstructor
public final class OverlayFactory implements Supplier<Controller> {
    public final Context2 context;
    public final AccountInfo config;
    public final int kind;

    @Override
    public Controller get() {
        // Case 0 and the fall-through after the switch construct identical presenters, so in
        // practice every kind yields the same controller.
        switch (kind) {
            case 0:
                return new UserInfoPresenter(context.cache, config, true, true, CardScanResult.TO_BOTTOM, CardScanResult.TO_BOTTOM, true);

        }

        return new UserInfoPresenter(context.cache, config, true, true, CardScanResult.TO_BOTTOM, CardScanResult.TO_BOTTOM, true);
    }

}
