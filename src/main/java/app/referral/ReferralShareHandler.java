/*
 * Builds the referral share text and sends it as a plain-text ACTION_SEND intent from the
 * referrals activity. With the referral link on, the text comes from the SelectionController's
 * messages and depends on the referral's sharing coupon. Otherwise the fallback MessageSource
 * builds it from the holder and trigger strings alone.
 */
package app.referral;

import android.content.Intent;

import com.lanviren.taxi.customer.view.CustomerReferralsActivity;

import java.util.function.Consumer;

import app.api2.CouponTemplate;

import app.localization.MessageSource;

import app.ride2.RideSession;

import view.helpers.ViewUtils;

public final class ReferralShareHandler implements Consumer {
    public final SelectionController sharingModel;
    /**
     * Taken from the constructor's isActive argument; it chooses between the referral messages and
     * the fallback builder.
     */
    public final boolean useReferralLink;
    public final ReferralInfo referral;
    public final MessageSource messageBuilder;

    public ReferralShareHandler(SelectionController sharingModel, boolean isActive, ReferralInfo referral, MessageSource fallbackMessages) {
        this.sharingModel = sharingModel;
        this.useReferralLink = isActive;
        this.referral = referral;
        this.messageBuilder = fallbackMessages;
    }

    @Override
    public final void accept(Object obj) {
        ReferralMessageLoader loader = (ReferralMessageLoader) obj;
        SelectionController messageLoader = this.sharingModel;
        String str;
        if (this.useReferralLink) {
            RideSession session = messageLoader.session;
            ReferralInfo info = this.referral;
            CouponTemplate couponTemplate = info.rewardTwo;
            String inviteText = info.inviteText;
            // A coupon with a cash bonus gives couponMessage and one without gives plainMessage,
            // both with the formatted amount; no coupon at all gives shareMessage, with no amount.
            if (couponTemplate != null) {
                String money = ViewUtils.formatAmount(session.getGateway(), session.getTracker(), couponTemplate.cashBonus, couponTemplate.discountBonus);
                str = couponTemplate.cashBonus != null
                        ? messageLoader.getMessages().couponMessage(inviteText, money, (String) messageLoader.holder, (String) messageLoader.trigger)
                        : messageLoader.getMessages().plainMessage(inviteText, money, (String) messageLoader.holder, (String) messageLoader.trigger);
            } else {
                // The argument order differs here: holder and trigger come before the invite text.
                str = messageLoader.getMessages().shareMessage((String) messageLoader.holder, (String) messageLoader.trigger, inviteText);
            }
        } else {
            String holder = (String) messageLoader.holder;
            String trigger = (String) messageLoader.trigger;
            str = this.messageBuilder.build(holder, trigger);
        }
        // The loader must be a CustomerReferralsActivity, or this cast throws ClassCastException.
        CustomerReferralsActivity activity = (CustomerReferralsActivity) loader;
        activity.getClass();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
