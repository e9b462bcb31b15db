package app.localization;

import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;
import app.ui.api.TextSource;

/**
 * Localized texts chosen by {@link #languageIndex}; other index values select
 * which measurement flag {@link #getFlagValue()} reads.
 */
public class LocalizedStrings implements RideTextSource, text.TextProvider, TextSource {

    /**
     * Shared reference to one instance; volatile makes a newly assigned value visible to other
     * threads without locking, but the code here never sets it.
     */
    public static volatile LocalizedStrings instance;

    /**
     * Final, so the language (or flag selector) is fixed for the object's lifetime. Values 0 to 3
     * pick a text language; 5 to 25 pick a flag in getFlagValue().
     */
    public final int languageIndex;

    @Override
    public String getCancelWaitingText() {
        // Index 3 shares the default branch, so any value outside 0 to 2, including negatives and
        // flag selectors, gets the index 3 text.
        switch (languageIndex) {
            case 0:
                return "Waiting for confirmation to cancel order.";
            case 1:
                return "Ожидаем подтверждения отмены заказа.";
            case 2:
                return "Esperando confirmación para cancelar la orden.";
            case 3:
            default:
                return "آرڈر منسوخ کرنے کے لیے تصدیق کے منتظر ہیں۔";
        }
    }

    @Override
    public String getOrderNowLabel() {
        switch (languageIndex) {
            case 0:
                return "Order now";
            case 1:
                return "Заказать сейчас";
            case 2:
                return "Ordenar ahora";
            // There is no explicit case 3 here; 3 and every other unmatched index fall to default,
            // so the result matches the methods that list case 3.
            default:
                return "ابھی آرڈر کریں";
        }
    }

    @Override
    public String getPlannedLabel() {
        switch (languageIndex) {
            case 0:
                return "Planned";
            case 1:
                return "Запланированные";
            case 2:
                return "Planeado";
            case 3:
            default:
                return "پلان شدہ";
        }
    }

    @Override
    public String getApplePayHint() {
        switch (languageIndex) {
            case 0:
                return "Apple Pay is available for payments.\n Change payment method to try it now!";
            case 1:
                return "Apple Pay доступен для платежей.\n Измените способ оплаты, чтобы попробовать его прямо сейчас!";
            case 2:
                return "Apple Pay está disponible para efectuar pagos.\n¡Cambia el método de pago para probarlo ahora!";
            case 3:
            default:
                return "ادائیگیوں کے لیے Apple Pay دستیاب ہے۔\n اسے ابھی آزمانے کے لیے ادائیگی کا طریقہ تبدیل کریں!";
        }
    }

    @Override
    public String getGoingToLabel() {
        switch (languageIndex) {
            case 0:
                return "Going to";
            case 1:
                return "Едем до";
            case 2:
                return "Destino";
            case 3:
            default:
                return "یہاں جا رہا ہوں";
        }
    }

    @Override
    public String getSafeAndEasyText() {
        switch (languageIndex) {
            case 0:
                return "Safe and easy!";
            case 1:
                return "Гигиенично, безопасно и просто!";
            case 2:
                return "¡Seguro y sencillo!";
            case 3:
            default:
                return "مفید اور آسان!";
        }
    }

    @Override
    public String getAddCouponLabel() {
        switch (languageIndex) {
            case 0:
                return "Add coupon";
            case 1:
                return "Добавить купон";
            case 2:
                return "Añadir cupón";
            case 3:
            default:
                return "کوپن شامل کریں";
        }
    }

    @Override
    public String getChangePaymentLabel() {
        switch (languageIndex) {
            case 0:
                return "Change payment method";
            case 1:
                return "Изменить способ оплаты";
            case 2:
                return "Cambiar el método de pago";
            case 3:
            default:
                return "ادائیگی کا طریقہ تبدیل کریں";
        }
    }

    /**
     * The three arguments are joined into the text as given, and a null argument appears as
     * "null". Parameter names do not decide where a value lands: customMessage follows "Download
     * it here" and referralUrl follows "invite code".
     */
    @Override
    public String getInviteShareMessage(String appService, String customMessage, String referralUrl) {
        switch (languageIndex) {
            case 0:
                return "Hey! I am inviting you to try " + appService + " app. Download it here " + customMessage + " and use my invite code " + referralUrl;
            case 1:
                // Only the index 1 text adds a trailing full stop after referralUrl.
                return "Привет! Приглашаю тебя попробовать " + appService +". Скачай его здесь " + customMessage + " и воспользуйся моим кодом " + referralUrl + ".";
            case 2:
                return "¡Hola! Le invito a probar la aplicación " + appService +". Descárguela aquí "+ customMessage +" y utilice mi código de invitación " + referralUrl;
            case 3:
            default:
                return "ہائے دوست، میں آپ کو "+appService+" آزمانے کیلئے دعوت دے رہا ہوں۔ ایپ کو اس لنک " + customMessage + " سے ڈاون لوڈ کریں اور میرا دعوتی کوڈ "+referralUrl+" استعمال کریں۔";
        }

    }

    /**
     * newUserMessage goes into the sentence about what the friend receives, and oldUserMessage
     * into the sentence about the inviter's reward.
     */
    @Override
    public String getInviteDiscountMessage(String newUserMessage, String oldUserMessage) {
        switch (languageIndex) {
            case 0:
                return "Invite your friends, and they\u2019ll get " + newUserMessage + " discount! You\u2019re getting " + oldUserMessage + " off after your friend completes an order.";
            case 1:
                return "Пригласите друзей, и они получат "+ newUserMessage + " скидку. Каждый их заказ даст вам " + oldUserMessage + " скидку.";
            case 2:
                return "¡Invita a tus amigos y obtendrán un descuento del "+ newUserMessage + "! Obtendrás un descuento del "+oldUserMessage+" cuando tu amigo complete una orden.";
            case 3:
            default:
                return "اپنے دوستوں کو مدعو کریں اور انہیں "+newUserMessage+" ڈسکاؤنٹ ملے گا! آپ کے دوست کے آرڈر مکمل کرنے کے بعد آپ "+oldUserMessage+ " بچت حاصل کریں گے۔";
        }
    }

    @Override
    public String getAddPaymentHint() {
        // The index 0 text uses the same script as the index 3 text rather than English, unlike
        // most other methods.
        switch (languageIndex) {
            case 0:
                return "شیوه پرداخت را اضاف کنید تا بهترین گزینه را برای محاسبه با راننده گان داشته باشید";
            case 1:
                return "Добавьте еще один способ оплаты для большего удобства";
            case 2:
                return "Agregue otro método de pago para obtener mayor comodidad";
            case 3:
            default:
                return "بہتر سہولت کے لیے ادائیگی کا دوسرا طریقہ شامل کریں";
        }
    }

    @Override
    public String getConfirmPointLabel() {
        switch (languageIndex) {
            case 0:
                return "Confirm point";
            case 1:
                return "Подтвердить точку";
            case 2:
                return "Confirmar punto";
            case 3:
            default:
                return "مقام کو کنفرم کریں";
        }
    }

    @Override
    public String getPaymentLimitError() {
        switch (languageIndex) {
            case 0:
                return "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method.";
            case 1:
                return "Платеж не прошел, так как он превышает лимит вывода средств с банковского счета. Измените лимит или используйте другой способ оплаты.";
            case 2:
                return "Tu pago falló porque supera tu límite de retiro. Ajusta tu límite o utiliza otro método de pago.";
            case 3:
            default:
                return "آپ کی ادائیگی ناکام ہو گئی کیونکہ یہ آپ کے بینک کی رقم نکلوانے کی حد سے تجاوز کر گئی ہے۔ براہ کرم اپنی حد کو ایڈجسٹ کریں یا ادائیگی کا کوئی اور طریقہ استعمال کریں۔";
        }
    }

    @Override
    public String getPromotionLabel() {
        // The index 0 label is in the same script as the index 3 text, not English.
        switch (languageIndex) {
            case 0:
                return "تبلیغ";
            case 1:
                return "Промо";
            case 2:
                return "Promoción";
            case 3:
            default:
                return "پرومو";
        }
    }

    @Override
    public String getChangePickupTimeLabel() {
        // The index 0 label is not English, unlike the index 0 labels elsewhere.
        switch (languageIndex) {
            case 0:
                return "تغییر زمان رزرو";
            case 1:
                return "Изменить время заказа";
            case 2:
                return "Cambiar hora de recogida";
            case 3:
            default:
                return "بُکنگ کا وقت تبدیل کیجئے";
        }
    }

    @Override
    public String getDriverNearbyStatus() {
        switch (languageIndex) {
            case 0:
                return "Driver is completing a nearby order and will be with you shortly.";
            case 1:
                return "Водитель завершит заказ поблизости и скоро будет у вас.";
            case 2:
                // The index 2 text is shorter than the others: it has no clause about arriving
                // soon and no final full stop.
                return "El conductor está completando un pedido anterior";
            case 3:
            default:
                return "ڈرائیور قریبی آرڈر مکمل کر رہا ہے اور جلد آپ کے پاس پہنچے گا۔";
        }
    }

    /**
     * Only this method uses index values above 3. Each case calls get() on a holder object and
     * then reads one value through a(). The get() result is discarded, so the call is kept only
     * for its side effect, and each value is read right after its paired holder call. Any index
     * not listed, including 0 to 4, reaches the default flag.
     */
    @Override
    public Object getFlagValue() {
        switch (this.languageIndex) {
            case 5:
                I3_2.b.get();
                // The cast is checked at runtime: if a() returns a value of another type this
                // throws ClassCastException, and a null value throws NullPointerException on
                // unboxing. The same holds for every boxed case.
                return Boolean.valueOf(((Boolean) K3_2.d.a()).booleanValue());
            case 6:
                I3_2.b.get();
                return Boolean.valueOf(((Boolean) K3_2.b.a()).booleanValue());
            case 7:
                w3_2.b.get();
                return Boolean.valueOf(((Boolean) y3_2.a.a()).booleanValue());
            case 8:
                e3_2.b.get();
                // The Long is narrowed with intValue(), which keeps only the low 32 bits, so a
                // value above Integer.MAX_VALUE wraps. For example, 2147483648L becomes
                // -2147483648. Cases 15, 18, 21 and 22 narrow the same way.
                return Integer.valueOf(((Long) g3_2.f0.a()).intValue());
            case 9:
                e3_2.b.get();
                // String cases return the value as cast with no unboxing, so a null from a() is
                // returned as null instead of throwing.
                return (String) g3_2.l.a();
            case 10:
                e3_2.b.get();
                // Long cases unbox and rebox the same value, so no range is lost, but a null still
                // throws.
                return Long.valueOf(((Long) g3_2.L.a()).longValue());
            case 11:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.I.a()).longValue());
            case 12:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.n0.a()).longValue());
            case 13:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.N.a()).longValue());
            case 14:
                k3_2.b.get();
                return Boolean.valueOf(((Boolean) m3_2.a.a()).booleanValue());
            case 15:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.r.a()).intValue());
            case 16:
                // Index 16 is the only case that pairs D3_2 with F3_2. Most cases use e3_2 with
                // g3_2, and each pair has to be kept together when cases are moved.
                D3_2.b.get();
                return (String) F3_2.f.a();
            case 17:
                e3_2.b.get();
                return (String) g3_2.g.a();
            case 18:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.d.a()).intValue());
            case 19:
                e3_2.b.get();
                return (String) g3_2.Q.a();
            case 20:
                e3_2.b.get();
                return Long.valueOf(((Long) g3_2.i.a()).longValue());
            case 21:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.O.a()).intValue());
            case 22:
                e3_2.b.get();
                return Integer.valueOf(((Long) g3_2.t.a()).intValue());
            case 23:
                r3_2.b.get();
                return Boolean.valueOf(((Boolean) t3_2.a.a()).booleanValue());
            case 24:
                a4_2.b.get();
                return Boolean.valueOf(((Boolean) c4_2.a.a()).booleanValue());
            case 25:
                P3_2.b.get();
                return Boolean.valueOf(((Boolean) R3_2.a.a()).booleanValue());
            default:
                // The default branch reads a Boolean, so callers that pass an unexpected index get
                // a Boolean back even when they expect an Integer, Long or String from a
                // neighbouring case.
                V3_2.b.get();
                return Boolean.valueOf(((Boolean) X3_2.e.a()).booleanValue());
        }
    }
}
