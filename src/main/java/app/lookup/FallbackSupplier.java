/*
 * Supplies a locale-dependent object for the owner's session. Kind 0 looks up a ResolvedValue
 * through Repository, and any other kind looks up a StringSource through Closer. Both branches
 * read the owner's locale on every call and build a fresh default, constructed with 11, when
 * neither lookup gives a non-null result.
 */
package app.lookup;

import app.repository.Repository;

import app.holder.Closer;

import app.payment3.LocalizedMessages;

import app.payment3.StringSource;

import app.resolve.DefaultValue;
import app.values.ResolvedValue;

import java.util.function.Supplier;

import locale.CoreLocale;

import app.ride2.RideSession;

public final class FallbackSupplier implements Supplier {
    /**
     * Chooses the branch in get(): 0 uses Repository, and every other value, including negatives,
     * uses Closer.
     */
    public final int kind;
    public final RideSession owner;

    public FallbackSupplier(RideSession owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    // Looks up by the full locale tag, then by the language alone, then falls back to a default.
    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                // Read on each call, so a later change to the owner's locale is seen by the next
                // get().
                CoreLocale locale = this.owner.locale;
                Object resolved = Repository.find(locale.toTag());
                if(resolved != null) {
                    return ((ResolvedValue)resolved);
                }

                // The language-only lookup is skipped for a locale without a region, so such a
                // locale goes from the tag lookup straight to the default.
                if(locale.hasRegion()) {
                    Object byLanguage = Repository.find(locale.language);
                    if(((ResolvedValue)byLanguage) != null) {
                        return ((ResolvedValue)byLanguage);
                    }
                }

                // A new default object is built on each call that reaches this point, so two calls
                // never share it.
                return new DefaultValue(11);
            }
            default: {
                CoreLocale locale = this.owner.locale;
                Object resolved = Closer.lookup(locale.toTag());
                if(((StringSource)resolved) != null) {
                    return ((StringSource)resolved);
                }

                if(locale.hasRegion()) {
                    Object byLanguage = Closer.lookup(locale.language);
                    if(((StringSource)byLanguage) != null) {
                        return ((StringSource)byLanguage);
                    }
                }

                return new LocalizedMessages(11);
            }
        }
    }
}
