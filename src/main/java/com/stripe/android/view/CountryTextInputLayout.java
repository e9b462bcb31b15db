package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for stripe's CountryTextInputLayout: a country picker field (a drop-down of the
 * countries, each row inflated from {@code U0}) that tells its callbacks the selected country code
 * and country. {@code z} gives the countries offered, {@code y} handles focus changes.
 */
public class CountryTextInputLayout extends TextInputLayout {

    /** The layout of one drop-down row (its root a TextView). */
    public int U0 = android.R.layout.simple_list_item_1;
    public final AutoCompleteTextView countryAutocomplete;
    /** Told the new country code. */
    public Function1<Object, Unit> countryCodeChangeCallback = code -> Unit.INSTANCE;
    /** Told the country found for the new code. */
    public Function1<Object, Unit> countryChangeCallback = country -> Unit.INSTANCE;
    private String selectedCountryCode;
    private final List<Locale> countries = new ArrayList<>();

    public CountryTextInputLayout(Context context) {
        this(context, null);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (String code : Locale.getISOCountries()) countries.add(new Locale("", code));
        countryAutocomplete = new AutoCompleteTextView(context);
        addView(countryAutocomplete);
        countryAutocomplete.setOnFocusChangeListener(new app.design.edit.CodeEditFocusListener(this, 2));
    }

    /** The countries offered, in the device locale's order. */
    public static List<Locale> z(CountryTextInputLayout layout) {
        return layout.countries;
    }

    /** Focus changed: on focus the drop-down opens; on leaving, the typed name is matched to a country. */
    public static void y(CountryTextInputLayout layout, boolean hasFocus) {
        if (hasFocus) {
            layout.countryAutocomplete.showDropDown();
            return;
        }
        String typed = layout.countryAutocomplete.getText().toString().trim();
        for (Locale country : layout.countries) {
            if (country.getDisplayCountry().equalsIgnoreCase(typed)) {
                layout.setSelectedCountryCode$payments_core_release(country.getCountry());
                return;
            }
        }
        layout.setSelectedCountryCode$payments_core_release(layout.selectedCountryCode);
    }

    public String getSelectedCountryCode() {
        return selectedCountryCode;
    }

    /** Selects a country by its code (null clears it), shows its name and tells the callbacks. */
    public void setSelectedCountryCode$payments_core_release(String code) {
        selectedCountryCode = code;
        if (code == null) {
            countryAutocomplete.setText("");
            return;
        }
        Locale country = new Locale("", code);
        countryAutocomplete.setText(country.getDisplayCountry());
        countryCodeChangeCallback.invoke(code);
        countryChangeCallback.invoke(country);
    }
}
