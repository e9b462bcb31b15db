/*
 * Holds untyped fields whose meaning depends on setup: constructor value 2 prepares a Custom Tabs
 * VIEW intent that build turns into an intent and options bundle, other setups keep a logger in
 * intent and take url, flags and ids from parseDeliveryUrl, and toRegistration reads the fields as
 * registration parts. Each method casts fields to its own expected types, so using an object
 * prepared for another role throws ClassCastException.
 */
package app.delivery;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.l;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.common.api.internal.p_2;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Objects;

import app.api.FeatureSpec;
import checks.Checks;
import app.messages.EntityId;
import app.messages.Location2;
import app.tabs.AcceptLanguage;
import app.tabs.ActivityOptionsFactory;
import app.tabs.ActivityOptionsFlags;
import app.url.QueryParams;
import app.wrapper.ComponentAdapter;
import app.diff.DualHolder;
import app.locale2.LocalizedStrings;
import app.util4.StringUtils;
import app.logging.Logger2;

public final class CustomTabsIntentBuilder {
    public Object intent;
    public Object activityOptions;
    public Object url;
    public Object deliveryParams;
    public boolean externalBrowser;
    public int shareState;

    /**
     * Value 2 gives a VIEW intent, instant apps enabled through externalBrowser, and share state
     * 0, the Custom Tabs default. Any other value gives a logger in intent and share state 1.
     */
    public CustomTabsIntentBuilder(int i) {
        switch (i) {
            case 2:
                this.intent = new Intent("android.intent.action.VIEW");
                this.url = new LocalizedStrings(17);
                this.shareState = 0;
                this.externalBrowser = true;
                return;
            default:
                this.intent = Logger2.getLogger(CustomTabsIntentBuilder.class);
                this.shareState = 1;
                return;
        }
    }

    public o_2 toRegistration() {
        Checks.require("Must set register function", ((p_2) this.intent) != null);
        Checks.require("Must set unregister function", ((p_2) this.url) != null);
        Checks.require("Must set holder", ((n_2) this.activityOptions) != null);
        l key = ((n_2) this.activityOptions).b();
        Checks.requireNonNull(key, "Key must not be null");
        // deliveryParams must hold a FeatureSpec array or null; the builder itself and the
        // holder's key go in.
        return new o_2(new com.google.android.gms.common.api.internal.D_2(this, (n_2) this.activityOptions, (FeatureSpec[]) this.deliveryParams, this.externalBrowser, this.shareState), new ComponentAdapter(10, this, key));
    }

    public DualHolder build() {
        Intent intent = (Intent) this.intent;
        // Even a null session binder marks the intent as a Custom Tabs request; an existing
        // session stays.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.externalBrowser);
        ((LocalizedStrings) this.url).getClass();
        intent.putExtras(new Bundle());
        Bundle bundle2 = (Bundle) this.deliveryParams;
        if (bundle2 != null) {
            intent.putExtras(bundle2);
        }
        // Written after the merged extras, so it always wins; 0, 1 and 2 mean default, on and off.
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", this.shareState);
        int i = Build.VERSION.SDK_INT;
        String language = AcceptLanguage.get();
        // An Accept-Language header already present is kept; the device value only fills a gap.
        if (!TextUtils.isEmpty(language)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        // From API 34 the options always exist, so the returned bundle is non-null; below that it
        // is null unless options were set.
        if (i >= 34) {
            if (((ActivityOptions) this.activityOptions) == null) {
                this.activityOptions = ActivityOptionsFactory.create();
            }
            ActivityOptionsFlags.set((ActivityOptions) this.activityOptions, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.activityOptions;
        return new DualHolder(intent, activityOptions != null ? activityOptions.toBundle() : null);
    }

    public void hideShareMenu() {
        Intent intent = (Intent) this.intent;
        // State 2 turns sharing off, with the menu item disabled.
        this.shareState = 2;
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false);
    }

    public void parseDeliveryUrl(Location2 location2, String str, EntityId entityId) {
        this.deliveryParams = location2;
        int indexOf;
        String path;
        // url keeps the text before the first '?', so "pay/done?method=get" gives "pay/done";
        // without a '?' the whole string stays.
        if (StringUtils.isNotEmpty(str) && (indexOf = str.indexOf("?")) >= 0) {
            path = str.substring(0, indexOf);
        } else {
            path = str;
        }
        this.url = path;
        try {
            // For externalBrowser=TRUE&method=get, externalBrowser is true (case-insensitive) and
            // shareState is 2; a missing or other method gives 1, and a missing flag gives false.
            HashMap params = QueryParams.parse(str);
            String str2 = (String) params.get("externalBrowser");
            if (StringUtils.isNotEmpty(str2)) {
                this.externalBrowser = Objects.equals(str2.toLowerCase(), "true");
            } else {
                this.externalBrowser = false;
            }
            String str3 = (String) params.get("method");
            if (StringUtils.isNotEmpty(str3)) {
                if (Objects.equals(str3.toUpperCase(), "GET")) {
                    this.shareState = 2;
                } else {
                    this.shareState = 1;
                }
            } else {
                this.shareState = 1;
            }
            EntityId companyId = EntityId.parse((String) params.get("companyId"));
            // A parsed companyId wins; otherwise the passed entityId is used.
            this.activityOptions = companyId != null ? companyId : entityId;
        } catch (UnsupportedEncodingException e) {
            ((Logger2) this.intent).error("Error on encode delivery parameters.", e);
            // On an encoding failure only the flags reset; url and deliveryParams keep what was
            // set before the try.
            this.externalBrowser = false;
            this.shareState = 1;
        }
    }

    /**
     * Copies the delivery-URL fields and makes its own logger; other's fields must hold those
     * types or null.
     */
    public CustomTabsIntentBuilder(CustomTabsIntentBuilder other) {
        this.intent = Logger2.getLogger(CustomTabsIntentBuilder.class);
        this.shareState = 1;
        this.url = (String) other.url;
        this.activityOptions = (EntityId) other.activityOptions;
        this.deliveryParams = (Location2) other.deliveryParams;
        this.externalBrowser = other.externalBrowser;
        this.shareState = other.shareState;
    }

    public CustomTabsIntentBuilder() {
    }
}
