package j6;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.internal.MatcherApi;
import com.google.i18n.phonenumbers.internal.RegexBasedMatcher;
import com.google.i18n.phonenumbers.internal.RegexCache;

import B7.g_2;

/**
 * Stand-in for libphonenumber's PhoneNumberUtil under the short name the code calls. It hands on
 * to the library: parsing and the region lookups go through a PhoneNumberUtil made with the
 * source's metadata loader, region metadata comes from the metadata source. w is the shared
 * instance (set by its creator), h the library's logger, b the calling code to region codes map
 * and e the cache of compiled patterns.
 */
public class c_2 {

    public static c_2 w;

    public static final Logger h = Logger.getLogger(PhoneNumberUtil.class.getName());

    public final Map<Integer, List<String>> b;
    public final PatternCache e = new PatternCache();

    private final g_2 source;
    private final PhoneNumberUtil util;
    private final MatcherApi matcher = RegexBasedMatcher.create();

    public c_2(g_2 source, Map<Integer, List<String>> countryCodeToRegions) {
        this.source = source;
        this.b = countryCodeToRegions;
        this.util = PhoneNumberUtil.createInstance(source.b);
    }

    /** The regions the metadata covers (the library's getSupportedRegions). */
    public Set<String> getCountryRegions() {
        return util.getSupportedRegions();
    }

    /** Parses a number given in international form (with its leading plus). */
    public ParsedNumber m(String number) throws b_2 {
        try {
            return new ParsedNumber(util.parse(number, "ZZ"));
        } catch (NumberParseException e) {
            throw new b_2(e.getErrorType().ordinal(), e.getMessage());
        }
    }

    /** The national significant number: the leading zeros the number keeps, then its national digits. */
    public static String f(ParsedNumber number) {
        StringBuilder digits = new StringBuilder();
        if (number.f && number.w > 0) {
            char[] zeros = new char[number.w];
            Arrays.fill(zeros, '0');
            digits.append(zeros);
        }
        digits.append(number.c);
        return digits.toString();
    }

    /** The metadata of a supported region; null for a region the library doesn't know. */
    public RegionMetadata d(String regionCode) {
        if (regionCode == null || !util.getSupportedRegions().contains(regionCode)) {
            return null;
        }
        Phonemetadata.PhoneMetadata metadata = source.getMetadataForRegion(regionCode);
        return metadata == null ? null : new RegionMetadata(metadata);
    }

    /** Whether the national number has a length the description allows and matches its pattern. */
    public boolean h(String nationalNumber, Phonemetadata.PhoneNumberDesc desc) {
        List<Integer> lengths = desc.getPossibleLengthList();
        if (lengths.size() > 0 && !lengths.contains(nationalNumber.length())) {
            return false;
        }
        return matcher.matchNationalNumber(nationalNumber, desc, false);
    }

    public int getCountryCodeForRegion(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }

    public Set<String> getSupportedRegions() {
        return util.getSupportedRegions();
    }

    /** A parsed number: b its country code, c its national number, f the leading-zero flag, w the zero count. */
    public static final class ParsedNumber {
        public final Phonenumber.PhoneNumber number;
        public final int b;
        public final long c;
        public final boolean f;
        public final int w;

        public ParsedNumber(Phonenumber.PhoneNumber number) {
            this.number = number;
            this.b = number.getCountryCode();
            this.c = number.getNationalNumber();
            this.f = number.isItalianLeadingZero();
            this.w = number.getNumberOfLeadingZeros();
        }
    }

    /**
     * One region's metadata: b the general description, d fixed line, f mobile, v toll free, A
     * premium rate, C shared cost, E personal number, G VoIP, I pager, K UAN, O voicemail; m0 says
     * mobile and fixed line share one pattern, q0 whether r0 (the leading digits) is set.
     */
    public static final class RegionMetadata {
        public final Phonemetadata.PhoneMetadata metadata;
        public final Phonemetadata.PhoneNumberDesc b;
        public final Phonemetadata.PhoneNumberDesc d;
        public final Phonemetadata.PhoneNumberDesc f;
        public final Phonemetadata.PhoneNumberDesc v;
        public final Phonemetadata.PhoneNumberDesc A;
        public final Phonemetadata.PhoneNumberDesc C;
        public final Phonemetadata.PhoneNumberDesc E;
        public final Phonemetadata.PhoneNumberDesc G;
        public final Phonemetadata.PhoneNumberDesc I;
        public final Phonemetadata.PhoneNumberDesc K;
        public final Phonemetadata.PhoneNumberDesc O;
        public final boolean m0;
        public final boolean q0;
        public final String r0;

        public RegionMetadata(Phonemetadata.PhoneMetadata metadata) {
            this.metadata = metadata;
            this.b = metadata.getGeneralDesc();
            this.d = metadata.getFixedLine();
            this.f = metadata.getMobile();
            this.v = metadata.getTollFree();
            this.A = metadata.getPremiumRate();
            this.C = metadata.getSharedCost();
            this.E = metadata.getPersonalNumber();
            this.G = metadata.getVoip();
            this.I = metadata.getPager();
            this.K = metadata.getUan();
            this.O = metadata.getVoicemail();
            this.m0 = metadata.getSameMobileAndFixedLinePattern();
            this.q0 = metadata.hasLeadingDigits();
            this.r0 = metadata.getLeadingDigits();
        }
    }

    /** The compiled patterns, kept in the library's cache; i gives the pattern of a regex. */
    public static final class PatternCache {
        private final RegexCache cache = new RegexCache(100);

        public Pattern i(String regex) {
            return cache.getPatternForRegex(regex);
        }
    }
}
