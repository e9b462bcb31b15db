// Written from its caller (app.checkout3.UserInfoPresenter: new PickerErrorAction(picker, 4), the router its phone code pickers open with): opens the picker for a result.
package app.contacts;

import app.events3.CardScanResult;
import app.navigation.ActivityNavigator;
import app.navigation2.Context2;
import com.lanviren.taxi.passenger.view.PassengerRegionPickerActivity;

import java.util.function.Consumer;

/**
 * The router of the phone code picker: given the request code, it opens the picker's screen
 * through the context's navigator: the region picker (PassengerRegionPickerActivity), the view the
 * phone code state binds (app.screen2.StateStore: RegionPickerView's search box and code list), from the bottom.
 */
public final class PickerErrorAction implements Consumer<Integer> {
    public final Context2 context;
    public final int kind;

    public PickerErrorAction(Context2 context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        ((ActivityNavigator) this.context.listener).open(PassengerRegionPickerActivity.class, requestCode, CardScanResult.FROM_BOTTOM);
    }
}
