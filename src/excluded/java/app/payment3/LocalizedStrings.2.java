package app.payment3;

import text.MessageFormatter;
import app.strings.TextFormatter;

// Supplies localized label and message text for the DANA and GoPay app flows,
// selecting the text by the locale index held in the field.
public final class LocalizedStrings implements StringSource {
    /**
     * This index selects the text in every method of this class. Each switch maps 0 to 18 to a
     * fixed string set. Any other value, including negative ones, falls to the default branch, so
     * an unexpected index still yields readable text rather than an exception. Adding a locale
     * means adding the same case number to every method here. A method that lacks the case will
     * quietly return its default text.
     */
    public final int localeIndex;

    @Override
    public String getActualBalanceLabel(String value) {
        // The value is passed through to TextFormatter unchanged. This method adds no check for
        // null or empty input, so that handling is whatever the formatter does. Several indices
        // (0, 1, 3, 10 and default) share identical text. They are kept as separate cases, so each
        // locale can diverge later without renumbering.
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 1 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 2 -> TextFormatter.withPrefix("Faktisk saldo: ", value);
            case 3 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 4 -> TextFormatter.withPrefix("Faktyczne saldo: ", value);
            case 5 -> TextFormatter.withPrefix("Saldo atual: ", value);
            case 6 -> TextFormatter.withPrefix("Saldo atual: ", value);
            case 7 -> TextFormatter.withPrefix("Sold real: ", value);
            case 8 -> TextFormatter.withPrefix("Фактический баланс: ", value);
            case 9 -> TextFormatter.withPrefix("Stvarni saldo: ", value);
            case 10 -> TextFormatter.withPrefix("Actual balance: ", value);
            case 11 -> TextFormatter.withPrefix("Aktuálny zostatok: ", value);
            case 12 -> TextFormatter.withPrefix("Dheelitirka dhabta ah: ", value);
            case 13 -> TextFormatter.withPrefix("Saldo actual ", value);
            case 14 -> TextFormatter.withPrefix("Faktiskt saldo: ", value);
            case 15 -> TextFormatter.withPrefix("ยอดเงินจริง: ", value);
            case 16 -> TextFormatter.withPrefix("Geçerli bakiye: ", value);
            case 17 -> TextFormatter.withPrefix("Фактичний баланс: ", value);
            case 18 -> TextFormatter.withPrefix("اصل بیلنس: ", value);
            // The default repeats the case 0 text. Changing one of the two without the other makes
            // out-of-range indices show different wording from locale 0.
            default -> TextFormatter.withPrefix("Actual balance: ", value);
        };
    }

    @Override
    public String getMaxTopUpMessage(String value) {
        // Unlike the other methods, this switch mixes two formatters. Most locales attach the
        // amount as a trailing value, but one needs text on both sides of it.
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 1 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 2 -> TextFormatter.withPrefix("Maksimalt påfyllingsbeløp er ", value);
            case 3 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 4 -> TextFormatter.withPrefix("Maksymalna kwota doładowania to ", value);
            case 5 -> TextFormatter.withPrefix("O valor máximo de recarrega é ", value);
            case 6 -> TextFormatter.withPrefix("A quantia máxima para recarregar o crédito é ", value);
            case 7 -> TextFormatter.withPrefix("Suma maximă de reîncărcare este ", value);
            case 8 -> TextFormatter.withPrefix("Максимальная сумма пополнения ", value);
            case 9 -> TextFormatter.withPrefix("Maksimalni iznos za dopunu je ", value);
            case 10 -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
            case 11 -> TextFormatter.withPrefix("Maximálna dobíjacia suma je ", value);
            case 12 -> TextFormatter.withPrefix("Xaddiga ugu-sarreeya waa ", value);
            case 13 -> TextFormatter.withPrefix("El monto de recarga máximo es de ", value);
            case 14 -> TextFormatter.withPrefix("Maximalt påfyllningsbelopp är ", value);
            case 15 -> TextFormatter.withPrefix("จำนวนการเติมเงินสูงสุดคือ ", value);
            case 16 -> TextFormatter.withPrefix("Maksimum yükleme miktarı şudur: ", value);
            case 17 -> TextFormatter.withPrefix("Максимальна сума поповнення: ", value);
            // This is the only branch in this method that places the value between two fixed
            // pieces of text, so it goes through MessageFormatter.concat instead of a prefix. The
            // value stays in the middle of the sentence, with the closing word after it. Swapping
            // it to withPrefix would move the amount to the end and break that word order.
            case 18 -> MessageFormatter.concat("ٹاپ اپ کی زیادہ سے زیادہ رقم ", value, " ہے");
            default -> TextFormatter.withPrefix("Maximum top-up amount is ", value);
        };
    }

    @Override
    public String getTopUpLabel(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("Top up with ", value);
            case 1 -> TextFormatter.withPrefix("Top up with ", value);
            case 2 -> TextFormatter.withPrefix("Fyll på med ", value);
            case 3 -> TextFormatter.withPrefix("Top up with ", value);
            case 4 -> TextFormatter.withPrefix("Doładuj za pomocą ", value);
            case 5 -> TextFormatter.withPrefix("Recarregar com ", value);
            case 6 -> TextFormatter.withPrefix("Recarregar com ", value);
            case 7 -> TextFormatter.withPrefix("Reîncărcați cu ", value);
            case 8 -> TextFormatter.withPrefix("Пополнить с ", value);
            case 9 -> TextFormatter.withPrefix("Dopunite se pomoću ", value);
            case 10 -> TextFormatter.withPrefix("Top up with ", value);
            case 11 -> TextFormatter.withPrefix("Doplniť cez ", value);
            case 12 -> TextFormatter.withPrefix("Kordhi ", value);
            case 13 -> TextFormatter.withPrefix("Recargar cuenta con ", value);
            case 14 -> TextFormatter.withPrefix("Fyll på med ", value);
            case 15 -> TextFormatter.withPrefix("เติมเงินด้วย ", value);
            // This locale puts the value first and the fixed text after it, so it uses withSuffix.
            // Keep the argument order (value, then text) if the wording changes. Otherwise the
            // label will read with the wallet name in the wrong place.
            case 16 -> TextFormatter.withSuffix(value, " ile yükleme yapın");
            case 17 -> TextFormatter.withPrefix("Поповнити за допомогою ", value);
            // This is the same suffix pattern as case 16. The value comes before the fixed phrase,
            // so the phrase is passed as the second argument.
            case 18 -> TextFormatter.withSuffix(value, " کے ساتھ ٹاپ اپ کریں");
            default -> TextFormatter.withPrefix("Top up with ", value);
        };
    }

    @Override
    public String getWithCardLabel(String value) {
        return switch (localeIndex) {
            case 0 -> TextFormatter.withPrefix("with card: ", value);
            case 1 -> TextFormatter.withPrefix("with card: ", value);
            case 2 -> TextFormatter.withPrefix("fra kort: ", value);
            case 3 -> TextFormatter.withPrefix("with card: ", value);
            case 4 -> TextFormatter.withPrefix("kartą: ", value);
            case 5 -> TextFormatter.withPrefix("com o cartão: ", value);
            case 6 -> TextFormatter.withPrefix("com cartão: ", value);
            case 7 -> TextFormatter.withPrefix("de pe cardul: ", value);
            // This literal is partly written as Unicode escapes. The compiler turns them into the
            // same characters as typing them directly, so the result matches the other literals in
            // this switch.
            case 8 -> TextFormatter.withPrefix("c \u043a\u0430\u0440\u0442\u044b: ", value);
            case 9 -> TextFormatter.withPrefix("karticom: ", value);
            case 10 -> TextFormatter.withPrefix("with card: ", value);
            case 11 -> TextFormatter.withPrefix("kartou: ", value);
            case 12 -> TextFormatter.withPrefix("kaarka: ", value);
            case 13 -> TextFormatter.withPrefix("con tarjeta ", value);
            case 14 -> TextFormatter.withPrefix("med kort: ", value);
            case 15 -> TextFormatter.withPrefix("ด้วยบัตร: ", value);
            case 16 -> TextFormatter.withPrefix("kart ile: ", value);
            case 17 -> TextFormatter.withPrefix("з картки: ", value);
            case 18 -> TextFormatter.withPrefix("کارڈ سے: ", value);
            default -> TextFormatter.withPrefix("with card: ", value);
        };
    }

    /**
     * This returns a fixed label with no argument. Every branch yields a non-null constant, so
     * callers always get text for any index.
     */
    @Override
    public String getNameLabel() {
        return switch (localeIndex) {
            case 0 -> "Name";
            case 1 -> "Name";
            case 2 -> "Navn";
            case 3 -> "Name";
            case 4 -> "Imię";
            case 5 -> "Nome";
            case 6 -> "Nome";
            case 7 -> "Prenume";
            case 8 -> "Имя";
            case 9 -> "Ime";
            case 10 -> "Name";
            case 11 -> "Meno";
            case 12 -> "Magaca";
            case 13 -> "Nombre";
            case 14 -> "Namn";
            case 15 -> "ชื่อ";
            case 16 -> "Adı";
            // This name is written entirely as Unicode escapes. Edit it as escapes or as the
            // equivalent characters; both compile to the same string.
            case 17 -> "\u0406\u043c\u2019\u044f";
            case 18 -> "نام";
            default -> "Name";
        };
    }

    /**
     * Only the app name is inserted into the phrase here, with no value argument. The app name is
     * kept the same across all locales, so text matching on it still finds it.
     */
    @Override
    public String getOpenDanaAppLabel() {
        return switch (localeIndex) {
            case 0 -> "Open DANA app";
            case 1 -> "Open DANA app";
            case 2 -> "Open DANA app";
            case 3 -> "Open DANA app";
            case 4 -> "Otwórz aplikację DANA";
            case 5 -> "Abrir o aplicativo DANA";
            case 6 -> "Abrir a aplicação DANA";
            case 7 -> "Deschideți aplicația DANA";
            case 8 -> "Открыть приложение DANA";
            case 9 -> "Otvori DANA aplikaciju";
            case 10 -> "Open DANA app";
            case 11 -> "Otvoriť aplikáciu DANA";
            case 12 -> "Fur barnaamijka  DANA";
            case 13 -> "Abrir la aplicación DANA";
            case 14 -> "Öppna DANA-appen";
            case 15 -> "เปิดแอป DANA";
            case 16 -> "DANA uygulamasını aç";
            case 17 -> "Відкрити додаток DANA";
            case 18 -> "DANA ایپ کھولیں";
            default -> "Open DANA app";
        };
    }

    @Override
    public String getOpenGoPayAppLabel() {
        return switch (localeIndex) {
            case 0 -> "Open GoPay app";
            case 1 -> "Open GoPay app";
            case 2 -> "ÅpneGoPay-appen";
            case 3 -> "Open GoPay app";
            case 4 -> "Otwórz aplikację GoPay";
            case 5 -> "Abrir o aplicativo GoPay";
            case 6 -> "Abrir a aplicação GoPay";
            case 7 -> "Deschideți aplicația GoPay";
            case 8 -> "Открыть приложение GoPay";
            case 9 -> "Otvori aplikaciju GoPay";
            case 10 -> "Open GoPay app";
            case 11 -> "Otvoriť aplikáciu GoPay";
            case 12 -> "Fur barnaamijka  GoPay";
            case 13 -> "Abrir la aplicación GoPay";
            case 14 -> "Öppna GoPay-appen";
            case 15 -> "เปิดแอป GoPay";
            case 16 -> "GoPay uygulamasını aç";
            case 17 -> "Відкрити додаток GoPay";
            case 18 -> "GoPay ایپ کو کھولیں";
            default -> "Open GoPay app";
        };
    }

    /**
     * This message always refers to the DANA app, whatever the caller's flow. There is no GoPay
     * counterpart in this class, so a GoPay screen that uses it will show the DANA wording.
     */
    @Override
    public String getAppNotInstalledMessage() {
        return switch (localeIndex) {
            case 0 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 1 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 2 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 3 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 4 -> "Jeśli aplikacja DANA nie jest zainstalowana na telefonie, przejdziesz do sklepu z aplikacjami.";
            case 5 -> "Se o aplicativo DANA não estiver instalado no seu telefone, você será redirecionado para a loja de aplicativos.";
            case 6 -> "Se a aplicação DANA não estiver instalada no seu telefone, será reencaminhado para a loja de aplicações.";
            case 7 -> "Dacă aplicația DANA nu este instalată pe telefonul dvs., veți fi redirecționat către magazinul de aplicații.";
            case 8 -> "Если на вашем телефоне не установлено приложение DANA, вы будете перенаправлены в магазин приложений.";
            case 9 -> "Ako DANA aplikacija nije instalirana na vašem telefonu, bićete preusmereni na App Store.";
            case 10 -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
            case 11 -> "Ak aplikácia DANA nie je vo vašom telefóne nainštalovaná, presmerujeme vás do obchodu s aplikáciami.";
            case 12 -> "Haddii barnaamijka DANA aanu ku rakibnayn taleefankaaga, waxaa laguu wareejin doonaa dukaanka barnaamijka.";
            case 13 -> "Si la aplicación DANA no está instalada en tu teléfono, el sistema te redirigirá a la tienda de aplicaciones.";
            case 14 -> "Om DANA-appen inte installeras på telefonen omdirigeras du till appbutiken.";
            case 15 -> "หากไม่ได้ติดตั้งแอป DANA บนโทรศัพท์ของคุณ คุณจะถูกเปลี่ยนเส้นทางไปยังร้านค้าแอป";
            case 16 -> "DANA uygulaması, telefonunuzda yüklü değilse uygulama mağazasına yönlendirilirsiniz.";
            case 17 -> "Якщо додаток DANA не встановлено, відкриється магазин додатків.";
            case 18 -> "اگر DANA ایپ آپ کے فون پر انسٹال نہیں ہے، تو آپ کو ایپ اسٹور پر ری ڈائریکٹ کر دیا جائے گا۔";
            default -> "If the DANA app is not installed on your phone, you will be redirected to the app store.";
        };
    }
}
