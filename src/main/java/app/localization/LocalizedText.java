/*
 * Supplies the app's user-facing strings in several languages, with the language fixed per
 * instance by the integer variant given to the constructor: variants 0, 1 and 2 hold Polish,
 * Serbian (Latin script) and Swedish texts, and every other value, negatives included, takes each
 * getter's default branch. Most getters return a fixed literal. The parameterised ones pass fixed
 * text pieces and caller values, in reading order, to the TextFormatter and MessageFormatter
 * helpers or to String.concat, and the plural-aware ones also take a plural category name that
 * picks the wording. The only state is the final variant field, so calls need no particular order.
 * Two members stand apart: updateBackgroundPadding keeps padding and insets in step between a
 * CardView and its background object, and getFlagValue uses the same variant, in the range 5 to
 * 25, to choose which configuration value to read and return boxed.
 */
package app.localization;



import app.strings.TextFormatter;
import text.MessageFormatter;
import androidx.cardview.widget.CardView;

import app.ui.api.TextSource;

import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.I3_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;

public class LocalizedText implements MessageSource, TextSource, LabelTexts {
    // Picks the language of the text getters and the flag read by getFlagValue().
    public final int variant;

    /**
     * Accepts any int without a range check. Values outside 0 to 2 are not rejected; they make
     * every text getter return its default branch, and only 5 to 25 reach specific cases in
     * getFlagValue. Because variant is final, switching language means building a new instance.
     */
    public LocalizedText(int variant) {
        this.variant = variant;
    }

    @Override
    public String getCallLabel() {
        // Each case returns at once, so no break is needed and no case falls through to the next.
        // The default label catches every value other than 0, 1 and 2, and the text getters that
        // follow all use this same four-way layout.
        switch (variant) {
            case 0: return "Zadzwoń";
            case 1: return "Poziv";
            case 2: return "Ring";
            default: return "Call";
        }
    }

    @Override
    public String getDiscountActiveMessage(String days, String pluralForm) {
        switch (variant) {
            case 0:
                // A switch on a null String throws NullPointerException, so null is turned into
                // "other" before the inner switch; every branch of the plural-aware getters
                // repeats this guard for its own switch.
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // For variant 0 the "few", "many" and default cases pass identical pieces;
                    // only "one" changes the noun to "dzień". Example: days "1" with "one" passes
                    // "1" between the opening text and " dzień. ...", so the count sits directly
                    // before the noun.
                    case "one": return MessageFormatter.j("Ta zniżka jest dostępna przez ", days, " dzień. Będzie stosowana począwszy od Twojego następnego zlecenia.");
                    case "few": return MessageFormatter.j("Ta zniżka jest dostępna przez ", days, " dni. Będzie stosowana począwszy od Twojego następnego zlecenia.");
                    case "many": return MessageFormatter.j("Ta zniżka jest dostępna przez ", days, " dni. Będzie stosowana począwszy od Twojego następnego zlecenia.");
                    default: return MessageFormatter.j("Ta zniżka jest dostępna przez ", days, " dni. Będzie stosowana począwszy od Twojego następnego zlecenia.");
                }
            case 1:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Variant 1 tells apart only "one" ("dan") and everything else ("dana"); a
                    // "many" category reaches the default case and reads the same as "few".
                    case "one": return MessageFormatter.j("Ovaj popust biće dostupan ", days, " dan. Primeniće se počev od prve sledeće porudžbine.");
                    case "few": return MessageFormatter.j("Ovaj popust biće dostupan ", days, " dana. Primeniće se počev od prve sledeće porudžbine.");
                    default: return MessageFormatter.j("Ovaj popust biće dostupan ", days, " dana. Primeniće se počev od prve sledeće porudžbine.");
                }
            case 2:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Variant 2 has two forms: "one" gets "dag", and every other category, "few"
                    // and "many" included, gets "dagar".
                    case "one": return MessageFormatter.j("Rabatten är tillgänglig i ", days, " dag. Den kommer att användas från och med nästa beställning.");
                    default: return MessageFormatter.j("Rabatten är tillgänglig i ", days, " dagar. Den kommer att användas från och med nästa beställning.");
                }
            default:
                // This branch serves every variant outside 0 to 2, so variant 7 or -1 also lands
                // here with its own null guard. Its sentence carries different content from the
                // other three, stopping after the day count with no remark about the next order.
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Example: days "1" with "one" gives the singular " day." ending; days "1"
                    // with "other" would still say " days.", since only the category decides the
                    // wording.
                    case "one": return MessageFormatter.j("This discount is now active and will be available for ", days, " day.");
                    default: return MessageFormatter.j("This discount is now active and will be available for ", days, " days.");
                }
        }
    }

    @Override
    public String getTopUpWalletTitle() {
        // Stands beside getTopUpShortLabel, getTopUpBalanceLabel and getTopUpWithCouponLabel; each
        // holds its own copies of the words, so rewording the top-up term means editing each
        // getter.
        switch (variant) {
            case 0: return "Zasil portfel";
            case 1: return "Dopuni novčanik";
            case 2: return "Fyll på plånbok";
            default: return "Top up wallet";
        }
    }

    @Override
    public String getLocalTimeInMessage(String location) {
        switch (variant) {
            // TextFormatter.p receives the prefix first and the caller value second in every
            // branch, which keeps the place name at the end of the text.
            case 0: return TextFormatter.p("Czas lokalny w ", location);
            case 1: return TextFormatter.p("Lokalno vreme u ", location);
            case 2: return TextFormatter.p("Lokal tid i ", location);
            default: return TextFormatter.p("Giờ địa phương ở ", location);
        }
    }

    @Override
    public String getPreorderCreatedMessage() {
        switch (variant) {
            case 0: return "Zaplanowano przejazd!";
            case 1: return "Kreirana je prethodna narudžbina!";
            case 2: return "Förbeställning har skapats!";
            default: return "Preorder created!";
        }
    }

    @Override
    public String getTransactionFeesNotice() {
        switch (variant) {
            case 0: return "Mogą obowiązywać opłaty transakcyjne";
            case 1: return "Može biti naplaćena naknada za troškove transakcije";
            case 2: return "Transaktionsavgifter kan tillkomma";
            default: return "Transaction fees may apply";
        }
    }

    @Override
    public String getPerHourLabel() {
        switch (variant) {
            case 0: return "Za godzinę";
            case 1: return "Po satu";
            case 2: return "Per timme";
            default: return "Mỗi giờ";
        }
    }

    @Override
    public String getCancelOrderTitle() {
        switch (variant) {
            case 0: return "Anuluj zamówienie";
            case 1: return "Otkaži narudžbinu";
            case 2: return "Annullera beställning";
            default: return "Hủy đơn hàng";
        }
    }

    @Override
    public String getGroceriesLabel() {
        switch (variant) {
            case 0: return "Zakupy";
            case 1: return "Namirnice";
            case 2: return "Livsmedel";
            default: return "Groceries";
        }
    }

    @Override
    public String getChangeTipTitle() {
        switch (variant) {
            case 0: return "Zmień kwotę napiwków";
            case 1: return "Promenite iznos napojnice";
            case 2: return "Ändra dricksbelopp";
            default: return "Change tip amount";
        }
    }

    @Override
    public String getOrJoinMessage(String option1, String option2) {
        switch (variant) {
            case 0: return TextFormatter.e(option1, " lub ", option2);
            case 1: return TextFormatter.e(option1, " ili ", option2);
            case 2: return TextFormatter.e(option1, " eller ", option2);
            default: return TextFormatter.e(option1, " hoặc ", option2);
        }
    }

    @Override
    public String getInviteFriendsDiscountMessage(String discount) {
        switch (variant) {
            case 0: return MessageFormatter.j("Zaproś znajomych, a otrzymają ", discount, " rabat.");
            case 1: return MessageFormatter.j("Pozovite svoje prijatelje, oni će dobiti ", discount, " popusta.");
            // Unlike the other branches, this one keeps the sentence-final period as its own third
            // piece so the discount can close the sentence.
            case 2: return MessageFormatter.j("Bjud in dina vänner så får de en rabatt värd ", discount, ".");
            default: return MessageFormatter.j("Invite your friends, and they’ll get a ", discount, " discount.");
        }
    }

    @Override
    public String getTollsNotIncludedNote() {
        switch (variant) {
            case 0: return "Opłaty drogowe nie są wliczone";
            case 1: return "Putarine nisu uključene";
            case 2: return "Vägtullar inkluderas inte";
            default: return "Tolls not included";
        }
    }

    @Override
    public String getInvalidBookingTimeMessage() {
        switch (variant) {
            case 0: return "Nieistniejący czas rezerwacji";
            case 1: return "Neispravno vreme rezervacije";
            case 2: return "Icke-existerande bokningstid";
            default: return "Thời gian đặt xe không tồn tại";
        }
    }

    @Override
    public String getNoDriversAvailableMessage() {
        switch (variant) {
            case 0: return "Brak dostępnych kierowców";
            case 1: return "Nema dostupnih vozača";
            case 2: return "Inga tillgängliga förare";
            default: return "Không có sẵn tài xế";
        }
    }

    @Override
    public String getWalletInfoTitle() {
        switch (variant) {
            case 0: return "Informacje o portfelu";
            case 1: return "O novčaniku";
            case 2: return "Om plånbok";
            default: return "About wallet";
        }
    }

    @Override
    public String getLeftToPayMessage(String amount) {
        switch (variant) {
            case 0: return TextFormatter.p("Nadal do zapłacenia ", amount);
            case 1: return TextFormatter.p("Još treba da platite ", amount);
            case 2: return TextFormatter.p("Kvar att betala ", amount);
            default: return TextFormatter.p("Left to pay ", amount);
        }
    }

    @Override
    public String getStopAtMessage(String time) {
        switch (variant) {
            case 0: return TextFormatter.p("Zatrzymanie o ", time);
            case 1: return TextFormatter.p("Zaustavljanje u ", time);
            case 2: return TextFormatter.p("Stopp kl. ", time);
            default: return TextFormatter.p("Stop at ", time);
        }
    }

    @Override
    public String getPaymentCompletedMessage() {
        switch (variant) {
            case 0: return "Płatność zakończona";
            case 1: return "Plaćanje izvršeno";
            case 2: return "Betalningen har slutförts";
            default: return "Payment completed";
        }
    }

    @Override
    public String getOperatorCancelledMessage() {
        switch (variant) {
            case 0: return "Anulowany przez operatora";
            case 1: return "Operater je otkazao vožnju";
            case 2: return "Annullerad av operatör";
            default: return "Hủy bởi điều phối viên";
        }
    }

    @Override
    public String getUpdatePriceLabel() {
        switch (variant) {
            case 0: return "Zaktualizuj cenę";
            case 1: return "Ažuriraj cenu";
            case 2: return "Uppdatera priset";
            default: return "Update the price";
        }
    }

    @Override
    public String getNotPaidLabel() {
        switch (variant) {
            case 0: return "Nieopłacone";
            case 1: return "Još uvek nije plaćeno";
            case 2: return "Inte betald";
            default: return "Not paid";
        }
    }

    @Override
    public String getTimeAfterChangeLabel() {
        switch (variant) {
            case 0: return "Czas po zmianie";
            case 1: return "Vreme nakon pomeranja.";
            case 2: return "Tid efter skift";
            default: return "Thời gian sau khi chuyển đổi";
        }
    }

    @Override
    public String getSendEmailLabel() {
        switch (variant) {
            case 0: return "Wyślij e-mail";
            case 1: return "Pošalji imejl";
            case 2: return "Skicka e-post";
            default: return "Send email";
        }
    }

    @Override
    public String getReasonLabel() {
        switch (variant) {
            case 0: return "Powód";
            case 1: return "Razlog";
            case 2: return "Orsak";
            default: return "Reason";
        }
    }

    @Override
    public String getAddStopLabel() {
        switch (variant) {
            case 0: return "Dodaj stop";
            case 1: return "Dodajte zaustavljanje";
            case 2: return "Lägg till stopp";
            default: return "Add a stop";
        }
    }

    /**
     * Close in meaning to getCannotDeleteDestinationMessage, but the two getters hold different
     * words in every branch, so neither can stand in for the other without changing the visible
     * text.
     */
    @Override
    public String getCannotDeleteDropOffMessage() {
        switch (variant) {
            case 0: return "Nie można usunąć miejsca docelowego";
            // The Serbian text writes ć as the letter c followed by U+0301 COMBINING ACUTE ACCENT,
            // not as one precomposed char. It looks the same on screen but has one more char and
            // is not equal under String.equals to a string using the precomposed letter.
            case 1: return "Nije moguc\u0301e izbrisati adresu odredišta";
            case 2: return "Kan inte ta bort avlämningsadress";
            default: return "Can't delete drop-off address";
        }
    }

    /**
     * The Polish entry and the English default are separate literals; each branch can be changed
     * alone because nothing here derives one language's text from another.
     */
    @Override
    public String getTipLabel() {
        switch (variant) {
            case 0: return "Wskazówka";
            case 1: return "Napojnica";
            case 2: return "Dricks";
            default: return "Tip";
        }
    }

    @Override
    public String getNoServiceInAreaMessage() {
        switch (variant) {
            case 0: return "Brak usług w tym obszarze";
            case 1: return "U ovoj oblasti nema usluge";
            case 2: return "Ingen service i det här området";
            default: return "No service in this area";
        }
    }

    /**
     * Returns the same four strings as getPromoShortLabel; each copy is separate, so edits must be
     * made in both.
     */
    @Override
    public String getPromoLabel() {
        switch (variant) {
            case 0: return "Promo";
            case 1: return "Promotivno";
            case 2: return "Erbjudanden";
            default: return "Khuyến mại";
        }
    }

    @Override
    public String getForCardPaymentsLabel() {
        // Every branch starts in lower case, so the text reads as the continuation of a longer
        // label rather than as a standalone heading.
        switch (variant) {
            case 0: return "dla płatności kartą";
            case 1: return "za plaćanje karticom";
            case 2: return "för kortbetalningar";
            default: return "for card payments";
        }
    }

    @Override
    public String getOrderStatusChangeFailedMessage() {
        switch (variant) {
            case 0: return "Niepowodzenie zmiany statusu zamówienia";
            case 1: return "Promena statusa narudžbine odbijena";
            case 2: return "Misslyckades med att ändra beställningens status";
            default: return "Không thể thay đổi trạng thái đơn hàng";
        }
    }

    @Override
    public String getSetPointOnMapLabel() {
        switch (variant) {
            case 0: return "Ustaw punkt na mapie";
            case 1: return "Postavi tačku na mapi";
            case 2: return "Välj plats på kartan";
            default: return "Set point on map";
        }
    }

    /**
     * getFoodCategoryLabel returns identical strings in every branch, and getEatsLabel matches in
     * variants 0 to 2 but has its own default.
     */
    @Override
    public String getFoodLabel() {
        switch (variant) {
            case 0: return "Jedzenie";
            case 1: return "Hrana";
            case 2: return "Mat";
            default: return "Food";
        }
    }

    @Override
    public String getDrivingInProgressLabel() {
        switch (variant) {
            case 0: return "W drodze";
            case 1: return "Vožnja u toku";
            case 2: return "På en körning";
            default: return "Đang trên đường đi";
        }
    }

    @Override
    public String getWriteMessageLabel() {
        switch (variant) {
            case 0: return "Napisz wiadomość";
            case 1: return "Napiši poruku";
            case 2: return "Skriv ett meddelande";
            default: return "Write a message";
        }
    }

    @Override
    public String getTopUpShortLabel() {
        switch (variant) {
            case 0: return "Zasil";
            case 1: return "Dopuni";
            case 2: return "Fyll på";
            default: return "Top up";
        }
    }

    @Override
    public String getShowRouteLabel() {
        switch (variant) {
            case 0: return "Pokaż trasę";
            case 1: return "Prikaži rutu";
            case 2: return "Visa rutt";
            default: return "Show the route";
        }
    }

    @Override
    public String getRideLabel() {
        switch (variant) {
            case 0: return "Przejazd";
            case 1: return "Vožnja";
            case 2: return "Resa";
            default: return "Ride";
        }
    }

    @Override
    public String getPromoCodeExpiredMessage() {
        switch (variant) {
            case 0: return "Dany kod wygasł lub przekroczył limit użycia.\nProszę, spróbuj użyć innego.";
            case 1: return "Trenutni promotivni kod je istekao ili ste prekoračili limit korišćenja\nMolimo pokušajte neki drugi.";
            case 2: return "Nuvarande erbjudandenskod har utgått eller använts maximalt antal gånger.\nVar vänlig pröva en annan.";
            default: return "Mã số khuyến mại hiện tại đã hết hạn hoặc quá hạn sử dụng.\nVui lòng thử mã số khác.";
        }
    }

    @Override
    public String getOnMyWayMessage(String link) {
        switch (variant) {
            case 0: return TextFormatter.p("Jestem w drodze! Śledź mój postęp tutaj: ", link);
            case 1: return TextFormatter.p("Dolazim! Moju poziciju možete pratiti ovde: ", link);
            case 2: return TextFormatter.p("Jag är på väg! Spåra min resa här: ", link);
            default: return TextFormatter.p("I'm on my way! Track my progress here: ", link);
        }
    }

    /**
     * Variants 0, 1 and the default happen to share the literal "Supermarket"; they remain
     * separate branches, so one can change without the others.
     */
    @Override
    public String getSupermarketLabel() {
        switch (variant) {
            case 0: return "Supermarket";
            case 1: return "Supermarket";
            case 2: return "Stormarknad";
            default: return "Supermarket";
        }
    }

    @Override
    public String getGetHelpLabel() {
        switch (variant) {
            case 0: return "Uzyskaj pomoc";
            case 1: return "Pomoć";
            case 2: return "Få hjälp";
            default: return "Get help";
        }
    }

    @Override
    public String getAcceptedLabel() {
        switch (variant) {
            case 0: return "Zaakceptowane";
            case 1: return "Prihvaćeno";
            case 2: return "Accepterad";
            default: return "Accepted";
        }
    }

    @Override
    public String getMaxRangeMessage(String min, String max) {
        switch (variant) {
            case 0: return TextFormatter.e(min, ", maksymalnie ", max);
            case 1: return TextFormatter.e(min, ", maks. ", max);
            case 2: return TextFormatter.e(min, ", max ", max);
            default: return TextFormatter.e(min, ", max ", max);
        }
    }

    @Override
    public String getSubmitLabel() {
        switch (variant) {
            case 0: return "Zatwierdź";
            case 1: return "Pošalji";
            case 2: return "Skicka";
            default: return "Submit";
        }
    }

    @Override
    public String getSetPickUpPointLabel() {
        switch (variant) {
            case 0: return "Ustaw odbiór";
            case 1: return "Podesite mesto preuzimanja";
            case 2: return "Ange upphämtningsplats";
            default: return "Set pick-up point";
        }
    }

    @Override
    public String getWalletFaqText() {
        switch (variant) {
            case 0: return "Co to jest Portfel?\nPortfel służy jako źródło płatności za zlecenia. Doładuj go przed podróżą i zapłać nim za przejazd po jego ukończeniu.\n\nDlaczego saldo mojego Portfela jest ujemne?\nJeśli płatność za poprzednie zlecenie kartą lub za pomocą Portfela nie powiodła się lub powiodła się tylko częściowo, reszta należności została pobrana z Twojego Portfela. Mogło się tak stać również, jeśli często anulowałeś(-aś) zlecenia ze swojego konta, za co naliczono opłaty.\n\nJak mogę zasilić mój Portfel?\nSaldo Portfela można uzupełnić za pomocą kodów doładowania lub karty płatniczej. Dostępne są również inne metody doładowania.\n\nCzy moje saldo Portfela straci ważność?\nNie, saldo Portfela nigdy nie traci ważności.\n\nCzy mogę wypłacić środki z Portfela?\nNie, środków możesz użyć tylko do płacenia za zlecenia.";
            case 1: return "Šta je Novčanik?\nNovčanik je izvor plaćanja za vaše narudžbine.\nDopunite ga pre vožnje i koristite za plaćanje vožnje nakon što se ona završi.\n\nZašto je moj saldo novčanika negativan? \nAko je plaćanje prethodne vožnje putem kartice ili novčanika bilo neuspešno ili delimično uspešno, deo uplate je skinut sa salda vašeg novčanika. Takođe, možda ste previše puta otkazali vožnje i to vam je bilo naplaćeno.\n\nKako mogu da dopunim moj novčanik? \nVaš saldo novčanika možete dopuniti pomoću kodova za dopunu ili platnih kartica. Uskoro će biti dostupno još načina za dopunu. \n\nDa li moj saldo novčanika ističe? \nNe, saldo nikada ne ističe. \n\nDa li mogu da podignem novac sa novčanika? \nNe, možete da ga koristite samo za plaćanje vožnji.";
            case 2: return "Vad är plånboken?\nPlånboken är betalningskällan för dina beställningar. Fyll på före resan och använd den när du betalar för resan efter att den slutförts.\n\nVarför är mitt plånbokssaldo negativt?\nOm det inte gick att betala föregående beställning med kort eller plånbok, eller om den betalades delvis, kommer resten av betalningen att debiteras din plånbok. Du kanske även gjort för många avbokningar från ditt konto och debiterades för dem.\n\nHur fyller jag på min plånbok?\nDu kan fylla på ditt plånbokssaldo med påfyllningskoder eller betalningskort. Fler påfyllningsmetoder är tillgängliga.\n\nSlutar mitt plånbokssaldo att gälla?\nNej, det slutar aldrig att gälla.\n\nKan jag ta ut mitt plånbokssaldo?\nNej, du kan bara använda det för att betala för beställningar.";
            default: return "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders.";
        }
    }

    @Override
    public String getAddStopShortLabel() {
        switch (variant) {
            case 0: return "Dodaj postój";
            case 1: return "Dodaj zaustavljanje";
            case 2: return "Lägg till stopp";
            default: return "Add stop";
        }
    }

    @Override
    public String getInviteCouponMessage(String coupon) {
        switch (variant) {
            case 0: return MessageFormatter.j("Zaproś znajomych, a kiedy dokonają rezerwacji, Ty otrzymasz ", coupon, " kupon.");
            case 1: return MessageFormatter.j("Pozovite svoje prijatelje i kada oni rezervišu vi ćete takođe dobiti kupon sa ", coupon, " popusta.");
            case 2: return MessageFormatter.j("Bjud in dina vänner så får du en ", coupon, "-kupong när de gör en bokning.");
            default: return MessageFormatter.j("Invite your friends and when they book you get ", coupon, " coupon as well.");
        }
    }

    @Override
    public String getCancellationFeeMessage(String fee) {
        switch (variant) {
            case 0: return TextFormatter.p("Zamówienie zostało anulowane, ponieważ nie było cię w punkcie odbioru. Obciążono cię kwotą ", fee);
            case 1: return TextFormatter.p("Rezervacija je otkazana jer se niste pojavili. Naknada za otkazivanje iznosi ", fee);
            case 2: return TextFormatter.p("Beställningen avbröts eftersom du inte dök upp på upphämtningsplatsen. Avbokningsavgiften är ", fee);
            default: return TextFormatter.p("Đặt xe bị hủy vì bạn không xuất hiện. Bạn đã bị tính phí ", fee);
        }
    }

    @Override
    public String getSelectPickUpPointLabel() {
        switch (variant) {
            case 0: return "Wybierz punkt odbioru";
            case 1: return "Izaberite mesto preuzimanja";
            case 2: return "Välj upphämtningsplats";
            default: return "Select pick-up point";
        }
    }

    @Override
    public String getEnjoyServiceMessage() {
        switch (variant) {
            case 0: return "Miłej usługi!";
            case 1: return "Uživajte u usluzi!";
            case 2: return "Vi hoppas att du gillar tjänsten!";
            default: return "Enjoy the service!";
        }
    }

    @Override
    public String getOrderPriceLabel() {
        switch (variant) {
            case 0: return "Cena zlecenia";
            case 1: return "Cena narudžbine";
            case 2: return "Beställningspris";
            default: return "Order price";
        }
    }

    @Override
    public String getSelectCurrencyLabel() {
        switch (variant) {
            case 0: return "Wybierz walutę";
            case 1: return "Izaberi valutu";
            case 2: return "Välj valuta";
            default: return "Select currency";
        }
    }

    @Override
    public String getHighDemandExplanation() {
        switch (variant) {
            case 0: return "Znajdujesz się w obszarze o dużym popycie. To znaczy, że zamówienie może kosztować więcej niż zwykle. Ceny w okresie szczytu pozwalają nam przyciągnąć więcej kierowców do obszarów o dużym popycie i zaspokoić go.";
            case 1: return "Nalazite se u oblasti velike potražnje. To znači da narudžbina može koštati više nego obično. Visoke cene nam omoguc\u0301avaju da privučemo više vozača u prometna područja i zadovoljimo potražnju.";
            case 2: return "Du är i ett område med hög efterfrågan. Det innebär att beställningen kan kosta mer än vanligt. Med prisökning kan vi locka fler förare till områden med hög aktivitet och uppfylla efterfrågan.";
            default: return "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand.";
        }
    }

    @Override
    public String getPharmacyLabel() {
        switch (variant) {
            case 0: return "Apteka";
            case 1: return "Apoteka";
            case 2: return "Apotek";
            default: return "Pharmacy";
        }
    }

    @Override
    public String getShareLabel() {
        switch (variant) {
            case 0: return "Podziel się";
            case 1: return "Podeli";
            case 2: return "Dela";
            default: return "Share";
        }
    }

    @Override
    public String getPromoCodeUsageLimitMessage() {
        switch (variant) {
            case 0: return "Dany kod przekroczył limit użycia.\nProszę, spróbuj użyć innego.";
            case 1: return "Trenutni promotivi kod je prekoračio limit korišćenja.\nMolimo pokušajte neki drugi.";
            case 2: return "Nuvarande erbjudandenskod har använts maximalt gånger.\nVar vänlig pröva en annan.";
            default: return "Mã số khuyến mại hiện tại đã chạm mức quá hạn sử dụng.\nVui lòng thử mã số khác.";
        }
    }

    @Override
    public String getDeleteOrderLabel() {
        switch (variant) {
            case 0: return "Usuń zamówienie";
            case 1: return "Obrišite narudžbinu";
            case 2: return "Ta bort beställning";
            default: return "Delete order";
        }
    }

    @Override
    public String getSeatsCountMessage(String count, String pluralForm) {
        switch (variant) {
            case 0:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Variant 0 has distinct nouns for "one", "few" and "many"; its default reuses
                    // the "few" noun "miejsca".
                    case "one": return TextFormatter.d(count, " miejsce");
                    case "few": return TextFormatter.d(count, " miejsca");
                    case "many": return TextFormatter.d(count, " miejsc");
                    default: return TextFormatter.d(count, " miejsca");
                }
            case 1:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    case "one": return TextFormatter.d(count, " sedište");
                    case "few": return TextFormatter.d(count, " sedišta");
                    // This is the only case here that calls TextFormatter.p with the label first;
                    // every other case calls TextFormatter.d with the count first.
                    default: return TextFormatter.p("Sedišta: ", count);
                }
            case 2:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Variant 2 separates only "one" ("säte") from every other category ("säten").
                    case "one": return TextFormatter.d(count, " säte");
                    default: return TextFormatter.d(count, " säten");
                }
            default:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Example: count "1" with "one" passes "1" and " seat"; count "2" with "other"
                    // passes "2" and " seats".
                    case "one": return TextFormatter.d(count, " seat");
                    default: return TextFormatter.d(count, " seats");
                }
        }
    }

    @Override
    public String getMarketLabel() {
        // Variant 0 and the default both return "Market"; getMarketplaceLabel is a different
        // getter with its own words.
        switch (variant) {
            case 0: return "Market";
            case 1: return "Pijaca";
            case 2: return "Marknad";
            default: return "Market";
        }
    }

    @Override
    public String getFasterRideQuestion() {
        switch (variant) {
            case 0: return "Chcesz szybciej zdobyć przejazd?";
            case 1: return "Želite li brže dobiti vožnju?";
            case 2: return "Vill du få en resa snabbare?";
            default: return "Want to get a ride faster?";
        }
    }

    @Override
    public String getSetUpOrderLabel() {
        switch (variant) {
            case 0: return "Ustaw zamówienie";
            case 1: return "Podesite svoju porudžbinu";
            case 2: return "Skapa din beställning";
            default: return "Set up your order";
        }
    }

    @Override
    public String getSearchingDriverMessage() {
        switch (variant) {
            case 0: return "Wyszukujemy kierowcę";
            case 1: return "Pretraga vozača";
            case 2: return "Letar efter förare";
            default: return "Tìm kiếm tài xế";
        }
    }

    @Override
    public String getAddPaymentMethodLabel() {
        switch (variant) {
            case 0: return "Dodaj metodę płatności";
            case 1: return "Dodajte sredstvo plaćanja";
            case 2: return "Lägg till betalningsmetod";
            default: return "Thêm phương thức thanh toán";
        }
    }

    @Override
    public String getMoreLabel() {
        switch (variant) {
            case 0: return "Więcej";
            case 1: return "Više";
            case 2: return "Mer";
            default: return "Thêm";
        }
    }

    @Override
    public String getHomeLabel() {
        switch (variant) {
            case 0: return "Dom";
            case 1: return "Kuća";
            case 2: return "Hemma";
            default: return "Nhà";
        }
    }

    @Override
    public String getConfirmCancelQuestion() {
        switch (variant) {
            case 0: return "Czy na pewno chcesz anulować zamówienie?";
            case 1: return "Da li zaista želite da otkažete narudžbinu?";
            case 2: return "Vill du verkligen annullera beställningen?";
            default: return "Bạn thực sự muốn hủy đơn hàng?";
        }
    }

    @Override
    public String getThankYouLabel() {
        switch (variant) {
            case 0: return "Dziękuję Ci :)";
            case 1: return "Hvala :)";
            case 2: return "Tack! :)";
            default: return "Thank you :)";
        }
    }

    @Override
    public String getMinimarketLabel() {
        switch (variant) {
            case 0: return "Minimarket";
            case 1: return "Mini market";
            case 2: return "Närbutik";
            default: return "Minimarket";
        }
    }

    @Override
    public String getExpressLabel() {
        switch (variant) {
            case 0: return "Ekspres";
            case 1: return "Ekspresna";
            case 2: return "Express";
            default: return "Express";
        }
    }

    @Override
    public String getFromToRangeMessage(String min, String max) {
        switch (variant) {
            case 0: return TextFormatter.f("od ", min, " do ", max);
            case 1: return TextFormatter.f("od ", min, " do ", max);
            case 2: return TextFormatter.f("Från ", min, " till ", max);
            default: return TextFormatter.f("từ ", min, " đến ", max);
        }
    }

    @Override
    public String getOtherLabel() {
        switch (variant) {
            case 0: return "Inny";
            case 1: return "drugi";
            case 2: return "Annat";
            default: return "Other";
        }
    }

    @Override
    public String getOrderCancelledNoShowMessage() {
        switch (variant) {
            case 0: return "Zamówienie zostało anulowane, ponieważ nie było cię w punkcie odbioru.";
            case 1: return "Rezervacija je otkazana jer se niste pojavili.";
            case 2: return "Beställningen avbröts eftersom du inte dök upp på upphämtningsplatsen.";
            default: return "Đặt xe đã bị hủy vì bạn không có mặt.";
        }
    }

    @Override
    public String getStopLabel() {
        switch (variant) {
            case 0: return "Stop";
            case 1: return "Zaustavljanje";
            case 2: return "Stopp";
            default: return "Stop";
        }
    }

    @Override
    public String getDefaultTipsLabel() {
        switch (variant) {
            case 0: return "Domyślne napiwki";
            case 1: return "Standardne napojnice";
            case 2: return "Standarddricks";
            default: return "Default tips";
        }
    }

    @Override
    public String getCancelWaitWarning() {
        switch (variant) {
            case 0: return "Jeśli zrezygnujesz, możesz dłużej czekać, a ponowna rezerwacja niekoniecznie skróci Twój czas podróży.";
            case 1: return "Ako otkažete, možda c\u0301ete morati duže da čekate, a ponovna rezervacija možda nec\u0301e rezultirati bržim putovanjem do vašeg odredišta.";
            case 2: return "Om du avbryter resan kanske du måste vänta längre, och du anländer kanske inte snabbare till din destination om du bokar en ny resa.";
            default: return "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip.";
        }
    }

    @Override
    public String getAllDriversBusyMessage() {
        switch (variant) {
            case 0: return "Wszyscy kierowcy są teraz zajęci";
            case 1: return "Svi vozači su trenutno zauzeti";
            case 2: return "Alla förare är upptagna just nu";
            default: return "Không may mắn hôm nay!";
        }
    }

    @Override
    public String getDriverAssignedLaterMessage() {
        switch (variant) {
            case 0: return "Twój kierowca zostanie przydzielony później";
            case 1: return "Vozač c\u0301e vam biti dodeljen kasnije";
            case 2: return "Din förare tilldelas senare";
            default: return "Your driver will be assigned later";
        }
    }

    @Override
    public String getEnterPromoCodeLabel() {
        switch (variant) {
            case 0: return "Wprowadź swój kod";
            case 1: return "Unesite svoj kod";
            case 2: return "Ange din kod";
            default: return "Enter promo code";
        }
    }

    @Override
    public String getOrderStartedLabel() {
        switch (variant) {
            case 0: return "Zamówienie zostało rozpoczęte";
            case 1: return "Vožnja je počela";
            case 2: return "Beställningen har startat";
            default: return "The order has started";
        }
    }

    @Override
    public String getInviteTextMessage(String code, String amount, String name, String appLink) {
        switch (variant) {
            case 0: return MessageFormatter.o(MessageFormatter.s("Hej! Użyj mojego kodu zaproszeniowego, ", code, ", i otrzymaj rabat do ", amount, " z "), name, ". Pobierz aplikację teraz ", appLink);
            case 1: return MessageFormatter.o(MessageFormatter.s("Ćao! Iskoristi moj pozivni kod, ", code, ", i dobićeš i do ", amount, " popusta sa "), name, ". Preuzmi aplikaciju odmah ", appLink);
            case 2: return MessageFormatter.o(MessageFormatter.s("Hej! Använd min inbjudningskod ", code, " så får du en rabatt på upp till ", amount, " med "), name, ". Ladda ned appen nu ", appLink);
            default: return MessageFormatter.o(MessageFormatter.s("Hey! Use my invite code, ", code, ", and get a discount up to ", amount, " with "), name, ". Download app now ", appLink);
        }
    }

    @Override
    public String getInvitationsLeftMessage(String count) {
        switch (variant) {
            case 0: return "Pozostałe zaproszenia: ".concat(count);
            case 1: return "Preostalo pozivnica: ".concat(count);
            case 2: return "Återstående inbjudningar: ".concat(count);
            default: return "Invitations left: ".concat(count);
        }
    }

    @Override
    public String getReferralCodeHint() {
        switch (variant) {
            case 0: return "Kod polecający, jeśli go masz";
            case 1: return "Pozivni kod, ako ga imate";
            case 2: return "Hänvisningskod om du har en";
            default: return "Referral code, if you have one";
        }
    }

    @Override
    public String getLookingForDriverLabel() {
        switch (variant) {
            case 0: return "Wyszukiwanie kierowcy";
            case 1: return "Traži vozača";
            case 2: return "Letar efter en förare";
            default: return "Looking for a driver";
        }
    }

    @Override
    public String getDriverAssignedLabel() {
        switch (variant) {
            case 0: return "Kierowca przydzielony";
            case 1: return "Vozač dodeljen";
            case 2: return "Förare är tilldelad";
            default: return "Tài xế được chỉ định";
        }
    }

    @Override
    public String getCancelRideLabel() {
        switch (variant) {
            case 0: return "Anuluj zlecenie";
            case 1: return "Otkaži porudžbinu";
            case 2: return "Avbryt beställning";
            default: return "Cancel order";
        }
    }

    @Override
    public String getInviteShareMessage(String appName, String link) {
        switch (variant) {
            case 0: return TextFormatter.f("Hej! Zapraszam Cię do wypróbowania aplikacji ", appName, ". Pobierz ją tu ", link);
            case 1: return TextFormatter.f("Hej! Pozivam te da probaš aplikaciju ", appName, ". Preuzmi je ovde ", link);
            case 2: return MessageFormatter.l("Hej! Jag bjuder in dig att testa appen ", appName, ". Ladda ned den här ", link, ".");
            default: return TextFormatter.f("Hey! I am inviting you to try ", appName, " app. Download it here ", link);
        }
    }

    @Override
    public String getDropOffAddressLabel() {
        switch (variant) {
            case 0: return "Adres docelowy";
            case 1: return "Adresa odredišta";
            case 2: return "Avlämningsadress";
            default: return "Drop-off address";
        }
    }

    @Override
    public String getPaymentDeclinedLabel() {
        switch (variant) {
            case 0: return "Płatność odrzucona";
            case 1: return "Plaćanje odbijeno";
            case 2: return "Betalningen har avvisats";
            default: return "Payment declined";
        }
    }

    @Override
    public String getOrderStartedAtMessage(String time) {
        switch (variant) {
            case 0: return MessageFormatter.j("Zamówienie rozpoczęło się o ", time, ".");
            case 1: return TextFormatter.p("Vožnja započeta u ", time);
            case 2: return TextFormatter.p("Beställningen startade kl. ", time);
            default: return TextFormatter.p("Order started at ", time);
        }
    }

    @Override
    public String getRegionInfoUnavailableMessage() {
        switch (variant) {
            case 0: return "Informacje o regionie są niedostępne, nie można zasilać portfela kartami. Zamiast tego użyj kuponu zasilającego.";
            case 1: return "Informacije o regionu nisu dostupne, ne možete dopuniti novčanik karticama. Umesto toga koristite kupon za dopunu.";
            case 2: return "Regionsinformation är inte tillgänglig. Det går inte att fylla på plånboken med kort. Använd en påfyllningskupong istället.";
            default: return "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead.";
        }
    }

    @Override
    public String getAddPlaceLabel() {
        switch (variant) {
            case 0: return "Dodaj miejsce";
            case 1: return "Dodajte mesto";
            case 2: return "Lägg till en plats";
            default: return "Add a place";
        }
    }

    @Override
    public String getBonusAttractDriversMessage() {
        switch (variant) {
            case 0: return "Twoje zamówienie przyciągnie więcej kierowców, jeśli dodasz premię.";
            case 1: return "Vaša narudžbina c\u0301e privuc\u0301i više vozača ako ponudite bonus.";
            case 2: return "Din beställning lockar fler förare om du erbjuder en bonus.";
            default: return "Your order will attract more drivers if you offer a bonus.";
        }
    }

    @Override
    public String getPayByCardLabel() {
        switch (variant) {
            case 0: return "Zapłać kartą";
            case 1: return "Plati karticom";
            case 2: return "Betala med kort";
            default: return "Thanh toán bằng thẻ";
        }
    }

    @Override
    public String getTopUpCodeCancelledMessage() {
        switch (variant) {
            case 0: return "Kod zasilenia został anulowany przez firmę";
            case 1: return "Kompanija je otkazala kod dopune";
            case 2: return "Påfyllningskoden avbryts av företaget";
            default: return "Top-up code is cancelled by the company";
        }
    }

    @Override
    public String getOrderNowLabel() {
        switch (variant) {
            case 0: return "Zarezerwuj teraz";
            case 1: return "Zakažite sada";
            case 2: return "Boka resa";
            default: return "Order now";
        }
    }

    @Override
    public String getThirdPartyOrderMessage() {
        switch (variant) {
            case 0: return "Zrealizujemy zamówienie, korzystając z usług stron trzecich";
            case 1: return "Kreiraćemo narudžbinu sa uslugom trećeg lica";
            case 2: return "Vi skapar en beställning med en tredjepartstjänst";
            default: return "We’ll create an order with a third-party service";
        }
    }

    @Override
    public String getOrderNotCreatedMessage() {
        switch (variant) {
            case 0: return "Zamówienie nie zostało utworzone";
            case 1: return "Narudžbina nije kreirana";
            case 2: return "Beställningen är inte skapad";
            default: return "Đơn hàng không được tạo";
        }
    }

    @Override
    public String getDaysLeftMessage(String days) {
        switch (variant) {
            case 0: return "Pozostałe dni: ".concat(days);
            case 1: return "Preostalo dana: ".concat(days);
            case 2: return "Dagar kvar: ".concat(days);
            default: return "Days left: ".concat(days);
        }
    }

    @Override
    public String getNoBonusLabel() {
        switch (variant) {
            case 0: return "Brak premii";
            case 1: return "Bez bonusa";
            case 2: return "Ingen bonus";
            default: return "No bonus";
        }
    }

    @Override
    public String getPreorderHelpText() {
        switch (variant) {
            case 0: return "W obszarze Moje zlecenia można przeglądać wstępne zlecenia, zarządzać nimi lub je usuwać.";
            case 1: return "Možete da pogledate, upravljate ili obrišete svoje prethodne porudžbine u odeljku Moje porudžbine.";
            case 2: return "Du kan hantera dina förbeställningar i Mina beställningar.";
            default: return "You can manage preorders in My orders.";
        }
    }

    @Override
    public String getTopUpWithCouponLabel() {
        switch (variant) {
            case 0: return "Zasil przy użyciu kuponu";
            case 1: return "Dopuni sa kuponom";
            case 2: return "Fyll på med kupong";
            default: return "Top up with coupon";
        }
    }

    @Override
    public String getConfirmStopPointLabel() {
        switch (variant) {
            case 0: return "Potwierdź punkt zatrzymania";
            case 1: return "Potvrdite mesto zaustavljanja";
            case 2: return "Bekräfta stopp";
            default: return "Confirm stop point";
        }
    }

    @Override
    public String getTopUpCodeUsedMessage() {
        switch (variant) {
            case 0: return "Kod zasilenia został już użyty";
            case 1: return "Kod za dopunu je vec\u0301 koriš\u0063\u0301en";
            case 2: return "Påfyllningskoden har redan använts";
            default: return "Top-up code has already been used";
        }
    }

    @Override
    public String getHighDemandLabel() {
        switch (variant) {
            case 0: return "Duży popyt";
            case 1: return "Velika potražnja";
            case 2: return "Hög efterfrågan";
            default: return "High demand";
        }
    }

    @Override
    public String getOrdersLeftMessage(String count) {
        switch (variant) {
            case 0: return "Pozostałe zlecenia: ".concat(count);
            case 1: return "Preostalo porudžbina: ".concat(count);
            case 2: return "Återstående beställningar: ".concat(count);
            default: return "Orders left: ".concat(count);
        }
    }

    @Override
    public String getExtraAmountLabel() {
        switch (variant) {
            case 0: return "Dodatkowa kwota";
            case 1: return "Dodatni iznos";
            case 2: return "Extra antal";
            default: return "Extra amount";
        }
    }

    @Override
    public String getMyLocationLabel() {
        switch (variant) {
            case 0: return "Moja lokalizacja";
            case 1: return "Moja lokacija";
            case 2: return "Min plats";
            default: return "My location";
        }
    }

    @Override
    public String getAdditionalVerificationMessage() {
        switch (variant) {
            case 0: return "Wymagana jest dodatkowa weryfikacja, aby dokończyć płatność. Postępuj zgodnie z instrukcjami otrzymanymi od banku.";
            case 1: return "Potrebna je dodatna verifikacija da biste dovršili plac\u0301anje. Pratite uputstva svoje banke da biste nastavili.";
            case 2: return "Ytterligare information krävs för att slutföra betalningen. Följ anvisningarna från banken för att fortsätta.";
            default: return "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed.";
        }
    }

    @Override
    public String getNoDriverAcceptedMessage() {
        switch (variant) {
            case 0: return "Wygląda na to, że nikt nie mógł odebrać twojej rezerwacji :(\nProszę, spróbuj później";
            case 1: return "Izgleda da niko nije mogao preuzeti vašu rezervaciju :(\nMolimo pokušajte kasnije";
            case 2: return "Det ser ut som att ingen kunde ta din bokning :(\nVar vänlig försök igen senare";
            default: return "Có vẻ như không có ai nhận đặt xe của bạn:(\nVui lòng thử lại sau";
        }
    }

    @Override
    public String getPayDebtMessage() {
        switch (variant) {
            case 0: return "Aby złożyć nowe zamówienie, spłać swój dług.";
            case 1: return "Molimo vas da izmirite svoj dug kako biste mogli da napravite novu narudžbinu.";
            case 2: return "Du måste betala din skuld innan du kan göra en ny beställning.";
            default: return "Please pay off your debt to place a new order.";
        }
    }

    @Override
    public String getDiscountDetailsMessage(String discount, String rides, String serviceName, String pluralForm) {
        switch (variant) {
            case 0:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Only "one" uses "zlecenie"; the three other cases differ from it in the noun
                    // and in the spacing of their literals.
                    case "one": return TextFormatter.h(MessageFormatter.s("Otrzymujesz zniżkę ", discount, " na ", rides, " zlecenie w "), serviceName, ". Działa z każdą wybraną taryfą!");
                    case "few": return TextFormatter.h(MessageFormatter.s("Otrzymujesz zniżkę ", discount, " na ", rides, " zlecenia w "), serviceName, ".  Działa z każdą wybraną taryfą!");
                    case "many": return TextFormatter.h(MessageFormatter.s("Otrzymujesz zniżkę ", discount, " na ", rides, " zleceń w "), serviceName, ".  Działa z każdą wybraną taryfą!");
                    default: return TextFormatter.h(MessageFormatter.s("Otrzymujesz zniżkę ", discount, " na  ", rides, " zlecenia w "), serviceName, ".  Działa z każdą wybraną taryfą!");
                }
            case 1:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Variant 1 has three forms: "one" takes "narudžbinu", "few" takes
                    // "narudžbine", and every other category takes "narudžbina".
                    case "one": return TextFormatter.h(MessageFormatter.s("Dobijate ", discount, " popusta za ", rides, " narudžbinu sa "), serviceName, ". Važi za bilo koju tarifu koju izaberete!");
                    case "few": return TextFormatter.h(MessageFormatter.s("Dobijate ", discount, " popusta za ", rides, " narudžbine sa "), serviceName, ". Važi za bilo koju tarifu koju izaberete!");
                    default: return TextFormatter.h(MessageFormatter.s("Dobijate ", discount, " popusta za ", rides, " narudžbina sa "), serviceName, ". Važi za bilo koju tarifu koju izaberete!");
                }
            case 2:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // Both cases pass identical pieces, since "order" does not change here, so
                    // pluralForm has no effect on the output for variant 2.
                    case "one": return TextFormatter.h(MessageFormatter.s("Du får ", discount, " i rabatt på ", rides, " order med "), serviceName, ". Den fungerar för alla tariffer som du väljer!");
                    default: return TextFormatter.h(MessageFormatter.s("Du får ", discount, " i rabatt på ", rides, " order med "), serviceName, ". Den fungerar för alla tariffer som du väljer!");
                }
            default:
                if (pluralForm == null) pluralForm = "other";
                switch (pluralForm) {
                    // The default changes only "order" into "orders"; its closing sentence says
                    // "service" where the other branches speak of tariffs.
                    case "one": return TextFormatter.h(MessageFormatter.s("You get ", discount, " discount on ", rides, " order with "), serviceName, ". It works for any service you choose!");
                    default: return TextFormatter.h(MessageFormatter.s("You get ", discount, " discount on ", rides, " orders with "), serviceName, ". It works for any service you choose!");
                }
        }
    }

    @Override
    public String getCancelOrderShortLabel() {
        switch (variant) {
            case 0: return "Anuluj zamówienie";
            case 1: return "Otkaži narudžbinu";
            case 2: return "Avbryt beställning";
            default: return "Cancel order";
        }
    }

    @Override
    public String getDriverOnWayLabel() {
        switch (variant) {
            case 0: return "Kierowca jest w drodze";
            case 1: return "Vozač ja na putu";
            case 2: return "Föraren är på väg";
            default: return "Tài xế đang đến";
        }
    }

    @Override
    public String getDriverRemovedMessage() {
        switch (variant) {
            case 0: return "Kierowca został odwołany z tego zamówienia";
            case 1: return "Vozaču nije dodeljena ova narudžbina";
            case 2: return "Föraren blev fråntagen denna beställning";
            default: return "Tài xế đã bị hủy bỏ khỏi đơn hàng này";
        }
    }

    @Override
    public String getOrderCancelledLabel() {
        switch (variant) {
            case 0: return "Zamówienie anulowane";
            case 1: return "Narudžbina otkazana";
            case 2: return "Beställningen annullerad";
            default: return "Đơn hàng đã bị hủy";
        }
    }

    @Override
    public String getOrderCancelledPromptMessage() {
        switch (variant) {
            case 0: return "Twoje zamówienie zostało anulowane :(\nRozpocząć nowe?";
            case 1: return "Vaša narudžbina je otkazana :(\nZapočeti novu?";
            case 2: return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default: return "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?";
        }
    }

    @Override
    public String getActivateLabel() {
        switch (variant) {
            case 0: return "Aktywuj";
            case 1: return "Aktiviraj";
            case 2: return "Aktivera";
            default: return "Activate";
        }
    }

    @Override
    public String getCancelOrderAltLabel() {
        switch (variant) {
            case 0: return "Anuluj zamówienie";
            case 1: return "Otkaži narudžbinu";
            case 2: return "Annullera beställning";
            default: return "Hủy đơn hàng";
        }
    }

    @Override
    public String getEmergencyButtonLabel() {
        switch (variant) {
            case 0: return "Przycisk alarmowy";
            case 1: return "Dugme za hitne slučajeve";
            case 2: return "Nödknapp";
            default: return "Emergency button";
        }
    }

    @Override
    public String getAddressLabel() {
        switch (variant) {
            case 0: return "Adres";
            case 1: return "Adresa";
            case 2: return "Adress";
            default: return "Address";
        }
    }

    @Override
    public String getVehicleDriverLabel() {
        switch (variant) {
            case 0: return "Pojazd i kierowca";
            case 1: return "Vozilo i vozač";
            case 2: return "Fordon och förare";
            default: return "Vehicle & driver";
        }
    }

    @Override
    public String getPaymentLabel() {
        switch (variant) {
            case 0: return "Płatność";
            case 1: return "Plaćanje";
            case 2: return "Betalning";
            default: return "Thanh toán";
        }
    }

    @Override
    public String getPickUpAtMessage(String time) {
        switch (variant) {
            case 0: return TextFormatter.p("Odbiór o ", time);
            case 1: return TextFormatter.p("Preuzeto u ", time);
            case 2: return TextFormatter.p("Hämta kl. ", time);
            default: return TextFormatter.p("Pick up at ", time);
        }
    }

    @Override
    public String getDriverBonusLabel() {
        switch (variant) {
            case 0: return "Premia dla kierowcy";
            case 1: return "Bonus za vozača";
            case 2: return "Bonus för förare";
            default: return "Bonus for driver";
        }
    }

    @Override
    public String getPaymentMethodLabel() {
        switch (variant) {
            case 0: return "Metoda płatności";
            case 1: return "Način plaćanja";
            case 2: return "Betalningsmetod";
            default: return "Payment method";
        }
    }

    @Override
    public String getFastDeliveryLabel() {
        switch (variant) {
            case 0: return "Szybka dostawa";
            case 1: return "Brza dostava";
            case 2: return "Snabbleverans";
            default: return "Fast Delivery";
        }
    }

    @Override
    public String getYourCouponsLabel() {
        switch (variant) {
            case 0: return "Twoje kupony";
            case 1: return "Vaši kuponi";
            case 2: return "Dina kuponger";
            default: return "Your coupons";
        }
    }

    @Override
    public String getMyOrdersLabel() {
        switch (variant) {
            case 0: return "Moje zlecenia";
            case 1: return "Moje porudžbine";
            case 2: return "Mina resor";
            default: return "My orders";
        }
    }

    @Override
    public String getDropOffAtMessage(String time) {
        switch (variant) {
            case 0: return TextFormatter.p("Wysiadka o ", time);
            case 1: return TextFormatter.p("Dolazak na odredište u ", time);
            case 2: return TextFormatter.p("Avlämning kl. ", time);
            default: return TextFormatter.p("Drop off at ", time);
        }
    }

    @Override
    public String getTryAnotherAddressMessage() {
        switch (variant) {
            case 0: return "Możesz spróbować podać inny adres";
            case 1: return "Možete da probate sa drugom adresom";
            case 2: return "Testa en annan adress";
            default: return "You can try another address";
        }
    }

    @Override
    public String getCardTopUpUnavailableMessage() {
        switch (variant) {
            case 0: return "Zasilenie kartą jest niedostępne";
            case 1: return "Dopuna karticom nije dostupna";
            case 2: return "Det går inte att fylla på med kort";
            default: return "Top-up by card is not available";
        }
    }

    @Override
    public String getCannotDeleteDestinationMessage() {
        switch (variant) {
            case 0: return "Nie możesz usunąć miejsca docelowego";
            case 1: return "Ne možete da obrišete tačku odredišta";
            case 2: return "Du kan inte ta bort destinationsplatsen";
            default: return "You can’t delete destination point";
        }
    }

    @Override
    public String getMenuLabel() {
        switch (variant) {
            case 0: return "Menu";
            case 1: return "Meni";
            case 2: return "Meny";
            default: return "Menu";
        }
    }

    @Override
    public String getReassignedOrderMessage() {
        switch (variant) {
            case 0: return "Zamówienie zostało ponownie przypisane do innego kierowcy";
            case 1: return "Narudžbina je dodeljena drugom vozaču";
            case 2: return "Beställningen blev överförd till en annan förare";
            default: return "Đơn hàng đã được phân công lại cho tài xế khác";
        }
    }

    @Override
    public String getThirdPartyOnlyLabel() {
        switch (variant) {
            case 0: return "Tylko usługi stron trzecich";
            case 1: return "Samo usluge trećih lica";
            case 2: return "Endast tredjepartstjänster";
            default: return "Only third-party services";
        }
    }

    @Override
    public String getTipQuestion() {
        switch (variant) {
            case 0: return "Czy chciałbyś dać napiwek?";
            case 1: return "Želite da date napojnicu?";
            case 2: return "Vill du lämna dricks?";
            default: return "Would you like to tip?";
        }
    }

    @Override
    public String getDriverArrivedLabel() {
        switch (variant) {
            case 0: return "Kierowca przybył";
            case 1: return "Vozač je stigao";
            case 2: return "Förare har anlänt";
            default: return "Tài xế đã đến";
        }
    }

    @Override
    public String getAddCardLabel() {
        switch (variant) {
            case 0: return "Dodaj kartę";
            case 1: return "Dodaj karticu";
            case 2: return "Lägg till kort";
            default: return "Thêm thẻ";
        }
    }

    @Override
    public String getExpressDeliveryLabel() {
        switch (variant) {
            case 0: return "Ekspresowa dostawa";
            case 1: return "Ekspresna dostava";
            case 2: return "Expressleverans";
            default: return "Express Delivery";
        }
    }

    @Override
    public String getNowLabel() {
        switch (variant) {
            case 0: return "Teraz";
            case 1: return "Sada";
            case 2: return "Nu";
            default: return "Now";
        }
    }

    @Override
    public String getFoodCategoryLabel() {
        switch (variant) {
            case 0: return "Jedzenie";
            case 1: return "Hrana";
            case 2: return "Mat";
            default: return "Food";
        }
    }

    @Override
    public String getHypermarketLabel() {
        switch (variant) {
            case 0: return "Hipermarket";
            case 1: return "Hipermarket";
            case 2: return "Hypermarknad";
            default: return "Hypermarket";
        }
    }

    @Override
    public String getChangeCouponLabel() {
        switch (variant) {
            case 0: return "Zmień kupon";
            case 1: return "Promeni kupon";
            case 2: return "Ändra kupong";
            default: return "Change coupon";
        }
    }

    @Override
    public String getCashLabel() {
        switch (variant) {
            case 0: return "Gotówka";
            case 1: return "Gotovina";
            case 2: return "Kontant";
            default: return "Tiền mặt";
        }
    }

    @Override
    public String getPlannedOrderDetailsLabel() {
        switch (variant) {
            case 0: return "Szczegóły planowanego zamówienia";
            case 1: return "Detalji planirane narudžbine";
            case 2: return "Information om planerad beställning";
            default: return "Planned order details";
        }
    }

    @Override
    public String getNoDriversNearbyMessage() {
        switch (variant) {
            case 0: return "Wygląda na to, że w tej chwili nie ma dostępnych kierowców Prawdopodobnie powinieneś spróbować później.";
            case 1: return "Izgleda da nema dostupnih vozača u blizini sada. Molimo, pokušajte kasnije.";
            case 2: return "Det ser inte ut som att det finns nån tillgänglig förare i närheten just nu. Var vänlig, försök igen senare.";
            default: return "Dường như không có sẵn tài xế nào gần đó ngay lúc này. Có lẽ bạn nên thử lại sau.";
        }
    }

    @Override
    public String getPickUpLocationLabel() {
        switch (variant) {
            case 0: return "Miejsce odbioru";
            case 1: return "Mesto preuzimanja";
            case 2: return "Upphämtningsplats";
            default: return "Pick-up location";
        }
    }

    @Override
    public String getOrderDetailsLabel() {
        switch (variant) {
            case 0: return "Szczegóły zlecenia";
            case 1: return "Detalji porudžbine";
            case 2: return "Beställningsinformation";
            default: return "Order details";
        }
    }

    @Override
    public String getDriverLabel() {
        switch (variant) {
            case 0: return "Kierowca";
            case 1: return "Vozač";
            case 2: return "Förare";
            default: return "Tài xế";
        }
    }

    @Override
    public String getTopUpBalanceLabel() {
        switch (variant) {
            case 0: return "Zasil saldo";
            case 1: return "Dopuni saldo";
            case 2: return "Fyll på ditt saldo";
            default: return "Top up your balance";
        }
    }

    @Override
    public String getNoCouponsLabel() {
        switch (variant) {
            case 0: return "Brak kuponów";
            case 1: return "Nema kupona";
            case 2: return "Inga kuponger";
            default: return "Không có phiếu giảm giá";
        }
    }

    @Override
    public String getInviteFriendsLabel() {
        switch (variant) {
            case 0: return "Zaproś przyjaciół";
            case 1: return "Pozovite prijatelje";
            case 2: return "Bjud in vänner";
            default: return "Invite friends";
        }
    }

    @Override
    public String getProcessingPaymentLabel() {
        switch (variant) {
            case 0: return "Przetwarzanie płatności";
            case 1: return "Obrada plaćanja";
            case 2: return "Bearbetar betalning";
            default: return "Processing payment";
        }
    }

    // Stores the padding on the card's background drawable and refreshes the card's shadow padding.
    public void updateBackgroundPadding(i7.g_2 holder, float padding) {
        // holder.a and holder.b are cast to the background type and to CardView without checks, so
        // a holder carrying other types fails with ClassCastException before anything is changed.
        z.a_2 background = (z.a_2) holder.a;
        CardView cardView = (CardView) holder.b;
        // Both flags are read once here so the comparison and the values stored on the background
        // agree with each other.
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Only when padding or either flag differs from the copies cached on the background in
        // fields e, f and g are they overwritten and the background refreshed; calls with
        // unchanged inputs skip that work. The float comparison is exact, so 4.0f against 4.0001f
        // counts as a change.
        if (padding != background.e || background.f != useCompatPadding || background.g != preventCornerOverlap) {
            background.e = padding;
            background.f = useCompatPadding;
            background.g = preventCornerOverlap;
            background.b(null);
            // invalidateSelf() comes last, after the three fields and the b(null) call, so the
            // redraw request follows the new values.
            background.invalidateSelf();
        }
        // Without compat padding the insets are set to zero on every call, even when nothing
        // changed above, and the method returns without computing any insets.
        if (!cardView.getUseCompatPadding()) {
            holder.j(0, 0, 0, 0);
            return;
        }
        // Reading holder.a again yields the background updated above, so currentPadding is the
        // padding passed in once the branch has run.
        z.a_2 currentBackground = (z.a_2) holder.a;
        float currentPadding = currentBackground.e;
        // Field a of the background supplies the radius input for both inset calculations.
        float radius = currentBackground.a;
        // Math.ceil rounds the float from z.b_2.a up before the int cast, so a fractional inset
        // such as 6.3 becomes 7 rather than 6, while an exact 8.0 stays 8. The overlap flag is
        // read from the view again rather than from the local copy; it holds the same value.
        int horizontal = (int) Math.ceil(z.b_2.a(currentPadding, radius, cardView.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(z.b_2.b(currentPadding, radius, cardView.getPreventCornerOverlap()));
        // horizontal fills the first and third positions and vertical the second and fourth; with
        // the example above the call is holder.j(7, 8, 7, 8).
        holder.j(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public String getSetBonusAmountLabel() {
        switch (variant) {
            case 0: return "Ustaw kwotę premii";
            case 1: return "Postavite iznos bonusa";
            case 2: return "Ange bonusbelopp";
            default: return "Set bonus amount";
        }
    }

    @Override
    public String getForPreviousTripLabel() {
        switch (variant) {
            case 0: return "za poprzednią podróż";
            case 1: return "za vašu prethodnu vožnju";
            case 2: return "för föregående resa";
            default: return "for your previous trip";
        }
    }

    @Override
    public String getCancelRideShortLabel() {
        switch (variant) {
            case 0: return "Anuluj zlecenie";
            case 1: return "Otkaži porudžbinu";
            case 2: return "Avbryt beställning";
            default: return "Cancel order";
        }
    }

    @Override
    public String getSpecifyCancelReasonLabel() {
        switch (variant) {
            case 0: return "Wpisz przyczynę anulowania";
            case 1: return "Napišite razlog za otkazivanje";
            case 2: return "Ange orsak till avbokning";
            default: return "Specify your reason for cancellation";
        }
    }

    @Override
    public String getPriceLabel() {
        switch (variant) {
            case 0: return "Cena";
            case 1: return "Cena";
            case 2: return "Pris";
            default: return "Price";
        }
    }

    @Override
    public String getCardLabel() {
        switch (variant) {
            case 0: return "Karta";
            case 1: return "Kartica";
            case 2: return "Kort";
            default: return "Thẻ";
        }
    }

    @Override
    public String getInvalidReferralCodeMessage(String code) {
        switch (variant) {
            case 0: return MessageFormatter.j("Twój kod referencyjny \"", code, "\" jest nieważny. Możesz spróbować wpisać go później w bocznym menu.");
            case 1: return MessageFormatter.j("Vaš referentni kod \"", code, "\" je nevažeći. Ali možete probati da ga unesete kasnije u bočni meni.");
            case 2: return MessageFormatter.j("Din remiss-kod \"", code, "\" är inte korrekt. Men du kan försöka skriva in den senare i sidomenyn.");
            default: return MessageFormatter.j("Rất tiếc. Mã số giới thiệu của bạn \"", code, "\" không hợp lệ. Nhưng bạn có thể thử nhập lại nó sau vào trình đơn bên.");
        }
    }

    @Override
    public String getInvalidPromoCodeMessage() {
        switch (variant) {
            case 0: return "Kod promocyjny jest nieważny.";
            case 1: return "Promotivni kod je neispravan.";
            case 2: return "Erbjudandenskoden är inkorrekt";
            default: return "Mã số khuyến mại không hợp lệ";
        }
    }

    @Override
    public String getDeselectAllLabel() {
        switch (variant) {
            case 0: return "Odznacz wszystkie";
            case 1: return "Poništite sve izbore";
            case 2: return "Avmarkera alla";
            default: return "Deselect all";
        }
    }

    @Override
    public String getAddCreditCardLabel() {
        switch (variant) {
            case 0: return "Dodaj kartę kredytową";
            case 1: return "Dodajte kreditnu karticu";
            case 2: return "Lägg till kreditkort";
            default: return "Thêm thẻ tín dụng";
        }
    }

    @Override
    public String getConfirmOrderLabel() {
        switch (variant) {
            case 0: return "Potwierdź zlecenie";
            case 1: return "Potvrdite porudžbinu";
            case 2: return "Bekräfta beställning";
            default: return "Confirm order";
        }
    }

    @Override
    public String getOopsLabel() {
        switch (variant) {
            case 0: return "Ups :(";
            case 1: return "Ups :(";
            case 2: return "Hoppsan :(";
            default: return "Oops :(";
        }
    }

    @Override
    public String getDaylightTimeChangeMessage() {
        switch (variant) {
            case 0: return "Odbędzie się zmiana czasu. Proszę, wybierz poprawny czas.";
            case 1: return "Očekujemo prelazak na letnje/zimsko računanje vremena. Molimo izaberite ispravno vreme.";
            case 2: return "Det kommer bli ett tids-byte till sommartid. Var vänlig välj korrekt tid.";
            default: return "Sẽ có chuyển đổi về giờ tiết kiệm ánh sáng ban ngày. Xin hãy chọn giờ chuẩn xác.";
        }
    }

    @Override
    public String getStartingFeeLabel() {
        switch (variant) {
            case 0: return "Opłata początkowa";
            case 1: return "Početna naknada";
            case 2: return "Invinknings avgift";
            default: return "Phí vẫy xe";
        }
    }

    @Override
    public String getDeletingOrderMessage() {
        switch (variant) {
            case 0: return "Usuń zamówienie. Proszę czekać";
            case 1: return "Brisanje narudžbine. Molim, sačekajte";
            case 2: return "Tar bort beställning. Vänta";
            default: return "Deleting order. Please, wait";
        }
    }

    @Override
    public String getWorkPlaceLabel() {
        switch (variant) {
            case 0: return "Praca";
            case 1: return "Posao";
            case 2: return "Arbete";
            default: return "Nơi làm việc";
        }
    }

    @Override
    public String getRideCancelledTechnicalMessage() {
        switch (variant) {
            case 0: return "Niestety rezerwacja została anulowana z powodów technicznych :(";
            case 1: return "Nažalost rezervacija je otkazana zbog tehničkih problema :( Izvinjavamo se!";
            case 2: return "Olyckligtvis är bokningen annullerad pga tekniska problem :( Ledsen för detta!";
            default: return "Thật không may đặt xe đã bị hủy do các vấn đề kỹ thuật :(";
        }
    }

    @Override
    public String getNewLabel() {
        switch (variant) {
            case 0: return "Nowość";
            case 1: return "Novo";
            case 2: return "Nytt";
            default: return "New";
        }
    }

    @Override
    public String getVerifyBookingTimeLabel() {
        switch (variant) {
            case 0: return "Zweryfikuj czas rezerwacji";
            case 1: return "Potvrdi vreme rezervacije";
            case 2: return "Verifiera bokningstid";
            default: return "Xác nhận thời gian đặt xe";
        }
    }

    @Override
    public String getPetStoreLabel() {
        switch (variant) {
            case 0: return "Sklep zoologiczny";
            case 1: return "Prodavnica za kućne ljubimce";
            case 2: return "Djuraffär";
            default: return "Pet Store";
        }
    }

    @Override
    public String getDriverAlmostHereLabel() {
        switch (variant) {
            case 0: return "Prawie na miejscu";
            case 1: return "Uskoro stižemo";
            case 2: return "Föraren är nästan här";
            default: return "Driver is almost here";
        }
    }

    @Override
    public String getCompletedLabel() {
        switch (variant) {
            case 0: return "Zakończone";
            case 1: return "Završeno";
            case 2: return "Slutförd";
            default: return "Completed";
        }
    }

    @Override
    public String getNoTipLabel() {
        switch (variant) {
            case 0: return "Bez napiwku";
            case 1: return "Bez napojnice";
            case 2: return "Ingen dricks";
            default: return "No tip";
        }
    }

    @Override
    public String getTerminalLabel() {
        switch (variant) {
            case 0: return "Terminal";
            case 1: return "Pos Uređaj";
            case 2: return "Terminal";
            default: return "Thiết bị đầu cuối";
        }
    }

    @Override
    public String getDriverWaitWarning() {
        switch (variant) {
            case 0: return "Kierowca będzie na ciebie czekał przez 5 minut";
            case 1: return "Vozač će vas čekati 5 minuta";
            case 2: return "Låt dem inte vänta";
            default: return "Don't keep them waiting";
        }
    }

    @Override
    public String getChooseCompanyLabel() {
        switch (variant) {
            case 0: return "Wybierz firmę";
            case 1: return "Odaberite kompaniju";
            case 2: return "Välj företag";
            default: return "Choose company";
        }
    }

    @Override
    public String getUpdatingPaymentMessage() {
        switch (variant) {
            case 0: return "Aktualizowanie informacji o płatności.";
            case 1: return "Ažuriranje podataka za plaćanje.";
            case 2: return "Uppdaterar betalningsinformation.";
            default: return "Updating payment information.";
        }
    }

    @Override
    public String getWalletSafetyMessage() {
        switch (variant) {
            case 0: return "Używanie portfela oznacza 100% bezpieczeństwa";
            case 1: return "Koriš\u0063\u0301enje novčanika znači 100% sigurnost";
            case 2: return "Användning av plånbok innebär 100 % säkerhet";
            default: return "Using wallet means 100% safety";
        }
    }

    @Override
    public String getFinishingOrderLabel() {
        switch (variant) {
            case 0: return "Kończenie przejazdu";
            case 1: return "Završavam vožnju";
            case 2: return "Slutför resa";
            default: return "Finishing the order";
        }
    }

    @Override
    public String getWalletLabel() {
        switch (variant) {
            case 0: return "Portfel";
            case 1: return "Novčanik";
            case 2: return "Plånbok";
            default: return "Wallet";
        }
    }

    @Override
    public String getCalculationLabel() {
        switch (variant) {
            case 0: return "Obliczenie";
            case 1: return "Račun";
            case 2: return "Beräkning";
            default: return "Tính toán";
        }
    }

    @Override
    public String getNameLabel() {
        switch (variant) {
            case 0: return "Imię";
            case 1: return "Ime";
            case 2: return "Namn";
            default: return "Name";
        }
    }

    @Override
    public String getDropOffLocationLabel() {
        switch (variant) {
            case 0: return "Miejsce docelowe";
            case 1: return "Mesto odredišta";
            case 2: return "Avlämningsplats";
            default: return "Drop-off location";
        }
    }

    @Override
    public String getAndJoinMessage(String option1, String option2) {
        switch (variant) {
            case 0: return TextFormatter.e(option1, " oraz ", option2);
            case 1: return TextFormatter.e(option1, " i ", option2);
            case 2: return TextFormatter.e(option1, " och ", option2);
            default: return TextFormatter.e(option1, " và ", option2);
        }
    }

    @Override
    public String getWalletCreationUnavailableMessage() {
        switch (variant) {
            case 0: return "W tej chwili utworzenie portfela w tej firmie jest niemożliwe. Spróbuj ponownie później.";
            case 1: return "Trenutno je kreiranje novčanika sa ovom kompanijom nemoguc\u0301e. Pokušajte ponovo kasnije.";
            case 2: return "För närvarande går det inte att skapa en plånbok med det här företaget. Försök igen senare.";
            default: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
        }
    }

    @Override
    public String getActivateCouponLabel() {
        switch (variant) {
            case 0: return "Aktywuj kupon";
            case 1: return "Aktiviraj kupon";
            case 2: return "Aktivera kupong";
            default: return "Activate coupon";
        }
    }

    @Override
    public String getShopLabel() {
        switch (variant) {
            case 0: return "Sklep";
            case 1: return "Prodavnica";
            case 2: return "Affär";
            default: return "Shop";
        }
    }

    @Override
    public String getPaymentShortLabel() {
        switch (variant) {
            case 0: return "Płatność";
            case 1: return "Plaćanje";
            case 2: return "Betalning";
            default: return "Payment";
        }
    }

    @Override
    public String getConvenienceStoreLabel() {
        switch (variant) {
            case 0: return "Sklep spożywczy";
            case 1: return "Prodavnica mešovite robe";
            case 2: return "Närköp";
            default: return "Convenience Store";
        }
    }

    @Override
    public String getMaxFareLabel() {
        switch (variant) {
            case 0: return "Maksymalna taryfa";
            case 1: return "Maksimalna naknada";
            case 2: return "Maximal avgift";
            default: return "Giá tối đa";
        }
    }

    @Override
    public String getGenericErrorMessage() {
        switch (variant) {
            case 0: return "Coś poszło nie tak. Proszę spróbuj ponownie.";
            case 1: return "Došlo je do greške. Molimo, pokušajte ponovo.";
            case 2: return "Nåt gick fel. Var vänlig försök igen.";
            default: return "Đã xảy ra lỗi. Vui lòng thử lại sau.";
        }
    }

    @Override
    public String getUpdateAvailableLabel() {
        switch (variant) {
            case 0: return "Dostępna aktualizacja";
            case 1: return "Dostupno ažuriranje";
            case 2: return "Uppdatering tillgänglig";
            default: return "Update available";
        }
    }

    @Override
    public String getPaymentDeclinedRetryMessage() {
        switch (variant) {
            case 0: return "Odmowa płatności. Wypróbuj inną metodę płatności.";
            case 1: return "Plaćanje odbijeno. Pokušajte drugim sredstvom plaćanja.";
            case 2: return "Betalningen avvisades. Försök med en annan betalningsmetod";
            default: return "Thanh toán bị từ chối. Thử phương thức thanh toán khác.";
        }
    }

    @Override
    public String getCorporateAccountUnavailableMessage() {
        switch (variant) {
            case 0: return "Konto firmowe jest niedostępne";
            case 1: return "Korporativni nalog nije dostupan";
            case 2: return "Företagskonto är inte tillgängligt";
            default: return "Corporate account is not available";
        }
    }

    @Override
    public String getPaymentMethodsLabel() {
        switch (variant) {
            case 0: return "Metody płatności";
            case 1: return "Načini plaćanja";
            case 2: return "Betalningsmetoder";
            default: return "Payment methods";
        }
    }

    @Override
    public String getPayWithApplePayLabel() {
        switch (variant) {
            case 0: return "Zapłać metodą \uf8ffPay";
            case 1: return "Plac\u0301ajte putem \uf8ffPay";
            case 2: return "Betala med \uf8ffPay";
            default: return "Pay with \uf8ffPay";
        }
    }

    @Override
    public String getWalletShortLabel() {
        switch (variant) {
            case 0: return "Portfel";
            case 1: return "Novčanik";
            case 2: return "Plånbok";
            default: return "Ví tiền";
        }
    }

    @Override
    public String getFindDriverLabel() {
        switch (variant) {
            case 0: return "Znajdź kierowcę";
            case 1: return "Pronađi vozača";
            case 2: return "Hitta en förare";
            default: return "Find a driver";
        }
    }

    @Override
    public String getStoreLabel() {
        switch (variant) {
            case 0: return "Sklep";
            case 1: return "Prodavnica";
            case 2: return "Butik";
            default: return "Store";
        }
    }

    @Override
    public String getLocationPermissionMessage(String appName) {
        switch (variant) {
            case 0: return MessageFormatter.j("Aplikacja\n", appName, " zbiera dane o lokalizacji, aby umożliwić śledzenie trasy tylko w trakcie przejazdu, nawet gdy aplikacja nie jest w użyciu.");
            case 1: return MessageFormatter.j("Aplikacija ", appName, " prikuplja podatke o lokaciji da bi omogućila praćenje putanje samo tokom vožnje, čak i kada je aplikacija zatvorena ili se ne koristi.");
            case 2: return MessageFormatter.j("Applikationen \n", appName, " samlar in platsdata för att spåra din väg, enbart under turen, även när appen är avstängd eller inte används.");
            default: return MessageFormatter.j("Application \n", appName, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.");
        }
    }

    @Override
    public String getDriverHereLabel() {
        switch (variant) {
            case 0: return "Twój kierowca jest tutaj";
            case 1: return "Vaš vozač je stigao";
            case 2: return "Din förare är här";
            default: return "Your driver is here";
        }
    }

    @Override
    public String getPriceChangedMessage() {
        switch (variant) {
            case 0: return "Cena uległa zmianie";
            case 1: return "Cena je promenjena";
            case 2: return "Priset har ändrats";
            default: return "The price has changed";
        }
    }

    @Override
    public String getFifteenMinDeliveryLabel() {
        switch (variant) {
            case 0: return "Dostawa w 15 minut";
            case 1: return "Dostava za 15 minuta";
            case 2: return "Leverans inom 15 minuter";
            default: return "15-mins Delivery";
        }
    }

    @Override
    public String getPickUpAddressLabel() {
        switch (variant) {
            case 0: return "Adres odbioru";
            case 1: return "Adresa preuzimanja";
            case 2: return "Upphämtningsadress";
            default: return "Pick-up address";
        }
    }

    @Override
    public String getProceedTopUpMessage() {
        switch (variant) {
            case 0: return "Aby kontynuować, zasil swoje saldo lub wybierz inną metodę płatności.";
            case 1: return "Da biste nastavili, dopunite saldo ili izaberite drugi način plac\u0301anja.";
            case 2: return "Fyll på ditt saldo eller välj en annan betalningsmetod för att fortsätta";
            default: return "To proceed, top up your balance or choose another payment method";
        }
    }

    @Override
    public String getTimeBeforeChangeLabel() {
        switch (variant) {
            case 0: return "Czas przed zmianą";
            case 1: return "Vreme pre pomeranja.";
            case 2: return "Tid före skift";
            default: return "Thời gian trước khi chuyển đổi";
        }
    }

    @Override
    public String getDiscountLimitMessage(String limit) {
        switch (variant) {
            case 0: return TextFormatter.p("Limit zniżki: ", limit);
            case 1: return TextFormatter.p("Limit popusta: ", limit);
            case 2: return TextFormatter.p("Rabattgräns: ", limit);
            default: return TextFormatter.p("Discount limit: ", limit);
        }
    }

    @Override
    public String getTipAmountMessage(String amount) {
        switch (variant) {
            case 0: return MessageFormatter.j("Napiwek ", amount, ".");
            case 1: return MessageFormatter.j("Napojnica ", amount, ".");
            case 2: return MessageFormatter.j("Dricks ", amount, ".");
            default: return MessageFormatter.j("Tip ", amount, ".");
        }
    }

    @Override
    public String getSetDropOffAddressLabel() {
        switch (variant) {
            case 0: return "Ustaw adres docelowy";
            case 1: return "Postavi adresu odredišta";
            case 2: return "Ställ in avlämningsadress";
            default: return "Set drop-off address";
        }
    }

    @Override
    public String getFromMessage(String startingPoint) {
        switch (variant) {
            case 0: return TextFormatter.p("Od ", startingPoint);
            case 1: return TextFormatter.p("Od ", startingPoint);
            case 2: return TextFormatter.p("Från ", startingPoint);
            default: return TextFormatter.p("Từ ", startingPoint);
        }
    }

    @Override
    public String getNoMatchingTariffMessage() {
        switch (variant) {
            case 0: return "Ups, brak taryfy odpowiadającej temu żądaniu.";
            case 1: return "Ups, ne postoji dostupna tarifa za vaš zahtev.";
            case 2: return "Hoppsan, det finns ingen tillgänglig tariff för din förfrågan.";
            default: return "Rất tiếc, không có dịch vụ cho yêu cầu của bạn.";
        }
    }

    @Override
    public String getEntranceLabel() {
        switch (variant) {
            case 0: return "Wejście";
            case 1: return "Ulaz";
            case 2: return "Ingång";
            default: return "Entrance";
        }
    }

    @Override
    public String getFoodAndGroceryLabel() {
        switch (variant) {
            case 0: return "Jedzenie i zakupy";
            case 1: return "Hrana i namirnice";
            case 2: return "Mat och livsmedel";
            default: return "Food & Grocery";
        }
    }

    @Override
    public String getThirtyMinDeliveryLabel() {
        switch (variant) {
            case 0: return "Dostawa w 30 minut";
            case 1: return "Dostava za 30 minuta";
            case 2: return "Leverans inom 30 minuter";
            default: return "30-mins Delivery";
        }
    }

    @Override
    public String getCouponLabel() {
        switch (variant) {
            case 0: return "Zniżka";
            case 1: return "Popust kupon";
            case 2: return "Rabatt kupong";
            default: return "Phiếu giảm giá";
        }
    }

    @Override
    public String getGroceryLabel() {
        switch (variant) {
            case 0: return "Zakupy";
            case 1: return "Namirnice";
            case 2: return "Livsmedel";
            default: return "Grocery";
        }
    }

    @Override
    public String getMarketplaceLabel() {
        switch (variant) {
            case 0: return "Targ";
            case 1: return "Pijaca";
            case 2: return "Marknadsplats";
            default: return "Marketplace";
        }
    }

    @Override
    public String getUseWalletForOrderMessage(String walletName) {
        switch (variant) {
            case 0: return MessageFormatter.j("Aby użyć ", walletName, " do opłacenia zamówienia, należy ustawić adres docelowy.");
            case 1: return MessageFormatter.j("Da biste koristili ", walletName, " za plac\u0301anje narudžbine, postavite adresu odredišta.");
            case 2: return MessageFormatter.j("Ange en avlämningsadress för att använda ", walletName, " för att betala för beställningen.");
            default: return MessageFormatter.j("To use ", walletName, " to pay for the order, please set a drop-off address.");
        }
    }

    @Override
    public String getDeliveryLabel() {
        switch (variant) {
            case 0: return "Dostawa";
            case 1: return "Dostava";
            case 2: return "Leverans";
            default: return "Delivery";
        }
    }

    @Override
    public String getInsufficientFundsLabel() {
        switch (variant) {
            case 0: return "Niewystarczające środki";
            case 1: return "Nema dovoljno sredstava";
            case 2: return "Inte tillräckligt med pengar";
            default: return "Not enough funds";
        }
    }

    @Override
    public String getCancelOrderPlainLabel() {
        switch (variant) {
            case 0: return "Anuluj zamówienie";
            case 1: return "Otkaži narudžbinu";
            case 2: return "Annullera beställning";
            default: return "Hủy đơn hàng";
        }
    }

    @Override
    public String getSelectAllowedPickUpMessage() {
        switch (variant) {
            case 0: return "Wybierz z poniższej listy punkt odbioru dozwolony dla zlecenia";
            case 1: return "Izaberite dozvoljeno mesto preuzimanja za porudžbine sa liste u nastavku";
            case 2: return "Välj en tillåten upphämtningsplats för beställningen från listan nedan";
            default: return "Please select a pick-up point allowed for the order from the list below";
        }
    }

    @Override
    public String getManyCancellationsWarning() {
        switch (variant) {
            case 0: return "Zauważyliśmy, że anulujesz wiele zamówień. Prosimy o kontakt telefoniczny lub pocztą elektroniczną — chętnie pomożemy. Jeśli nadal będziesz anulować zamówienia, będziemy musieli tymczasowo zawiesić Twoje konto.";
            case 1: return "Primetili smo da ste otkazali puno narudžbina. Obratite nam se putem telefona ili imejla i rado ćemo vam pomoći. Ako nastavite sa otkazivanjem narudžbi, moraćemo privremeno da suspendujemo vaš nalog.";
            case 2: return "Vi har märkt att du gör många avbokningar. Kontakta oss via telefon eller e-post så hjälper vi gärna till. Om du fortsätter att göra avbokningar måste vi stänga av ditt konto tillfälligt.";
            default: return "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account.";
        }
    }

    @Override
    public String getEatsLabel() {
        switch (variant) {
            case 0: return "Jedzenie";
            case 1: return "Hrana";
            case 2: return "Mat";
            default: return "Eats";
        }
    }

    @Override
    public String getWhereGoingQuestion() {
        switch (variant) {
            case 0: return "Gdzie jedziesz?";
            case 1: return "Gde idete?";
            case 2: return "Vart är du på väg?";
            default: return "Where are you going?";
        }
    }

    @Override
    public String getInviteCodeMessage(String code, String amount, String serviceName, String appLink) {
        switch (variant) {
            case 0: return MessageFormatter.o(MessageFormatter.s("Hej! Użyj mojego kodu zaproszeniowego, ", code, ", i otrzymaj ", amount, " rabat z "), serviceName, ". Pobierz aplikację teraz ", appLink);
            case 1: return MessageFormatter.o(MessageFormatter.s("Ćao! Iskoristi moj pozivni kod, ", code, ", i dobićeš i do ", amount, " popusta sa "), serviceName, ". Preuzmi aplikaciju odmah ", appLink);
            case 2: return MessageFormatter.o(MessageFormatter.s("Hej! Använd min inbjudningskod ", code, " så får du en rabatt värd ", amount, " med "), serviceName, ". Ladda ned appen nu ", appLink);
            default: return MessageFormatter.o(MessageFormatter.s("Hey! Use my invite code, ", code, ", and get a ", amount, " discount with "), serviceName, ". Download app now ", appLink);
        }
    }

    @Override
    public String getPaymentInsufficientFundsMessage() {
        switch (variant) {
            case 0: return "Twoja płatność nie powiodła się z powodu niewystarczających środków na koncie. Użyj innej metody płatności.";
            case 1: return "Vaša uplata nije uspela zbog nedovoljnih sredstava na vašem računu. Koristite drugi način plac\u0301anja.";
            case 2: return "Det gick inte att betala på grund av otillräckliga medel på ditt konto. Använd en annan betalningsmetod.";
            default: return "Your payment failed due to insufficient funds in your account. Please use a different payment method.";
        }
    }

    @Override
    public String getCodeActiveLabel() {
        switch (variant) {
            case 0: return "Twój kod działa!";
            case 1: return "Vaš kod radi!";
            case 2: return "Koden är aktiv!";
            default: return "Code is active!";
        }
    }

    @Override
    public String getAreYouSureLabel() {
        switch (variant) {
            case 0: return "Na pewno?";
            case 1: return "Da li ste sigurni?";
            case 2: return "Är du säker?";
            default: return "Are you sure?";
        }
    }

    @Override
    public String getConfirmPickUpLabel() {
        switch (variant) {
            case 0: return "Potwierdź punkt odbioru";
            case 1: return "Potvrdite mesto preuzimanja";
            case 2: return "Bekräfta upphämtningsplats";
            default: return "Confirm pick-up point";
        }
    }

    @Override
    public String getMinFareLabel() {
        switch (variant) {
            case 0: return "Minimalna taryfa";
            case 1: return "Minimalna naknada";
            case 2: return "Minsta avgift";
            default: return "Giá tối thiểu";
        }
    }

    @Override
    public String getDeliveryShortLabel() {
        switch (variant) {
            case 0: return "Dostawa";
            case 1: return "Dostava";
            case 2: return "Leverans";
            default: return "Delivery";
        }
    }

    @Override
    public String getInvalidPickUpTimeMessage() {
        switch (variant) {
            case 0: return "Wybrana godzina odbioru jest niedostępna. Wybierz inną godzinę i spróbuj ponownie.";
            case 1: return "Izabrano vreme preuzimanja nije dostupno. Izaberite drugo vreme i pokušajte ponovo.";
            case 2: return "Den valda upphämtningstiden är inte tillgänglig. Välj en annan tid och försök igen.";
            default: return "Rất tiếc, bạn đã lựa chọn thời gian đặt xe không tồn tại. Điều này xảy ra có lẽ là do chuyển đổi về giờ tiết kiệm ánh sáng ban ngày.";
        }
    }

    @Override
    public String getRetryLabel() {
        switch (variant) {
            case 0: return "Spróbuj ponownie";
            case 1: return "Pokušajte ponovo";
            case 2: return "Försök igen";
            default: return "Thử lại";
        }
    }

    @Override
    public String getWaitForDriverLabel() {
        switch (variant) {
            case 0: return "Zaczekaj na kierowcę";
            case 1: return "Sačekaj vozača";
            case 2: return "Vänta på föraren";
            default: return "Wait for driver";
        }
    }

    @Override
    public String getSavedPlacesLabel() {
        switch (variant) {
            case 0: return "Zapisane miejsca";
            case 1: return "Sačuvana mesta";
            case 2: return "Sparade platser";
            default: return "Saved places";
        }
    }

    @Override
    public String getPricesChangeMessage() {
        switch (variant) {
            case 0: return "Ceny zmieniają się w zależności od popytu i warunków drogowych.";
            case 1: return "Cene se menjaju u zavisnosti od potražnje i uslova u saobrac\u0301aju.";
            case 2: return "Prisändringen beror på efterfrågan och trafikförhållanden.";
            default: return "Prices change depending on demand and traffic conditions.";
        }
    }

    @Override
    public String getAddOrderNotesLabel() {
        switch (variant) {
            case 0: return "Dodaj uwagi do zamówienia";
            case 1: return "Dodaj napomene o porudžbini";
            case 2: return "Lägg till beställningsanteckningar";
            default: return "Add order notes";
        }
    }

    @Override
    public String getCreatingOrderLabel() {
        switch (variant) {
            case 0: return "Tworzenie zamówienia";
            case 1: return "Kreiranje narudžbine";
            case 2: return "Skapar beställning";
            default: return "Creating order";
        }
    }

    @Override
    public String getWalletDropOffRequiredMessage() {
        switch (variant) {
            case 0: return "Aby użyć portfela do opłacenia zamówienia, należy ustawić adres docelowy.";
            case 1: return "Da biste koristili novčanik za plac\u0301anje porudžbine, postavite adresu odredišta.";
            case 2: return "Ange en avlämningsadress för att använda plånboken när du betalar för beställningen.";
            default: return "To use the wallet to pay for the order, please set a drop-off address.";
        }
    }

    @Override
    public String getCancelledStatusLabel() {
        switch (variant) {
            case 0: return "Anulowany";
            case 1: return "Otkazano";
            case 2: return "Annullerad";
            default: return "Đã hủy";
        }
    }

    @Override
    public String getShareAppMessage() {
        switch (variant) {
            case 0: return "Udostępnij aplikację znajomym!";
            case 1: return "Podelite aplikaciju sa svojim prijateljima!";
            case 2: return "Dela appen med dina vänner!";
            default: return "Share the app with your friends!";
        }
    }

    @Override
    public String getTopUpCodeLabel() {
        switch (variant) {
            case 0: return "Kod zasilenia";
            case 1: return "Kôd dopune";
            case 2: return "Påfyllningskod";
            default: return "Top-up code";
        }
    }

    @Override
    public String getCompletedShortLabel() {
        switch (variant) {
            case 0: return "Zakończony";
            case 1: return "Završeno";
            case 2: return "Klar";
            default: return "Hoàn tất";
        }
    }

    @Override
    public String getPromoCodeLabel() {
        switch (variant) {
            case 0: return "Kod promocyjny";
            case 1: return "Promotivni kod";
            case 2: return "Erbjudandens kod";
            default: return "Mã số khuyến mại";
        }
    }

    @Override
    public String getBecomeDriverLabel() {
        switch (variant) {
            case 0: return "Zostań kierowcą";
            case 1: return "Postanite vozač";
            case 2: return "Bli en förare";
            default: return "Become a driver";
        }
    }

    @Override
    public String getTopUpCodeInvalidMessage() {
        switch (variant) {
            case 0: return "Kod zasilenia jest nieprawidłowy";
            case 1: return "Kod za dopunu je neispravan";
            case 2: return "Påfyllningskoden är ogiltig";
            default: return "Top-up code is invalid";
        }
    }

    @Override
    public String getPaymentAuthFailedMessage() {
        switch (variant) {
            case 0: return "Autoryzacja płatności nie powiodła się. Spróbuj ponownie lub skontaktuj się ze swoim bankiem.";
            case 1: return "Autorizacija plaćanja nije uspela. Pokušajte ponovo ili kontaktirajte svoju banku.";
            case 2: return "Det gick inte att auktorisera betalningen. Försök igen eller kontakta banken.";
            default: return "Payment authorization failed.  Please try again or contact your bank.";
        }
    }

    @Override
    public String getWalletValidationErrorMessage() {
        switch (variant) {
            case 0: return "Błąd walidacji salda portfela";
            case 1: return "Greška pri validaciji salda novčanika";
            case 2: return "Verifieringsfel med plånbokssaldo";
            default: return "Wallet balance validation error";
        }
    }

    @Override
    public String getChangePaymentMethodLabel() {
        switch (variant) {
            case 0: return "Zmień metodę płatności";
            case 1: return "Promeni način plaćanja";
            case 2: return "Ändra betalningsmetod";
            default: return "Change payment method";
        }
    }

    @Override
    public String getPreOrderLabel() {
        switch (variant) {
            case 0: return "Wstępna rezerwacja";
            case 1: return "Prednarudžbina";
            case 2: return "Förboka";
            default: return "Pre-order";
        }
    }

    @Override
    public String getCancelledOrderPromptMessage() {
        switch (variant) {
            case 0: return "Twoje zamówienie zostało anulowane :(\nRozpocząć nowe?";
            case 1: return "Vaša narudžbina je otkazana :(\nZapočeti novu?";
            case 2: return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default: return "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?";
        }
    }

    @Override
    public String getDriverCommentLabel() {
        switch (variant) {
            case 0: return "Komentarz dla kierowcy";
            case 1: return "Komentar za vozača";
            case 2: return "Kommentar för en förare";
            default: return "Comment for a driver";
        }
    }

    @Override
    public String getNoFixedFeeLabel() {
        switch (variant) {
            case 0: return "Brak stałej stawki";
            case 1: return "Bez dodatnih troškova";
            case 2: return "Inga fasta avgifter";
            default: return "Không có tỷ giá cố định";
        }
    }

    @Override
    public String getContactUsLabel() {
        switch (variant) {
            case 0: return "Skontaktuj się";
            case 1: return "Kontaktirajte nas";
            case 2: return "Kom i kontakt";
            default: return "Liên hệ";
        }
    }

    @Override
    public String getCancelledOrderPromptText() {
        switch (variant) {
            case 0: return "Twoje zamówienie zostało anulowane :(\nRozpocząć nowe?";
            case 1: return "Vaša narudžbina je otkazana :(\nZapočeti novu?";
            case 2: return "Din beställning har blivit annullerad :(\nStarta en ny?";
            default: return "Đơn hàng của bạn đã bị huỷ :(\nBạn có muốn đặt một lệnh mới?";
        }
    }

    @Override
    public String getNewMessageLabel() {
        switch (variant) {
            case 0: return "Nowa wiadomość";
            case 1: return "Nova poruka";
            case 2: return "Nytt meddelande";
            default: return "New message";
        }
    }

    @Override
    public String getSeatsLabel() {
        switch (variant) {
            case 0: return "Miejsca";
            case 1: return "Sedišta";
            case 2: return "Säten";
            default: return "Seats";
        }
    }

    @Override
    public String getConfirmDropOffLabel() {
        switch (variant) {
            case 0: return "Potwierdź punkt docelowy";
            case 1: return "Potvrdite krajnje odredište";
            case 2: return "Bekräfta avlämningsplats";
            default: return "Confirm drop-off point";
        }
    }

    @Override
    public String getCancelOrderTextLabel() {
        switch (variant) {
            case 0: return "Anuluj zamówienie";
            case 1: return "Otkaži narudžbinu";
            case 2: return "Avbryt beställning";
            default: return "Cancel order";
        }
    }

    @Override
    public String getAddCreditCardWithSelectionLabel() {
        switch (variant) {
            case 0: return "Dodaj kartę kredytową";
            case 1: return "Dodajte kreditnu karticu";
            case 2: return "Lägg till ett kreditkort";
            default: return "Thêm thẻ tín dụng để tạo đơn hàng với các thông số đã chọn";
        }
    }

    @Override
    public String getAddFirstStopLabel() {
        switch (variant) {
            case 0: return "Dodaj swój pierwszy postój";
            case 1: return "Dodajte svoje prvo zaustavljanje";
            case 2: return "Lägg till ditt första stopp";
            default: return "Add your first stop";
        }
    }

    @Override
    public String getPromoCodeAlreadyUsedMessage() {
        switch (variant) {
            case 0: return "Już zużyłeś ten kod promocyjny";
            case 1: return "Već ste iskoristili ovaj promotivni kod";
            case 2: return "Du har redan använt denna erbjudandenskoden.";
            default: return "Bạn đã sử dụng mã số khuyến mại này";
        }
    }

    @Override
    public String getCancelledByDriverMessage() {
        switch (variant) {
            case 0: return "Anulowany przez kierowcę";
            case 1: return "Vozač je otkazao vožnju";
            case 2: return "Annullerad av förare";
            default: return "Hủy bởi tài xế";
        }
    }

    @Override
    public String getShareOrderStatusLabel() {
        switch (variant) {
            case 0: return "Udostępnij status zlecenia";
            case 1: return "Deljenje statusa narudžbine";
            case 2: return "Dela beställningsstatus";
            default: return "Share order status";
        }
    }

    @Override
    public String getAddPaymentMethodHintLabel() {
        switch (variant) {
            case 0: return "Dodaj inną metodę płatności dla większej wygody";
            case 1: return "Dodajte još jedan način plaćanja radi praktičnijeg koriš\u0063\u0301enja";
            case 2: return "Lägg till en betalningsmetod till för mer bekvämlighet";
            default: return "Thêm phương thức thanh toán để tăng cơ hội nhận được thỏa thuận tốt nhất";
        }
    }

    @Override
    public String getCancelWaitingMessage() {
        switch (variant) {
            case 0: return "Oczekiwanie na potwierdzenie anulowania zlecenia.";
            case 1: return "Čekanje na potvrdu otkazivanja porudžbine.";
            case 2: return "Väntar på att beställningen ska avbrytas.";
            default: return "Waiting for confirmation to cancel order.";
        }
    }

    @Override
    public String getOrderNowAltLabel() {
        switch (variant) {
            case 0: return "Zamów teraz";
            case 1: return "Naruči odmah";
            case 2: return "Boka resa";
            default: return "Order now";
        }
    }

    @Override
    public String getScheduledLabel() {
        switch (variant) {
            case 0: return "Zaplanowane";
            case 1: return "Planirano";
            case 2: return "Planerad";
            default: return "Planned";
        }
    }

    @Override
    public String getApplePayAvailableMessage() {
        switch (variant) {
            case 0: return "Dostępna jest metoda płatności Apple Pay.\n Zmień metodę płatności, aby wypróbować ją teraz!";
            case 1: return "Apple Pay je dostupan za plaćanje.\n Promenite način plac\u0301anja da biste ga isprobali odmah!";
            case 2: return "Apple Pay kan användas för betalningar.\n Byt betalningsmetod och försök nu!";
            default: return "Apple Pay is available for payments.\n Change payment method to try it now!";
        }
    }

    @Override
    public String getGoingToLabel() {
        switch (variant) {
            case 0: return "Jadę do";
            case 1: return "Putujem do";
            case 2: return "På väg till";
            default: return "Going to";
        }
    }

    @Override
    public String getSafeEasyLabel() {
        switch (variant) {
            case 0: return "Bezpiecznie i łatwo!";
            case 1: return "Sigurno i jednostavno!";
            case 2: return "Säkert och enkelt!";
            default: return "Safe and easy!";
        }
    }

    @Override
    public String getAddCouponLabel() {
        switch (variant) {
            case 0: return "Dodaj kupon";
            case 1: return "Dodaj kupon";
            case 2: return "Lägg till kupong";
            default: return "Add coupon";
        }
    }

    @Override
    public String getChangePaymentMethodAltLabel() {
        switch (variant) {
            case 0: return "Zmień metodę płatności";
            case 1: return "Promeni način plaćanja";
            case 2: return "Byt betalningsmetod";
            default: return "Change payment method";
        }
    }

    @Override
    public String getInviteShareTextMessage(String appName, String appLink, String code) {
        switch (variant) {
            case 0: return MessageFormatter.s("Hej! Zapraszam Cię do wypróbowania aplikacji ", appName, ". Pobierz ją tu ", appLink, " i użyj mojego kodu zaproszeniowego ").append(code).toString();
            case 1: return MessageFormatter.s("Ćao! Pozivam te da probaš aplikaciju ", appName, ". Ovde preuzmi ", appLink, " i iskoristi moj pozivni kod ").append(code).toString();
            case 2: return MessageFormatter.s("Hej! Jag bjuder in dig att testa appen ", appName, ". Ladda ned den här ", appLink, " och använd min inbjudningskod ").append(code).toString();
            default: return MessageFormatter.s("Hey! I am inviting you to try ", appName, " app. Download it here ", appLink, " and use my invite code ").append(code).toString();
        }
    }

    @Override
    public String getInviteRewardMessage(String friendDiscount, String userDiscount) {
        switch (variant) {
            case 0: return MessageFormatter.l("Zaproś znajomych, a otrzymają ", friendDiscount, " rabat! Gdy zlecenie znajomej osoby zostanie wykonane, otrzymasz ", userDiscount, " zniżki.");
            case 1: return MessageFormatter.l("Pozovite svoje prijatelje i oni će dobiti ", friendDiscount, " popusta! Vi dobijate ", userDiscount, " popusta nakon što vaš prijatelj dovrši porudžbinu.");
            case 2: return MessageFormatter.l("Bjud in dina vänner så får de en rabatt värd ", friendDiscount, "! Du får ", userDiscount, " i rabatt om din vän slutför en beställning.");
            default: return MessageFormatter.l("Invite your friends, and they’ll get ", friendDiscount, " discount! You’re getting ", userDiscount, " off after your friend completes an order.");
        }
    }

    @Override
    public String getConfirmPointLabel() {
        switch (variant) {
            case 0: return "Potwierdź punkt";
            case 1: return "Potvrdite mesto";
            case 2: return "Bekräfta plats";
            default: return "Confirm point";
        }
    }

    @Override
    public String getWithdrawalLimitMessage() {
        switch (variant) {
            case 0: return "Twoja płatność nie powiodła się, ponieważ przekracza limit wypłat. Dostosuj limit lub użyj innej metody płatności.";
            case 1: return "Vaša uplata nije uspela jer premašuje ograničenje za povlačenje sredstava. Podesite ograničenje ili koristite drugi način plac\u0301anja.";
            case 2: return "Det gick inte att betala eftersom bankens uttagsgräns överskrids. Justera gränsen eller använd en annan betalningsmetod.";
            default: return "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method.";
        }
    }

    @Override
    public String getPromoShortLabel() {
        switch (variant) {
            case 0: return "Promo";
            case 1: return "Promotivno";
            case 2: return "Erbjudanden";
            default: return "Khuyến mại";
        }
    }

    @Override
    public String getChangeBookingTimeLabel() {
        switch (variant) {
            case 0: return "Zmień czas rezerwacji";
            case 1: return "Promeni vreme rezervacije";
            case 2: return "Ändra bokningstid";
            default: return "Thay đổi thời gian đặt xe";
        }
    }

    @Override
    public String getDriverFinishingOrderMessage() {
        switch (variant) {
            case 0: return "Kierowca kończy poprzednie zlecenie";
            case 1: return "Vozač završava prethodnu narudžbinu";
            case 2: return "Föraren slutför en föregående beställning";
            default: return "Driver is completing a nearby order and will be with you shortly.";
        }
    }

    @Override
    public Object getFlagValue() {
        // Unlike the text getters, the meaningful cases here are 5 to 25; variants 0 to 4,
        // including the three language variants, and any value outside 5 to 25 reach the default.
        // Each case calls get() on one static holder and discards the result, then reads a() from
        // another and casts it to the expected wrapper; the primitive is boxed again on return, so
        // callers get a Long, Integer, Boolean or String and must cast by variant.
        switch (variant) {
            // Most cases pair e3_2.b with a field of g3_2; cases 6 and 20, 7, 16, 23, 25 and the
            // default use other pairs. Every case calls get() before the read, and a new case
            // should keep that order.
            case 5:
                e3_2.b.get();
                // If a() returns a value of another type the cast throws ClassCastException, and a
                // null makes the longValue() call throw NullPointerException.
                return ((Long) g3_2.a.a()).longValue();
            case 6:
                I3_2.b.get();
                return ((Boolean) K3_2.c.a()).booleanValue();
            case 7:
                U3_2.b.get();
                return ((Boolean) W3_2.a.a()).booleanValue();
            case 8:
                e3_2.b.get();
                // The (int) cast keeps only the low 32 bits of the long, so the caller receives an
                // Integer; a stored 4294967297 would come back as 1. Cases 10, 15, 17 and 24
                // narrow in the same way.
                return (int) ((Long) g3_2.c0.a()).longValue();
            case 9:
                e3_2.b.get();
                // The String cases, 9 and 19, cast without unboxing, so a null stored value is
                // returned as null rather than throwing.
                return (String) g3_2.m0.a();
            case 10:
                e3_2.b.get();
                return (int) ((Long) g3_2.H.a()).longValue();
            case 11:
                e3_2.b.get();
                return ((Long) g3_2.J.a()).longValue();
            case 12:
                e3_2.b.get();
                return ((Long) g3_2.y.a()).longValue();
            case 13:
                e3_2.b.get();
                return ((Long) g3_2.w.a()).longValue();
            case 14:
                e3_2.b.get();
                return ((Long) g3_2.h0.a()).longValue();
            case 15:
                e3_2.b.get();
                return (int) ((Long) g3_2.m.a()).longValue();
            case 16:
                // Case 16 reads through the D3_2 and F3_2 pair instead of e3_2 and g3_2.
                D3_2.b.get();
                return ((Long) F3_2.b.a()).longValue();
            case 17:
                e3_2.b.get();
                return (int) ((Long) g3_2.q.a()).longValue();
            case 18:
                e3_2.b.get();
                return ((Long) g3_2.W.a()).longValue();
            case 19:
                e3_2.b.get();
                return (String) g3_2.U.a();
            case 20:
                // Cases 6 and 20 share the I3_2 call but read different fields of K3_2, c and f.
                I3_2.b.get();
                return ((Boolean) K3_2.f.a()).booleanValue();
            case 21:
                e3_2.b.get();
                return ((Long) g3_2.R.a()).longValue();
            case 22:
                e3_2.b.get();
                return ((Boolean) g3_2.A.a()).booleanValue();
            case 23:
                r3_2.b.get();
                return ((Boolean) t3_2.b.a()).booleanValue();
            case 24:
                e3_2.b.get();
                return (int) ((Long) g3_2.j0.a()).longValue();
            case 25:
                q3_2.b.get();
                return ((Boolean) s3_2.b.a()).booleanValue();
            default:
                // The default also covers variants 0, 1 and 2, so calling this on an instance
                // built for text returns this Boolean.
                V3_2.b.get();
                return ((Boolean) X3_2.b.a()).booleanValue();
        }
    }
}
