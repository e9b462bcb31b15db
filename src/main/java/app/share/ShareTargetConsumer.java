/*
 * Binds one row of a share list for the owning ScreenPresenter. Kind 0 treats the item as a
 * MenuItemType and sets its localized label on a single-view row. Any other kind treats the item
 * as a SocialNetwork: it binds an icon named by the network's toString and sets a fixed label on a
 * two-view row. An unknown ordinal leaves the label null.
 */
package app.share;

import app.checkout.flow.MenuItemType;
import app.checkout.flow.SocialNetwork;

import app.presentation.misc.PairViewHolder;
import app.presentation.misc.SingleViewHolder;

import app.widget.AuthButton;
import app.widget.CardView2;

import app.cards.ScreenPresenter;

import app.strings.PlaceStrings;

import list.diff.FareListSpec;
import list.diff.ResultCallback;

import app.strings.TextFormatter;

public final class ShareTargetConsumer implements ResultCallback {

  /**
   * 0 selects menu-item rows and any other value selects social-network rows. Each consumer must
   * receive only rows of its own kind, or the casts below fail.
   */
  public final int kind;
  public final ScreenPresenter owner;

  public ShareTargetConsumer(ScreenPresenter screenPresenter, int value) {
    this.kind = value;
    this.owner = screenPresenter;
  }

  @Override
  public final void onEvent(Object obj, FareListSpec fareListSpec) {
    ScreenPresenter screenPresenter = this.owner;
    switch (this.kind) {
      case 0: {
        MenuItemType menuItem = (MenuItemType) obj;
        // The row holder must be both a ShareConsumer and a SingleViewHolder.
        ShareConsumer shareConsumer = (ShareConsumer) fareListSpec;
        SingleViewHolder singleViewHolder = (SingleViewHolder) shareConsumer;
        AuthButton authButton = singleViewHolder.view;
        PlaceStrings strings = screenPresenter.stringsProvider.strings();
        String label;
        // Ordinals 0 to 7 map in order to the eight menu labels; a ninth constant would get a null
        // label.
        switch (menuItem.ordinal()) {
          case 0:
            label = strings.firstMenuItemLabel();
            break;
          case 1:
            label = strings.secondMenuItemLabel();
            break;
          case 2:
            label = strings.thirdMenuItemLabel();
            break;
          case 3:
            label = strings.fourthMenuItemLabel();
            break;
          case 4:
            label = strings.fifthMenuItemLabel();
            break;
          case 5:
            label = strings.sixthMenuItemLabel();
            break;
          case 6:
            label = strings.seventhMenuItemLabel();
            break;
          case 7:
            label = strings.eighthMenuItemLabel();
            break;
          default:
            label = null;
            break;
        }
        authButton.setText(label);
        return;
      }
      default: {
        SocialNetwork network = (SocialNetwork) obj;
        ShareHandler shareHandler = (ShareHandler) fareListSpec;
        PairViewHolder owner = (PairViewHolder) shareHandler;
        CardView2 cardView2 = owner.numberField;
        String networkName = network.toString();
        // The icon name comes from toString, so renaming a constant changes which icon is looked
        // up.
        TextFormatter.bindIcon(this.owner.iconMapper, networkName, cardView2);
        AuthButton labelView = owner.labelView;
        int ordinal = network.ordinal();
        String networkLabel;
        // The labels for ordinals 0 to 3 are fixed names, not localized strings.
        if (ordinal == 0) {
          networkLabel = "Facebook";
        } else if (ordinal == 1) {
          networkLabel = "Twitter";
        } else if (ordinal == 2) {
          networkLabel = "Instagram";
        } else if (ordinal == 3) {
          networkLabel = "Vk";
        } else {
          networkLabel = null;
        }
        labelView.setText(networkLabel);
        return;
      }
    }
  }
}
