/*
 * Reacts to Optional text from the card form. In the consumer, type 0 turns a card number into a
 * CVV length limit, and the other types reset a field and, for some of them, set a new value. The
 * limit is stored in the owner's pendingActions field and read back by apply(). Apply() then cuts
 * CVV input down to the limit that the latest card number set.
 */
package app.binding;

import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;

import app.messages.CardBrand2;
import app.util4.CardPatterns;
import app.util4.StringUtils;
import app.presenter3.BaseDataPresenter;
import app.presenter3.TextPresenter;
import app.input.InputFormats;

/**
 * The type chooses which form field an incoming Optional updates. apply() trims the CVV to
 * the current length limit.
 */
public final class TextInputHandler
        implements ValueConsumer,
                ValueMapper {
    public final int type;
    public final CardFormViewModel owner;

    public TextInputHandler(CardFormViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Data must be an Optional, and an empty one is read as null.
     */
    @Override
    public void accept(Object data) {
        final Optional optional = (Optional) data;
        switch (this.type) {
            case 0:
                final String cardNumber = (String) optional.orElse(null);
                final CardFormViewModel cardFormViewModel = this.owner;
                final BaseDataPresenter viewModelContract = cardFormViewModel.delegate;
                // Numbers that are null or under 12 characters leave the limit as it was. The
                // length check uses the untrimmed text, while matching uses the trimmed text.
                if (cardNumber != null && cardNumber.length() >= 12) {
                    final HashMap patterns = CardPatterns.PATTERNS;
                    final String trimmed = cardNumber.trim();
                    // Takes the first entry, in the map's iteration order, whose pattern matches
                    // the whole trimmed number. No match gives UNKNOWN, whose ordinal then decides
                    // the limit.
                    final Iterator iterator = patterns.entrySet().iterator();
                    CardBrand2 brand;
                    while (true) {
                        if (!iterator.hasNext()) {
                            brand = CardBrand2.UNKNOWN;
                            break;
                        }
                        final Map.Entry entry = (Map.Entry) iterator.next();
                        if (((Pattern) entry.getValue()).matcher(trimmed).matches()) {
                            brand = (CardBrand2) entry.getKey();
                            break;
                        }
                    }

                    // Brands at these ordinals allow 3 characters, all others 4.
                    final int ordinal = brand.ordinal();
                    // For example, ordinal 5 gives 3 and ordinal 2 gives 4.
                    int maxLength;
                    if (ordinal != 0 && ordinal != 1 && ordinal != 12 && ordinal != 15) {
                        switch (ordinal) {
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                maxLength = 3;
                                break;
                            default:
                                maxLength = 4;
                                break;
                        }
                    } else {
                        maxLength = 3;
                    }

                    // Shared state: apply() truncates to this same value later.
                    cardFormViewModel.pendingActions = maxLength;
                    final ActivityViewModel viewModel = (ActivityViewModel) viewModelContract;
                    final TextPresenter field = viewModel.cvvField;
                    final String current = (String) (field.enabledProperty.value);
                    // An existing CVV that is already too long is cut at once, so with a limit of
                    // 3, "1234" becomes "123".
                    if (current != null && current.length() > cardFormViewModel.pendingActions) {
                        viewModel.cvvField.setValue(
                                current.substring(0, cardFormViewModel.pendingActions));
                    }
                }

                return;

            case 3:
                TextPresenter textField = ((ActivityViewModel) this.owner.delegate).cvvField;
                textField.updateTexts(null);
                return;

            // Runs updateTexts(null) first and then setValue with InputFormats.name applied to the
            // incoming text.
            case 1:
                textField = ((ActivityViewModel) this.owner.delegate).expiryDateField;
                textField.updateTexts(null);
                textField.setValue(InputFormats.name((String) optional.orElse(null)));
                return;

            // Type 2 and any type not named above: the card number field gets updateTexts(null),
            // then the text passed through InputFormats.cvv.
            default:
                textField = ((ActivityViewModel) this.owner.delegate).cardNumberField;
                textField.updateTexts(null);
                textField.setValue(InputFormats.cvv((String) optional.orElse(null)));
                return;
        }
    }

    /**
     * Both the value pushed to cvvField and the Optional that is returned carry the cut text.
     */
    @Override
    public Object apply(Object data) {
        Optional optional = (Optional) data;
        if (optional.isPresent()) {
            String cleaned = StringUtils.clean((String) optional.get());
            // With pendingActions 3, a cleaned "12345" becomes "123".
            if (cleaned != null && cleaned.length() > this.owner.pendingActions) {
                cleaned = cleaned.substring(0, this.owner.pendingActions);
                ((ActivityViewModel) this.owner.delegate).cvvField.setValue(cleaned);
                optional = Optional.of(cleaned);
            }
        }

        // When no cut was needed, the original Optional comes back, not the cleaned text. An empty
        // Optional passes through untouched.
        return optional;
    }
}
