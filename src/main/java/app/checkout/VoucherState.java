/*
 * Holds the voucher screen's presenters. CheckoutPresenter.createDelegate assigns every field
 * after construction, so each field is null until then.
 */
package app.checkout;

import app.presenter2.BasePresenter;

import app.presenter3.AttachSource;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ViewPresenter;

public final class VoucherState extends BasePresenter {

  public MappedPresenter closeButton;
  public MappedPresenter copyButton;

  public MappedPresenter retryButton;


  public MappedPresenter shareButton;

  public ProgressPresenter progressBar;

  public ViewPresenter timerView;

  public VoucherState(AttachSource attachSource) {
    super(attachSource);
  }
}
