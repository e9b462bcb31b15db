/*
 * Maps a click on either voucher phone button to a CALL_PHONE ActionRequest. Mode 0 carries the
 * owner's pixKey and any other mode carries its fawryKey, read on every call, so the latest number
 * received is used.
 */
package app.checkout;

import app.actions.ActionRequest;
import app.actions.ActionType;

import app.functional.ValueMapper;

public final class PhoneIntentMapper implements ValueMapper {

  public final int mode;
  public final CheckoutPresenter owner;

  public PhoneIntentMapper(CheckoutPresenter checkoutPresenter, int value) {
    this.mode = value;
    this.owner = checkoutPresenter;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.mode) {
      case 0:
        String str = (String) this.owner.pixKey;
        ActionType actionType = ActionType.CALL_PHONE;
        return new ActionRequest(actionType, str);
      default:
        String str2 = (String) this.owner.fawryKey;
        ActionType actionType2 = ActionType.CALL_PHONE;
        return new ActionRequest(actionType2, str2);
    }
  }
}
