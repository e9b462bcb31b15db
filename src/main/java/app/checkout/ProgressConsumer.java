/*
 * Applies countdown ticks, given as Long milliseconds, to a CheckoutPresenter's view. Mode 0
 * writes whole seconds and a progress from 0 to 1000 to the voucher screen. Any other mode writes
 * a fraction and an m:ss text to the payment-code screen. The owner is cast to CheckoutPresenter,
 * so only that presenter may own one.
 */
package app.checkout;

import app.presenter.BaseHandler;

import app.settings.SettingsState;

import locale.NumberFormatter;

import java.util.function.Consumer;

public final class ProgressConsumer implements Consumer {

  public final long durationMillis;
  public final int mode;
  public final BaseHandler owner;

  public ProgressConsumer(BaseHandler baseHandler, long durationMillis, int value) {
    this.mode = value;
    this.owner = baseHandler;
    this.durationMillis = durationMillis;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.mode) {
      case 0: {
        CheckoutPresenter checkoutPresenter = (CheckoutPresenter) this.owner;
        long longValue = ((Long) obj).longValue();
        // Adds one second before dividing: 4500 ms gives 5, and 0 ms still gives 1.
        long seconds = (longValue + 1000L) / 1000L;
        VoucherState voucherState = (VoucherState) checkoutPresenter.viewState;
        voucherState.timerView.setText(String.valueOf(seconds));
        // 15000 ms of 60000 gives 250; the cast drops any fraction.
        float progress = (float) longValue / this.durationMillis * 1000.0F;
        voucherState.progressBar.setValue((int) progress);
        return;
      }
      default: {
        CheckoutPresenter checkoutPresenter2 = (CheckoutPresenter) this.owner;
        long longValue2 = ((Long) obj).longValue();
        // 15000 ms of 60000 gives 0.25.
        float floatValue3 = (float) longValue2 / this.durationMillis;
        SettingsState settingsState = (SettingsState) checkoutPresenter2.viewState;
        settingsState.listenerSetting.setValue(floatValue3);
        NumberFormatter formatter = checkoutPresenter2.rideSession.numberFormatter();
        // Negative time is shown as an en dash followed by the absolute value, so -5000 ms gives
        // –0:05.
        boolean neg = longValue2 < 0L;

        long currentTime = Math.abs(longValue2);
        StringBuilder str = new StringBuilder();
        if (neg) {
          str.append("\u2013");
        }

        // 125000 ms gives 2 minutes and 5 seconds, written 2:05; each number goes through the
        // session's NumberFormatter.
        long secs = currentTime % 60000L / 1000L;
        long mins = currentTime / 60000L;
        str.append(formatter.formatLong(mins));
        str.append(":");
        // pad single-digit seconds with a leading zero
        if (secs < 10L) {
          str.append(formatter.formatLong(0L));
        }
        str.append(formatter.formatLong(secs));
        String str2 = str.toString();
        settingsState.tertiarySource.setValue(checkoutPresenter2.settings().codeExpiresIn(str2));
        return;
      }
    }
  }
}
