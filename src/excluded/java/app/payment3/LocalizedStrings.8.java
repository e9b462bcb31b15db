package app.payment3;

import text.MessageFormatter;
import app.strings.TextFormatter;

/**
 * Each getter switches on localeIndex with the same index-to-language mapping: 0 EN, 2 NO, 4 PL, 5
 * PT, 6 PT-PT, 7 RO, 8 RU, 9 SR, 11 SK, 12 SO, 13 ES, 14 SE, 15 TH, 16 TR, 17 UK, 18 UR. Indices
 * 1, 3 and 10 return the English text in every getter. To add a language, give it a case in every
 * getter; any getter without that case falls through to its default and returns English.
 */
public final class LocalizedStrings implements StringSource {
    // Selects the language of every string; unknown values fall back to English.
    public final int localeIndex;

    @Override
    public final String getRedirectMessage() {
        // The order of the case labels does not affect which string is returned, because a Java
        // switch jumps straight to the matching label. Each case returns, so no case falls through
        // into the next.
        switch (localeIndex) {
            case 0: // EN
                // Cases 1, 3 and 10 repeat this exact English sentence, so a change to the English
                // wording has to be made in all of them and in the default as well.
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 1:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 2: // NO
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 3:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 4: // PL
                return "Przejdziesz do aplikacji DANA, aby potwierdzić transakcję.";
            case 5: // PT
                return "Você será redirecionado para o aplicativo DANA para confirmar a transação.";
            case 6: // PT-PT
                return "Será reencaminhado para a aplicação DANA para confirmar a transação.";
            case 7: // RO
                return "Veți fi redirecționat către aplicația DANA pentru a confirma tranzacția.";
            case 8: // RU
                return "Вы будете перенаправлены в приложение DANA для подтверждения транзакции.";
            case 9: // SR
                return "Bićete preusmereni na DANA aplikaciju da potvrdite transakciju.";
            case 10:
                return "You will be redirected to the DANA app to confirm the transaction.";
            case 11: // SK
                return "Presmerujeme vás do aplikácie DANA na potvrdenie transakcie.";
            case 12: // SO
                return "Waxaa laguu wareejin doonaa barnaamijka DANA si loo xaqiijiyo wax kala iibsiga.";
            case 13: // ES
                return "Serás redirigido a la aplicación DANA para confirmar la transacción.";
            case 14: // SE
                return "Du omdirigeras till DANA-appen för att bekräfta transaktionen.";
            case 15: // TH
                return "คุณจะถูกเปลี่ยนเส้นทางไปยังแอป DANA เพื่อยืนยันธุรกรรม";
            case 16: // TR
                return "İşlemi onaylamak için DANA uygulamasına yönlendirileceksiniz.";
            case 17: // UK
                return "Для підтвердження транзакції відкриється додаток DANA.";
            case 18: // UR
                return "ٹرانزیکشن کی تصدیق کرنے کے لیے آپ کو DANA ایپ پر ری ڈائریکٹ کر دیا جائے گا۔";
            // An out-of-range localeIndex is never reported as an error. The caller simply gets
            // English.
            default: // Fallback to EN
                return "You will be redirected to the DANA app to confirm the transaction.";
        }
    }

    @Override
    public final String getAmountDueMessage(String amount) {
        switch (localeIndex) {
            case 0: // EN
                // The three-part join puts amount in the middle of the sentence. For example, an
                // amount of "R$ 10,00" gives "You have R$ 10,00 to pay". Both literals carry their
                // own surrounding spaces, so amount itself needs no padding.
                return MessageFormatter.join("You have ", amount, " to pay");
            case 1:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 2: // NO
                return MessageFormatter.join("Du har ", amount, " på å betale");
            case 3:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 4: // PL
                // This two-part concat appends amount at the end. The same form is used for SR, TR
                // and UK, where the wording ends with the amount, so these literals finish with
                // the space or ": " that separates them from it.
                return TextFormatter.concat("Na zapłatę masz ", amount);
            case 5: // PT
                return MessageFormatter.join("Você tem ", amount, " para pagar");
            case 6: // PT-PT
                return MessageFormatter.join("Tem ", amount, " para pagar");
            case 7: // RO
                return MessageFormatter.join("Aveți ", amount, " pentru a plăti");
            case 8: // RU
                return MessageFormatter.join("У вас есть ", amount, " для оплаты");
            case 9: // SR
                // The amount follows the colon and space in this literal, so it must read
                // naturally as the final part of the sentence.
                return TextFormatter.concat("Preostalo vreme za uplatu: ", amount);
            case 10:
                return MessageFormatter.join("You have ", amount, " to pay");
            case 11: // SK
                return MessageFormatter.join("Máte ", amount, " na zaplatenie");
            case 12: // SO
                return MessageFormatter.join("Waxaad haysataa ", amount, " aad ku bixiso");
            case 13: // ES
                return MessageFormatter.join("Tienes ", amount, " para pagar");
            case 14: // SE
                return MessageFormatter.join("Du har ", amount, " för att betala");
            case 15: // TH
                // The three-part form is kept here even though the Thai text uses no word
                // separation. The trailing and leading spaces in the two literals still set the
                // gap on each side of the amount.
                return MessageFormatter.join("คุณมีเวลา ", amount, " ในการชำระเงิน");
            case 16: // TR
                return TextFormatter.concat("Ödemek için şu kadar süreniz var: ", amount);
            case 17: // UK
                return TextFormatter.concat("На оплату є ", amount);
            case 18: // UR
                // In this right-to-left sentence the amount is still passed second, between the
                // two literals. The displayed order depends on the bidirectional layout of the
                // view, not on the order of the arguments.
                return MessageFormatter.join("آپ کو ", amount, " تک ادائیگی کرنی ہے");
            // This default must keep the same "You have ", amount, " to pay" shape as case 0, so
            // that English output is identical for index 0 and for any unknown index.
            default: // Fallback to EN
                return MessageFormatter.join("You have ", amount, " to pay");
        }
    }

    @Override
    public final String getPixInstructions() {
        switch (localeIndex) {
            case 0: // EN
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 1:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 2: // NO
                return "Kopier koden nedenfor. Åpne deretter appen med Pix-nøkkelen, velg Betal med Pix og lim inn denne koden.";
            case 3:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 4: // PL
                return "Skopiuj poniższy kod. Teraz otwórz swoją aplikację za pomocą klucza Pix, wybierz opcję Płacę Piksem i wklej ten kod.";
            case 5: // PT
                return "Copie o código abaixo. Agora abra seu aplicativo com a chave Pix, escolha Pagar com Pix e cole este código.";
            case 6: // PT-PT
                return "Copie o código abaixo. Depois abra a app com a chave Pix, escolha Pagar com Pix e cole este código";
            case 7: // RO
                return "Copiați codul de mai jos. Acum deschideți aplicația cu cheia Pix, alegeți Plată cu Pix și lipiți acest cod.";
            case 8: // RU
                return "Скопируйте код приведенный внизу. Откройте приложение с ключом Pix, выберите Pay with Pix и вставьте этот код.";
            case 9: // SR
                return "Kopirajte kod u nastavku. Sada otvorite svoju aplikaciju sa Pix ključem, izaberite Plati sa Pix i nalepite ovaj kod.";
            case 10:
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
            case 11: // SK
                return "Skopírujte dole uvedený kód. Teraz otvorte aplikáciu s kľúčom Pix, vyberte možnosť Zaplatiť cez Pix a vložte tento kód.";
            case 12: // SO
                return "Nuqul ka samee koodka hoose. Hadda ku fur app-kaaga furaha Pix, dooro Pay with Pix, oo ku dheji summadan.";
            case 13: // ES
                return "Copia el código de abajo. Ahora abre tu aplicación con la tecla Pix, elige Pagar con Pix y pega este código.";
            case 14: // SE
                return "Kopiera koden nedan. Öppna nu appen med Pix-nyckeln, välj Betala med Pix och klistra in koden.";
            case 15: // TH
                return "คัดลอกรหัสด่านล่าง แล้วเปิดแอปของคุณที่มีคีย์ Pix เลือก ชำระด้วยคีย์ Pix แล้ววางรหัสนี้";
            case 16: // TR
                return "Aşağıdaki kodu kopyalayın. Şimdi Pix anahtarıyla uygulamanızı açın, Pix ile Öde seçeneğini belirleyin ve bu kodu yapıştırın.";
            case 17: // UK
                return "Скопіюйте наведений нижче код, потім відкрийте додаток із ключем Pix, виберіть оплату за допомогою Pix і вставте цей код.";
            case 18: // UR
                return "ذیل میں کوڈ کاپی کریں۔ اب اپنی ایپ کو Pix کیی کے ساتھ کھولیں، Pix کے ساتھ ادائیگی منتخب کریں، اور اس کوڈ کو پیسٹ کریں۔";
            default: // Fallback to EN
                return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
        }
    }

    @Override
    public final String getFinesLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Fines";
            case 1:
                return "Fines";
            case 2: // NO
                return "Bøter";
            case 3:
                return "Fines";
            case 4: // PL
                return "Grzywny";
            case 5: // PT
                return "Multas";
            case 6: // PT-PT
                return "Multas";
            case 7: // RO
                return "Amenzi";
            case 8: // RU
                return "Штрафы";
            case 9: // SR
                return "Kazne";
            case 10:
                return "Fines";
            case 11: // SK
                return "Pokuty";
            case 12: // SO
                return "Ganaaxyada";
            case 13: // ES
                return "Multas";
            case 14: // SE
                return "Böter";
            case 15: // TH
                return "ค่าปรับ";
            case 16: // TR
                return "Cezalar";
            case 17: // UK
                return "Штрафи";
            case 18: // UR
                return "جرمانے";
            default: // Fallback to EN
                return "Fines";
        }
    }

    @Override
    public final String getPaymentsLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Payments";
            case 1:
                return "Payments";
            case 2: // NO
                return "Betalinger";
            case 3:
                return "Payments";
            case 4: // PL
                return "Płatności";
            case 5: // PT
                return "Pagamentos";
            case 6: // PT-PT
                return "Pagamentos";
            case 7: // RO
                return "Plăți";
            case 8: // RU
                return "Платежи";
            case 9: // SR
                return "Plaćanja";
            case 10:
                return "Payments";
            case 11: // SK
                return "Platby";
            case 12: // SO
                return "lacag-bixinta";
            case 13: // ES
                return "Pagos";
            case 14: // SE
                return "Betalningar";
            case 15: // TH
                return "การชำระเงิน";
            case 16: // TR
                return "Ödemeler";
            case 17: // UK
                return "Платежі";
            case 18: // UR
                return "ادائیگیاں";
            default: // Fallback to EN
                return "Payments";
        }
    }

    @Override
    public final String getIdentityVerificationMessage() {
        switch (localeIndex) {
            case 0: // EN
                return "One-time identity verification required";
            case 1:
                return "One-time identity verification required";
            case 2: // NO
                return "One-time identity verification required";
            case 3:
                return "One-time identity verification required";
            case 4: // PL
                return "Wymagana jednorazowa weryfikacja tożsamości";
            case 5: // PT
                return "Verificação de identidade única necessária";
            case 6: // PT-PT
                return "É necessária uma verificação de identidade única";
            case 7: // RO
                return "Verificarea unică a identității este necesară";
            case 8: // RU
                return "Требуется однократная верификация личности";
            case 9: // SR
                return "Potrebna je jednokratna provera identiteta";
            case 10:
                return "One-time identity verification required";
            case 11: // SK
                return "Vyžaduje sa jednorazové overenie totožnosti";
            case 12: // SO
                return "Hubin aqoonsi oo hal-mar ah ayaa loo baahan yahay.";
            case 13: // ES
                return "Se requiere una verificación de identidad única";
            case 14: // SE
                return "Engångsverifiering av identitet krävs";
            case 15: // TH
                return "จำเป็นต้องมีการตรวจสอบยืนยันตัวตนครั้งเดียว";
            case 16: // TR
                return "Tek seferlik kimlik doğrulaması gerekiyor";
            case 17: // UK
                return "Потрібно виконати одноразову перевірку особи";
            case 18: // UR
                return "ایک وقتی شناخت کی تصدیق درکار ہے";
            default: // Fallback to EN
                return "One-time identity verification required";
        }
    }

    @Override
    public final String getBadLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Bad";
            case 1:
                return "Bad";
            case 2: // NO
                return "Dårlig";
            case 3:
                return "Bad";
            case 4: // PL
                return "Zła";
            case 5: // PT
                return "Ruim";
            case 6: // PT-PT
                return "Mau";
            case 7: // RO
                return "Slab";
            case 8: // RU
                return "Плохо";
            case 9: // SR
                return "Loše";
            case 10:
                return "Bad";
            case 11: // SK
                return "Zlé";
            case 12: // SO
                return "Xun";
            case 13: // ES
                return "Mala";
            case 14: // SE
                return "Dålig";
            case 15: // TH
                return "แย่";
            case 16: // TR
                return "Kötü";
            case 17: // UK
                return "Погано";
            case 18: // UR
                return "برا";
            default: // Fallback to EN
                return "Bad";
        }
    }

    @Override
    public final String getDarkModeLabel() {
        switch (localeIndex) {
            case 0: // EN
                return "Dark mode";
            case 1:
                return "Dark mode";
            case 2: // NO
                return "Dark mode";
            case 3:
                return "Dark mode";
            case 4: // PL
                return "Tryb ciemny";
            case 5: // PT
                return "Modo escuro";
            case 6: // PT-PT
                return "Modo escuro";
            case 7: // RO
                return "Mod întunecat";
            case 8: // RU
                return "Темный режим";
            case 9: // SR
                return "Tamni režim";
            case 10:
                return "Dark mode";
            case 11: // SK
                return "Tmavý režim";
            case 12: // SO
                return "Qaab mugdi ah";
            case 13: // ES
                return "Modo oscuro";
            case 14: // SE
                return "Mörkt läge";
            case 15: // TH
                return "โหมดมืด";
            case 16: // TR
                return "Karanlık mod";
            case 17: // UK
                return "Темний режим";
            case 18: // UR
                return "تاریک موڈ";
            default: // Fallback to EN
                return "Dark mode";
        }
    }
}
