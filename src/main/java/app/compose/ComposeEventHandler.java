/*
 * Serves as the single callback type behind several stages of the compose screen's streams, each
 * stage calling the one method it needs. bindTo fills a recipient row with the item's name and its
 * timestamp formatted by the session's medium-time format. The Optional mapper turns a recipient
 * value into a Boolean and updates the recipient texts, the predicate lets that Boolean through
 * only while the presenter's enabled flag is set, and the consumer clears that flag. The
 * two-argument mapper decides hint visibility, and the presenter's enabled and hintVisible fields
 * are the state these methods share.
 */
package app.compose;

import app.map.overlay.ActionConsumer;

import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.functional.ValueConsumer;
import app.functional.BinaryMapper;

import app.payment.ValueExtractor;

import app.widget.AuthButton;

import app.chat.ChatMessageViewHolder;

import app.util4.StringUtils;

import list.diff.ResultCallback;
import list.diff.FareListSpec;

import locale.DateFormatSet;

import java.util.Optional;

public final class ComposeEventHandler implements ResultCallback, ValueMapper, ValuePredicate, ValueConsumer, BinaryMapper {
    public final ComposePresenter presenter;

    @Override
    public final void bindTo(Object obj, FareListSpec rowSpec) {
        RecipientItem recipientItem2 = (RecipientItem) obj;
        // The row must be both a RecipientRowView and a ChatMessageViewHolder, or this double cast
        // throws ClassCastException.
        ChatMessageViewHolder rowView = (ChatMessageViewHolder) (RecipientRowView) rowSpec;
        AuthButton authButton = rowView.getPrimaryText();
        String str = recipientItem2.name;
        // getClass() serves as a null check, so a missing primary text view throws
        // NullPointerException before any label is set.
        authButton.getClass();
        authButton.setLabel(str);
        DateFormatSet dateFormats = this.presenter.session.dateFormat();
        AuthButton authButton2 = rowView.getSecondaryText();
        long j = recipientItem2.timestamp;
        // The long timestamp is boxed because the medium-time formatter takes an Object.
        String formattedTime = dateFormats.mediumTime.format(Long.valueOf(j));
        authButton2.getClass();
        authButton2.setLabel(formattedTime);
    }

    @Override
    public final void accept(Object obj) {
        // Clearing enabled makes test reject every later true value until something sets the flag
        // back.
        this.presenter.enabled = false;
    }

    @Override
    public final Object apply(Object obj) {
        Optional optional = (Optional) obj;
        // An empty Optional maps to FALSE without calling the extractor, so no action runs and the
        // found text stays null.
        Boolean bool = (Boolean) optional.map(new ValueExtractor(17)).orElse(Boolean.FALSE);
        String str = null;
        if (bool.booleanValue()) {
            // The presenter action runs only for a present value whose extracted flag is true.
            optional.ifPresent(new ActionConsumer(this.presenter, 7));
        }
        ComposeViewModel composeViewModel = (ComposeViewModel) this.presenter.delegate;
        if (bool.booleanValue()) {
            str = this.presenter.session.getStore().recipientFoundText();
        }
        composeViewModel.recipients.updateTexts(str);
        return bool;
    }

    @Override
    public final boolean test(Object obj) {
        // Both conditions are required; for example, a TRUE value while enabled is false is
        // dropped.
        return ((Boolean) obj).booleanValue() && this.presenter.enabled;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Optional optional = (Optional) obj;
        boolean z = true;
        // The hint shows only when the recipient text is absent or empty and the second flag is
        // false; for example, Optional.empty() with FALSE gives true, while Optional.of("x") gives
        // false.
        if (!StringUtils.isEmpty((String) optional.orElse(null)) || ((Boolean) obj2).booleanValue()) {
            z = false;
        }
        this.presenter.hintVisible = z;
        ComposeViewModel composeViewModel = (ComposeViewModel) this.presenter.delegate;
        composeViewModel.recipients.setHint(z ? this.presenter.session.getStore().recipientHintText() : null);
        // The recipient value is returned unchanged, so this stage only has side effects on the
        // hint.
        return optional;
    }

    public ComposeEventHandler(ComposePresenter composePresenter) {
        this.presenter = composePresenter;
    }
}
