/*
 * Wraps a PhoneDialer to turn text into PhoneNumberResult objects and to start calls and SMS.
 * parse runs the text through StringUtils.normalize, hands it to the PhoneNumberUtils instance and
 * picks a region for the number's country code. It then builds a result on the dialer's PhoneCode
 * for that region. create builds a result from a known code and digits instead. PhoneCode objects
 * live in dialer.phoneCodes, so parse and PhoneCodeList reuse one object per region. The other
 * methods are aliases or forward to the dialer and ActivityLayouts.
 */
package app.sms

import android.content.Intent
import android.net.Uri

import activity.ActivityLayouts
import j6.b_2
import j6.c_2
import app.logging.Logger2
import app.logging.LogLevel
import app.phone2.PhoneCode
import app.phone2.PhoneDialer
import app.phone2.PhoneNumberUtils
import app.payment4.PhoneNumberResult
import app.util4.StringUtils

import java.util.logging.Level

import avas.ride.taxi.maldives.passenger.R

public class PhoneNumberHelper(@JvmField val dialer: PhoneDialer) {
    @JvmField val logger: Logger2 = Logger2.forClass(PhoneNumberHelper::class.java)

    /** The phone codes of the supported regions, as the phone code picker reads them (phoneCodes.state). */
    @JvmField val phoneCodes: PhoneCodeList = PhoneCodeList(dialer)

    public fun dial(number: String) {
        dialer.dial(number)
    }

    /**
     * Returns null for null input, for text that normalize rejects, for text the library cannot
     * read, and for a country code with no usable region.
     */
    public fun parse(internationalNumber: String?): PhoneNumberResult? {
        if (internationalNumber != null) {
            val normalized = StringUtils.normalize(internationalNumber)
            if (normalized != null) {
                val phoneUtils = PhoneNumberUtils.instance()
                val number = try {
                    phoneUtils.m(normalized)
                } catch (ex: b_2) {
                    dialer.logger.log(LogLevel.DEBUG, ex, "Number parse exception: $normalized")
                    return null
                }
                val code = number.b
                val consortium = phoneUtils.b.get(code)
                var region: String?
                region = if (consortium != null) {
                    // A code shared by several regions falls through to the loop below. The first
                    // region in list order whose checks pass is kept, and found stays null when
                    // none passes.
                    if (consortium.size == 1) {
                        consortium[0]
                    } else {
                        var np = c_2.f(number)
                        var found: String? = null
                        for (lang in consortium) {
                            val desc = phoneUtils.d(lang)
                            // When desc.q0 is set, only the pattern from desc.r0 decides. It must
                            // match at the start of the number, but need not cover all of it.
                            found = if (desc.q0) {
                                val pat = phoneUtils.e.i(desc.r0)
                                if (pat.matcher(np).lookingAt()) lang else continue
                            } else if (phoneUtils.h(np, desc.b)) {
                                if (phoneUtils.h(np, desc.A) ||
                                    phoneUtils.h(np, desc.v) ||
                                    phoneUtils.h(np, desc.C) ||
                                    phoneUtils.h(np, desc.G) ||
                                    phoneUtils.h(np, desc.E) ||
                                    phoneUtils.h(np, desc.I) ||
                                    phoneUtils.h(np, desc.K) ||
                                    phoneUtils.h(np, desc.O)
                                ) {
                                    lang
                                } else if (phoneUtils.h(np, desc.d)) {
                                    // Any fixed-line match counts; the mobile check does not change the result
                                    if (!desc.m0) {
                                        phoneUtils.h(np, desc.f)
                                    }
                                    lang
                                } else if (desc.m0 || !phoneUtils.h(np, desc.f)) {
                                    continue
                                } else {
                                    lang
                                }
                            } else {
                                continue
                            }
                            // Reached only after found was set, since every failing branch
                            // continues first, so the loop stops at the first match.
                            break
                        }
                        found
                    }
                } else {
                    val warning = "Missing/invalid country_code ($code)"
                    c_2.h.log(Level.INFO, warning)
                    null
                }
                if (region != null) {
                    // When number.f is set, number.w zeros go before number.c; for example, w = 2
                    // and c = 7712345 give "007712345".
                    val digits = (if (number.f) "0".repeat(number.w) else "") + number.c
                    // getOrPut reuses the region's existing PhoneCode, so repeated parses return
                    // results that share one code object.
                    return PhoneNumberResult(dialer, dialer.phoneCodes.getOrPut(region) { PhoneCode(region) }, digits)
                }
            }
        }
        return null
    }

    public fun create(phoneCode: PhoneCode?, digits: String?): PhoneNumberResult? {
        if (phoneCode != null && digits != null) {
            // normalize only gates the call, so the result keeps the digits exactly as given.
            if (StringUtils.normalize(digits) != null) {
                return PhoneNumberResult(dialer, phoneCode, digits)
            }
        }
        return null
    }

    public fun getDefaultPhoneCode(): PhoneCode {
        return dialer.defaultPhoneCode
    }

    /** parse, create and getDefaultPhoneCode under the names the checkout and account presenters call. */
    public fun parseNumber(internationalNumber: String?): PhoneNumberResult? = parse(internationalNumber)

    public fun buildNumber(phoneCode: PhoneCode?, digits: String?): PhoneNumberResult? = create(phoneCode, digits)

    public fun defaultPhoneCode(): PhoneCode = getDefaultPhoneCode()

    /** The number in its international display form (the code screen's "sent to" line); a number that doesn't parse is shown as given. */
    public fun formatPhone(internationalNumber: String): String = parse(internationalNumber)?.international() ?: internationalNumber

    /** Calls the number (the company's phone on the order details screen); a missing number does nothing. */
    public fun logMessage(internationalNumber: String?) {
        if (internationalNumber != null) dial(internationalNumber)
    }

    public fun sendSms(internationalNumber: String) {
        // The NEW_TASK flag is needed because dialer.context may not be an Activity.
        val intent = Intent("android.intent.action.VIEW")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.fromParts("sms", internationalNumber, null)
        ActivityLayouts.startActivity(dialer.context, intent, R.string.phone_app_not_found)
    }
}

/** The phone code of each region the phone library supports (state, made on first read), shared through the dialer's map. */
public class PhoneCodeList(private val dialer: PhoneDialer) {
    @JvmField val state: Lazy<List<PhoneCode>> = lazy {
        // List order follows dialer.supportedRegions. Each entry comes from the same map that
        // parse fills, so both see the same PhoneCode per region.
        dialer.supportedRegions.map { region -> dialer.phoneCodes.getOrPut(region) { PhoneCode(region) } }
    }
}
