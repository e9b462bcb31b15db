// Stand-in for libphonenumber's PhoneNumberUtil under the shortened name the app calls it by
// (j6.c_2); it hands every lookup on to the real com.google.i18n.phonenumbers library.
package j6;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.internal.MatcherApi;
import com.google.i18n.phonenumbers.internal.RegexBasedMatcher;
import com.google.i18n.phonenumbers.metadata.DefaultMetadataDependenciesProvider;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * The phone number utility: parses numbers, maps calling codes to regions and gives each region's
 * number patterns. One shared instance is kept in {@link #w}.
 */
public final class c_2 {
    /** The shared instance, set by the first caller that builds one. */
    public static c_2 w;

    /** The library's log, which the region lookup writes its warnings to. */
    public static final Logger h = Logger.getLogger(PhoneNumberUtil.class.getName());

    /** The metadata source the caller set the utility up with. */
    public final Object a;
    /** Calling code to the regions that share it, the main region first. */
    public final Map<Integer, List<String>> b;
    /** The compiled patterns, by regular expression. */
    public final RegexCache e = new RegexCache();

    private final PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    private final MatcherApi matcher = RegexBasedMatcher.create();

    /**
     * The regions of each calling code come from countryCodeToRegions; where that is null they
     * come from the library.
     */
    public c_2(Object metadataSource, Map<Integer, List<String>> countryCodeToRegions) {
        this.a = metadataSource;
        if (countryCodeToRegions != null) {
            this.b = countryCodeToRegions;
        } else {
            HashMap<Integer, List<String>> regions = new HashMap<>();
            for (Integer code : util.getSupportedCallingCodes()) {
                regions.put(code, new ArrayList<>(util.getRegionCodesForCountryCode(code)));
            }
            this.b = regions;
        }
    }

    /** Parses a number written with its leading plus and calling code. */
    public ParsedNumber m(String number) throws b_2 {
        try {
            return new ParsedNumber(util.parse(number, "ZZ"));
        } catch (NumberParseException e) {
            throw new b_2(e.getErrorType().ordinal(), e.getMessage());
        }
    }

    /** The national significant number of a parsed number (its digits after the calling code). */
    public static String f(ParsedNumber number) {
        return PhoneNumberUtil.getInstance().getNationalSignificantNumber(number.number);
    }

    /**
     * The number patterns of a region, from the metadata source this utility was built with (the
     * library's own where that is no metadata source); null for a region without metadata.
     */
    public RegionMetadata d(String region) {
        MetadataSource source = a instanceof MetadataSource ? (MetadataSource) a
                : DefaultMetadataDependenciesProvider.getInstance().getPhoneNumberMetadataSource();
        Phonemetadata.PhoneMetadata metadata = source.getMetadataForRegion(region);
        return metadata == null ? null : new RegionMetadata(metadata);
    }

    /** Whether a national number has one of the lengths, and matches the pattern, of desc. */
    public boolean h(String nationalNumber, Phonemetadata.PhoneNumberDesc desc) {
        List<Integer> lengths = desc.getPossibleLengthList();
        if (!lengths.isEmpty() && !lengths.contains(nationalNumber.length())) {
            return false;
        }
        return matcher.matchNationalNumber(nationalNumber, desc, false);
    }

    /** The calling code of a region (0 for an unknown region). */
    public int getCountryCodeForRegion(String region) {
        return util.getCountryCodeForRegion(region);
    }

    /** The regions the library has metadata for. */
    public Set<String> getSupportedRegions() {
        return util.getSupportedRegions();
    }

    /** The regions of all calling codes this utility maps. */
    public Set<String> getCountryRegions() {
        HashSet<String> regions = new HashSet<>();
        for (List<String> list : b.values()) {
            regions.addAll(list);
        }
        return Collections.unmodifiableSet(regions);
    }

    /** A parsed number: calling code (b), national number (c), leading-zero flag (f) and count (w). */
    public static final class ParsedNumber {
        public final Phonenumber.PhoneNumber number;
        public final int b;
        public final long c;
        public final boolean f;
        public final int w;

        ParsedNumber(Phonenumber.PhoneNumber number) {
            this.number = number;
            this.b = number.getCountryCode();
            this.c = number.getNationalNumber();
            this.f = number.isItalianLeadingZero();
            this.w = number.getNumberOfLeadingZeros();
        }
    }

    /**
     * The patterns of one region: its general pattern (b), fixed-line (d) and mobile (f) patterns,
     * the special-rate ones (A premium rate, v toll free, C shared cost, G VoIP, E personal,
     * I pager, K UAN, O voicemail), whether fixed-line and mobile share one pattern (m0), and its
     * leading digits (r0, present when q0).
     */
    public static final class RegionMetadata {
        public final Phonemetadata.PhoneNumberDesc b;
        public final Phonemetadata.PhoneNumberDesc d;
        public final Phonemetadata.PhoneNumberDesc f;
        public final Phonemetadata.PhoneNumberDesc A;
        public final Phonemetadata.PhoneNumberDesc v;
        public final Phonemetadata.PhoneNumberDesc C;
        public final Phonemetadata.PhoneNumberDesc G;
        public final Phonemetadata.PhoneNumberDesc E;
        public final Phonemetadata.PhoneNumberDesc I;
        public final Phonemetadata.PhoneNumberDesc K;
        public final Phonemetadata.PhoneNumberDesc O;
        public final boolean m0;
        public final boolean q0;
        public final String r0;

        RegionMetadata(Phonemetadata.PhoneMetadata metadata) {
            this.b = metadata.getGeneralDesc();
            this.d = metadata.getFixedLine();
            this.f = metadata.getMobile();
            this.A = metadata.getPremiumRate();
            this.v = metadata.getTollFree();
            this.C = metadata.getSharedCost();
            this.G = metadata.getVoip();
            this.E = metadata.getPersonalNumber();
            this.I = metadata.getPager();
            this.K = metadata.getUan();
            this.O = metadata.getVoicemail();
            this.m0 = metadata.getSameMobileAndFixedLinePattern();
            this.q0 = metadata.hasLeadingDigits();
            this.r0 = metadata.getLeadingDigits();
        }
    }

    /** Compiles each regular expression once. */
    public static final class RegexCache {
        private final HashMap<String, Pattern> patterns = new HashMap<>();

        public synchronized Pattern i(String regex) {
            return patterns.computeIfAbsent(regex, Pattern::compile);
        }
    }
}
