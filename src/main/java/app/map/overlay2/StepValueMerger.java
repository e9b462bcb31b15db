/*
 * Formats currency input typed as a digit string and updates a text presenter. As a consumer, mode
 * 0 clears the presenter's texts and any other mode sets its value from a header's optional text.
 * As a mapper, apply takes the previous and the new text, trims surplus decimals and returns the
 * amount paired with an Optional of its formatted text.
 */
package app.map.overlay2;

import java.util.Optional;

import app.functional.ValueConsumer;
import app.functional.BinaryMapper;
import app.presenter3.TextPresenter;
import app.messages.Currency2;
import locale.CurrencyFormatter;
import locale.NumberFormatter;
import app.util4.StringUtils;
import app.http.HttpHeader;

public final class StepValueMerger implements ValueConsumer, BinaryMapper
{
	public final int mode;
	public final TextPresenter component;

	public StepValueMerger(final TextPresenter component, final int mode)
	{
		this.mode = mode;
		this.component = component;
	}

	@Override
	public void accept(final Object o)
	{
		switch(mode)
		{
			case 0:
			{
				final Optional optional = (Optional)o;
				component.updateTexts(null);
				break;
			}
			default:
			{
				final HttpHeader supp = (HttpHeader)o;
				final TextPresenter presenter = component;
				presenter.setValue((String)((Optional)supp.value).orElse(null));
				break;
			}
		}
	}

	@Override
	public Object apply(final Object o1, final Object o2)
	{
		final HttpHeader httpHeader = (HttpHeader)o1;
		final HttpHeader httpHeader2 = (HttpHeader)o2;
		final TextPresenter mapComponent = component;
		final Currency2 currency = (Currency2)mapComponent.extraProperty2;
		int decimalsFor = CurrencyFormatter.decimalsFor(currency);
		final Optional optional = (Optional)httpHeader.value;
		final String text = TextPresenter.extractText(optional);
		final String text2 = TextPresenter.extractText((Optional)httpHeader2.value);
		String text3 = text2;
		// With more than two decimals, the surplus digits are cut and a single-character edit is replayed.
		if(decimalsFor > 2 && !StringUtils.isNullOrEmpty(text) && !StringUtils.isNullOrEmpty(text2))
		{
			final StringBuilder sb = new StringBuilder(text);
			final int length = text.length();
			final int length2 = text2.length();
			// Example with 3 decimals: old "12345" loses one digit and becomes "1234". The new
			// text "123456" is one character longer and shares every character, so "6" is
			// appended, giving "12346".
			sb.delete(length - (decimalsFor - 2), length);
			if(Math.abs(length - length2) == 1)
			{
				final char[] charArray = text.toCharArray();
				final char[] charArray2 = text2.toCharArray();
				int n = 0;
				while(true)
				{
					final int min = Math.min(charArray.length, charArray2.length);
					if(n >= min)
					{
						if(length2 > length)
						{
							sb.append(text2.charAt(length2 - 1));
						}
						else
						{
							sb.delete(sb.length() - 1, sb.length());
						}
						break;
					}
					// A difference before the shorter text ends means no single-character edit, so
					// only the trimmed text is kept.
					if(charArray[n] != charArray2[n])
					{
						break;
					}
					++n;
				}
			}
			text3 = sb.toString();
		}
		Long value = 0L;
		if(text3 != null)
		{
			// The digits count hundredths: 0 decimals scales by 100, 1 by 10, and more by 1. So
			// "1234" with 2 decimals becomes 12.34 after division by 100. Non-digit text makes
			// parseLong throw NumberFormatException.
			final long long1 = Long.parseLong(text3);
			int n2;
			if(decimalsFor != 0)
			{
				if(decimalsFor != 1)
				{
					n2 = 1;
				}
				else
				{
					n2 = 10;
				}
			}
			else
			{
				n2 = 100;
			}
			value = long1 * n2;
		}
		final Long n3 = value;
		String format;
		// A zero amount, including missing text, yields an empty Optional instead of formatted
		// text.
		if(value != 0L)
		{
			final Double d = value / (double)(float)100;
			final Currency2 currency2 = (Currency2)mapComponent.extraProperty2;
			decimalsFor = CurrencyFormatter.decimalsFor(currency2);
			format = NumberFormatter.DEFAULT.formatWithDigits(d, decimalsFor, decimalsFor);
		}
		else
		{
			format = null;
		}
		return new HttpHeader(n3, Optional.ofNullable(format));
	}
}
