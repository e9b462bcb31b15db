package app.payment3;

import text.MessageFormatter;
import app.text.Texts;

// Localized payment screen texts; the language is selected by languageIndex.
public final class LocalizedMessages implements StringSource {

    /**
     * This field is final, so every text from one instance comes from the same branch. Showing
     * another language requires a new instance.
     */
    public final int languageIndex;

    /**
     * The provider name goes into a different place per language: at the start, in the middle, or
     * at the end. Each case therefore keeps its own fixed text before and after the name, rather
     * than sharing one pattern.
     */
    @Override
    public final String getProcessingMessage(String provider) {

        // Each method maps the same index positions 0 to 28 to one language, so a case number must
        // mean the same language in every method. Reordering or removing a case in only one switch
        // makes that index show mixed languages.
        switch (languageIndex) {
            case 0:
                // The spaces on either side of the provider name live in the literals, not in the
                // name. Trimming a literal joins the name to the next word.
                return MessageFormatter.concat("Pagesa juaj me ", provider, " po përpunohet");
            case 1:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 2:
                // This case passes the provider as the last of two arguments, with the fixed text
                // first. It uses a different helper from the three-part cases.
                return Texts.join("جارٍ معالجة عملية الدفع التي أجريتها عن طريق ", provider);
            case 3:
                return MessageFormatter.concat("Вашето плащане с ", provider, " се обработва.");
            case 4:
                // The escaped Unicode literals are stored as escapes and must be edited as
                // escapes. The leading and trailing spaces stay outside the escape sequences so
                // the provider name stays separated.
                return MessageFormatter.concat("\u101e\u1004\u1037\u103a ", provider,
                        " \u1004\u103d\u1031\u1015\u1031\u1038\u1001\u103b\u1031\u1019\u103e\u102f\u1000\u102d\u102f \u1005\u102e\u1019\u1036\u1006\u1031\u102c\u1004\u103a\u101b\u103d\u1000\u103a\u1014\u1031\u101e\u100a\u103a");
            case 5:
                return MessageFormatter.concat("您的 ", provider, " 付款正在处理");
            case 6:
                return MessageFormatter.concat("您的 ", provider, " 付款正在處理中");
            case 7:
                return MessageFormatter.concat("Vaše je plaćanje ", provider, " u obradi");
            case 8:
                return MessageFormatter.concat("Vaše platba přes ", provider, " se právě zpracovává");
            case 9:
                // The provider name is joined to the following word with a hyphen, so the literal
                // starts with "-" and no space.
                return MessageFormatter.concat("Din ", provider, "-betaling behandles");
            case 10:
                return MessageFormatter.concat("Je ", provider, "-betaling wordt verwerkt");
            case 11:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 12:
                // The provider name sits inside parentheses, so the opening and closing brackets
                // belong to the two literals around it.
                return MessageFormatter.concat("Sinu makset (", provider, ") töödeldakse");
            case 13:
                return MessageFormatter.concat("Maksuasi maksutavalla ", provider, " käsitellään");
            case 14:
                return MessageFormatter.concat("Votre paiement ", provider, " est en cours de traitement");
            case 15:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
            case 16:
                return MessageFormatter.concat("Ihre Zahlung mit ", provider, " wird bearbeitet");
            case 17:
                return MessageFormatter.concat("Η πληρωμή σας ", provider, " επεξεργάζεται");
            case 18:
                return MessageFormatter.concat("התשלום שלכם ", provider, " נמצא בעיבוד");
            case 19:
                return MessageFormatter.concat("A(z) ", provider, " móddal történt fizetésed feldolgozás alatt van");
            case 20:
                return MessageFormatter.concat("Verið er að vinna úr ", provider, " greiðslunni");
            case 21:
                return MessageFormatter.concat("Pembayaran ", provider, " Anda sedang diproses");
            case 22:
                return MessageFormatter.concat("Il tuo pagamento con ", provider, " è in fase di elaborazione");
            case 23:
                // Neither literal has a space next to the provider name, so the name runs straight
                // into the surrounding text.
                return MessageFormatter.concat("お客様の", provider, "での支払いが処理中です。");
            case 24:
                // As in the other escaped case, the literal ends and the next one starts with a
                // plain space around the provider name.
                return MessageFormatter.concat("\u1780\u17b6\u179a\u1791\u17bc\u1791\u17b6\u178f\u17cb ", provider,
                        " \u179a\u1794\u179f\u17cb\u17a2\u17d2\u1793\u1780\u1780\u17c6\u1796\u17bb\u1784\u178a\u17c6\u178e\u17be\u179a\u1780\u17b6\u179a");
            case 25:
                return MessageFormatter.concat("Uburyo bwo kwishyura bwawe bwa ", provider, " buri kunonosorwa");
            case 26:
                return MessageFormatter.concat("너의 ", provider, " 결제가 처리되고 있다");
            case 27:
                return MessageFormatter.concat("Jūsu ", provider, " maksājums tiek apstrādāts");
            case 28:
                return MessageFormatter.concat("Jūsų ", provider, " mokėjimas apdorojamas");
            default:
                return MessageFormatter.concat("Your ", provider, " payment is being processed");
        }
    }

    /**
     * This title takes no arguments and depends only on the language index. Every branch returns a
     * constant literal, so repeated calls give the same string.
     */
    @Override
    public final String getErrorTitle() {

        switch (languageIndex) {
            case 0:
                return "Oops :(";
            case 1:
                return "Oops :(";
            case 2:
                return "عذرًا :(";
            case 3:
                return "Опаа :(";
            case 4:
                return "\u1021\u102d\u102f\u1038 :(";
            case 5:
                return "糟糕 :(";
            case 6:
                return "糟糕 :(";
            case 7:
                return "Ups :(";
            case 8:
                return "Jejda :-(";
            case 9:
                return "Ups :(";
            case 10:
                return "Oeps :(";
            case 11:
                return "Oops :(";
            case 12:
                return "Oih :(";
            case 13:
                return "Hupsis :(";
            case 14:
                return "Oups :(";
            case 15:
                return "Oops :(";
            case 16:
                return "Hoppla :(";
            case 17:
                return "Ωχ";
            case 18:
                return "אופס :(";
            case 19:
                return "Hopp :(";
            case 20:
                return "Úps :(";
            case 21:
                return "Ups :(";
            case 22:
                return "Ops :(";
            case 23:
                return "おっと :(";
            case 24:
                return "\u17a2\u17bc\u17ce :(";
            case 25:
                return "Ooo :(";
            case 26:
                return "죄송합니다 :(";
            case 27:
                return "Ups :(";
            case 28:
                return "Oi :(";
            default:
                return "Oops :(";
        }
    }

    /**
     * The provider name leads in some languages and trails in others. Cases with the name first
     * pass it as the first argument, and cases with the name last use the join form with the fixed
     * text first.
     */
    @Override
    public final String getPayerDetailsTitle(String provider) {

        switch (languageIndex) {
            case 0:
                return Texts.join("Detajet e paguesit ", provider);
            case 1:
                return Texts.concat(provider, " payer details");
            case 2:
                return Texts.join("تفاصيل الدافع في ", provider);
            case 3:
                return Texts.join("Данни за платеца на ", provider);
            case 4:
                return Texts.concat(provider,
                        " \u1004\u103d\u1031\u1015\u1031\u1038\u101e\u1030\u1021\u101e\u1031\u1038\u1005\u102d\u1010\u103a");
            case 5:
                return Texts.concat(provider, " 付款人详细信息");
            case 6:
                return Texts.concat(provider, " 付款人細節");
            case 7:
                return Texts.join("Pojedinosti platitelja ", provider);
            case 8:
                return Texts.join("Podrobnosti plátce ", provider);
            case 9:
                // This case needs text on both sides of the provider name, so it uses the
                // three-part form with a hyphen compound after the name.
                return MessageFormatter.concat("Oplysninger om ", provider, "-betaler");
            case 10:
                return Texts.concat(provider, "-betalergegevens");
            case 11:
                return Texts.concat(provider, " payer details");
            case 12:
                return Texts.concat(provider, "-i maksja andmed");
            case 13:
                return Texts.concat(provider, "-maksajan tiedot");
            case 14:
                return Texts.join("Renseignements sur le payeur ", provider);
            case 15:
                return Texts.concat(provider, " payer details");
            case 16:
                return Texts.concat(provider, " Zahlerdetails");
            case 17:
                return Texts.join("Στοιχεία πληρωτή ", provider);
            case 18:
                return Texts.join("פרטי משלם ", provider);
            case 19:
                return Texts.concat(provider, "-fizető adatai");
            case 20:
                return Texts.concat(provider, " greiðandaupplýsingar");
            case 21:
                return Texts.join("Detail pembayar ", provider);
            case 22:
                return Texts.join("Dettagli del pagante ", provider);
            case 23:
                // No space separates the provider name from the text that follows. Any space has
                // to come from the literal.
                return Texts.concat(provider, "ペイパーの詳細");
            case 24:
                // The long escaped literal ends in a space so the provider name that follows stays
                // separated.
                return Texts.join("\u1796\u17d0\u178f\u17cc\u1798\u17b6\u1793\u179b\u1798\u17d2\u17a2\u17b7\u178f\u17a2\u17c6\u1796\u17b8\u17a2\u17d2\u1793\u1780\u1794\u1784\u17cb\u1794\u17d2\u179a\u17b6\u1780\u17cb ",
                        provider);
            case 25:
                return Texts.join("Ibisobanuro by'uwishyura akoresheje ", provider);
            case 26:
                return Texts.concat(provider, " 결제자 세부 정보");
            case 27:
                return Texts.concat(provider, " maksātāja informācija");
            case 28:
                return Texts.concat(provider, " mokėtojo duomenys");
            default:
                return Texts.concat(provider, " payer details");
        }
    }

    /**
     * The label is constant per language and takes no provider. The default branch returns its own
     * literal, independent of any numbered case.
     */
    @Override
    public final String getAddCreditLabel() {

        switch (languageIndex) {
            case 0:
                return "Shtoni kredit";
            case 1:
                return "ክፍያ ያስገቡ";
            case 2:
                return "إضافة رصيد";
            case 3:
                return "Добавяне на кредит";
            case 4:
                return "\u1001\u101b\u1000\u103a\u1012\u1005\u103a\u1011\u100a\u1037\u103a\u101b\u1014\u103a";
            case 5:
                return "充值";
            case 6:
                return "新增額度";
            case 7:
                return "Dodajte uplatu";
            case 8:
                return "Přidat kredit";
            case 9:
                return "Tilføj kredit";
            case 10:
                return "Tegoed toevoegen";
            case 11:
                return "Add credit";
            case 12:
                return "Lisa krediiti";
            case 13:
                return "Lisää krediittejä";
            case 14:
                return "Ajouter du crédit";
            case 15:
                return "ანგარიშის შევსება";
            case 16:
                return "Guthaben hinzufügen";
            case 17:
                return "Προσθήκη πίστωσης";
            case 18:
                return "להוסיף כספים";
            case 19:
                return "Egyenleg hozzáadása";
            case 20:
                return "Bæta við innistæðu";
            case 21:
                return "Tambah kredit";
            case 22:
                return "Aggiungi credito";
            case 23:
                return "クレジット追加";
            case 24:
                return "\u1794\u1789\u17d2\u1785\u17bc\u179b\u1780\u17d2\u179a\u17c1\u178c\u17b8\u178f";
            case 25:
                return "Kongeraho keredi";
            case 26:
                return "크레딧 추가";
            case 27:
                return "Papildināt kredītu";
            case 28:
                return "Pridėti kreditą";
            default:
                return "Додади кредит";
        }
    }

    /**
     * The label does not depend on the provider. The strings vary in length from one word to a
     * full phrase, so layouts showing this label have to handle long values.
     */
    @Override
    public final String getTerminalLabel() {

        switch (languageIndex) {
            case 0:
                return "Terminal";
            case 1:
                return "ተርሚናል";
            case 2:
                return "محطة دفع";
            case 3:
                return "През ПОС";
            case 4:
                return "Terminal";
            case 5:
                return "终端";
            case 6:
                return "刷卡機";
            case 7:
                return "POS terminal";
            case 8:
                return "Terminál ve voze";
            case 9:
                return "Terminal";
            case 10:
                return "Automaat";
            case 11:
                return "Terminal";
            case 12:
                return "Kaarditerminal";
            case 13:
                return "Maksupääte";
            case 14:
                return "Terminal de paiement";
            case 15:
                return "ტერმინალი";
            case 16:
                return "Kreditkarte";
            case 17:
                return "Τερματικό";
            case 18:
                return "מסוף אשראי";
            case 19:
                return "Terminál";
            case 20:
                return "Stöð";
            case 21:
                return "Terminal";
            case 22:
                return "Terminale";
            case 23:
                return "ターミナル";
            case 24:
                return "\u179f\u17d2\u1790\u17b6\u1793\u17b8\u1799";
            case 25:
                return "Uburyo bwo kwishyura hakoreshejwe ikarita";
            case 26:
                return "터미널";
            case 27:
                return "Termin\u0101ls";
            case 28:
                return "Per terminalą";
            default:
                return "Terminal";
        }
    }

    /**
     * The app name is written into every literal, including the default. Renaming it means editing
     * all 29 numbered cases and the default branch.
     */
    @Override
    public final String getRedirectNotice() {

        switch (languageIndex) {
            case 0:
                return "Ju do të ridrejtoheni në aplikacionin GoPay për të konfirmuar transaksionin.";
            case 1:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 2:
                return "ستتم إعادة توجيهك إلى تطبيق GoPay لتأكيد المعاملة.";
            case 3:
                return "Ще те пренасочим към приложението на GoApp, за да потвърдиш транзакцията.";
            case 4:
                // The app name stays as plain ASCII inside the escaped literal, so it can be found
                // by a text search like in the other cases.
                return "\u1004\u103d\u1031\u101c\u103d\u103e\u1032\u1001\u103c\u1004\u103a\u1038\u1000\u102d\u102f\u1021\u1010\u100a\u103a\u1015\u103c\u102f\u101b\u1014\u103a \u101e\u1004\u1037\u103a\u1021\u102c\u1038 GoPay \u1021\u1000\u103a\u1015\u103a\u101e\u102d\u102f\u1037 \u1015\u103c\u1014\u103a\u1015\u102d\u102f\u1037\u1015\u1031\u1038\u1015\u102b\u1019\u100a\u103a\u104b";
            case 5:
                return "您将被重定向到 GoPay 应用以确认交易。";
            case 6:
                return "系統會將您重新導向 GoPay app 以便確認交易。";
            case 7:
                return "Bit ćete preusmjereni na aplikaciju GoPay za potvrdu transakcije.";
            case 8:
                return "Budete přesměrováni do aplikace GoPay, kde transakci potvrdíte.";
            case 9:
                return "Du omdirigeres til GoPay-appen for at bekræfte transaktionen.";
            case 10:
                return "Je wordt naar de GoPay-app geleid om de transactie te bevestigen.";
            case 11:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 12:
                return "Teid suunatakse tehingu kinnitamiseks GoPay rakendusse.";
            case 13:
                return "Sinut ohjataan GoPay-sovellukseen vahvistamaan maksutapahtuma.";
            case 14:
                return "Vous serez redirigé(e) vers l'application GoPay pour confirmer la transaction.";
            case 15:
                return "You will be redirected to the GoPay app to confirm the transaction.";
            case 16:
                return "Sie werden dann zur GoPay-App weitergeleitet, um die Transaktion zu bestätigen.";
            case 17:
                return "Θα μεταφερθείτε στην εφαρμογή GoPay για να επιβεβαιώσετε τη συναλλαγή.";
            case 18:
                return "תופנו לאפליקציית GoPay כדי לאשר את העסקה.";
            case 19:
                return "Átirányítjuk a GoPay alkalmazásba, hogy megerősíthesse a tranzakciót.";
            case 20:
                return "Farið verður með þig í GoPay appið til að staðfesta færsluna.";
            case 21:
                return "Anda akan dialihkan ke aplikasi GoPay untuk memastikan transaksi.";
            case 22:
                return "Verrai reindirizzato all'app GoPay per confermare la transazione.";
            case 23:
                return "GoPayアプリにリダイレクトされ、取引を確認します。";
            case 24:
                return "\u17a2\u17d2\u1793\u1780\u1793\u17b9\u1784\u178f\u17d2\u179a\u17bc\u179c\u1794\u17b6\u1793\u1794\u1789\u17d2\u1787\u17bc\u1793\u1794\u1793\u17d2\u178f\u1791\u17c5\u1780\u17b6\u1793\u17cb\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8 GoPay \u178a\u17be\u1798\u17d2\u1794\u17b8\u1794\u1789\u17d2\u1787\u17b6\u1780\u17cb\u1794\u17d2\u179a\u178f\u17b7\u1794\u178f\u17d2\u178f\u17b7\u1780\u17b6\u179a\u17d4";
            case 25:
                return "Uroherezwa kuri porgaramu ya GoPay kugira ngo wemeze igikorwa.";
            case 26:
                return "거래를 확인하기 위해 GoPay 앱으로 리디렉션됩니다.";
            case 27:
                return "Lai apstiprinātu darījumu, jūs tiksiet pārvirzīts uz GoPay lietotni.";
            case 28:
                // The quotation marks around the app name belong to this literal only. Other cases
                // leave the name unquoted.
                return "Operacijai patvirtinti būsite nukreipti į „GoPay“ programą.";
            default:
                return "You will be redirected to the GoPay app to confirm the transaction.";
        }
    }

}
