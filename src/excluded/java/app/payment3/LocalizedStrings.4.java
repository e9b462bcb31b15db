package app.payment3;

import util.TextConcat;

// Localized UI strings, selected by locale index.
public final class LocalizedStrings implements StringSource {

    /**
     * Chooses the language for every getter: 0 to 18 pick the locales noted on each case, and any
     * other value, negative or above 18, falls to the default branch, which holds the Vietnamese
     * texts. Because the field is final, one instance always answers in a single language;
     * switching language means building a new instance.
     */
    public final int localeIndex;

    /**
     * Each getter maps the same locale indices in the same order, so a new locale has to be added
     * at the same index in every method. If one switch is missed, that locale silently gets the
     * default (Vietnamese) text for that label.
     */
    @Override
    public final String getAgreeLabel() {
        // Several locales (MS, MN, NB, FA, SI) return the English text here. Changing the English
        // wording therefore means editing each of those cases one by one, as well as the default
        // branch.
        switch (localeIndex) {
            case 0: // MS
                return "Agree & proceed";
            case 1: // MN
                return "Agree & proceed";
            case 2: // NB
                return "Agree & proceed";
            case 3: // FA
                return "Agree & proceed";
            case 4: // PL
                return "Wyraź zgodę i kontynuuj";
            case 5: // PT-BR
                return "Concordar e continuar";
            case 6: // PT-PT
                return "Concordar e prosseguir";
            case 7: // RO
                return "Acceptați și continuați";
            case 8: // RU
                return "Принять и продолжить";
            case 9: // SR
                return "Prihvatam i nastavljam dalje";
            case 10: // SI
                return "Agree & proceed";
            case 11: // SK
                return "Súhlasím a pokračovať";
            case 12: // SO
                return "Aqbal & Sii wad";
            case 13: // ES
                return "Aceptar y continuar";
            case 14: // SV
                return "Godkänn och fortsätt";
            case 15: // TH
                // The Thai text is written as Unicode escapes, while the other Thai strings in
                // this class are written literally. Both forms compile to the same kind of String,
                // so either style can be used when editing.
                return "\u0e15\u0e01\u0e25\u0e07\u0e41\u0e25\u0e30\u0e14\u0e4d\u0e32\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e15\u0e48\u0e2d";
            case 16: // TR
                return "Kabul et ve devam et";
            case 17: // UK
                return "Дозволити й продовжити";
            case 18: // UR
                return "متفق ہوں اور آگے بڑھیں";
            // Any index outside 0 to 18 ends up here. A bad or unset locale index therefore does
            // not throw; it returns this text instead.
            default: // VI
                return "Agree & proceed";
        }
    }

    @Override
    public final String getAcceptableLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Acceptable";
            case 1: // MN
                return "Acceptable";
            case 2: // NB
                return "Akseptabelt";
            case 3: // FA
                return "Acceptable";
            case 4: // PL
                return "Dostateczna";
            case 5: // PT-BR
                return "Aceitável";
            case 6: // PT-PT
                return "Aceitável";
            case 7: // RO
                return "Acceptabil";
            case 8: // RU
                return "Средне";
            case 9: // SR
                return "Prihvatljivo";
            case 10: // SI
                return "Acceptable";
            case 11: // SK
                return "Prijateľné";
            case 12: // SO
                return "La aqbali karo";
            case 13: // ES
                return "Aceptable";
            case 14: // SV
                return "Acceptabel";
            case 15: // TH
                return "ยอมรับได้";
            case 16: // TR
                return "Kabul edilebilir";
            case 17: // UK
                return "Прийнятно";
            case 18: // UR
                return "قابلِ قبول";
            default: // VI
                return "Acceptable";
        }
    }

    /**
     * Unlike most labels in this class, many of these strings end with a single ellipsis
     * character, not three dots. Some locales leave the ellipsis out entirely, so the look of the
     * label varies by language.
     */
    @Override
    public final String getAlmostThereLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Hampir selesai…";
            case 1: // MN
                return "Бараг ирлээ";
            case 2: // NB
                return "Nesten der…";
            case 3: // FA
                return "Almost there…";
            case 4: // PL
                return "Prawie na miejscu…";
            case 5: // PT-BR
                return "Está quase…";
            case 6: // PT-PT
                return "Está quase…";
            case 7: // RO
                return "Aproape că ați terminat…";
            case 8: // RU
                return "Удаляем…";
            case 9: // SR
                return "Još samo malo…";
            case 10: // SI
                return "බොහෝම";
            case 11: // SK
                return "Skoro hotovo…";
            case 12: // SO
                return "Ku dhowaad halkaas…";
            case 13: // ES
                return "Casi terminamos…";
            case 14: // SV
                return "Nästan där";
            case 15: // TH
                return "เกือบแล้ว…";
            case 16: // TR
                return "Neredeyse bitiyor…";
            case 17: // UK
                return "Майже готово…";
            case 18: // UR
                return "بس ہو گیا";
            default: // VI
                return "Sắp hoàn tất…";
        }
    }

    /**
     * This is the longest text in the class, and its length differs a lot between languages; the
     * Romanian version is far longer than the English one. Any view that shows it has to allow for
     * that.
     */
    @Override
    public final String getProblemMessage() {
        switch (localeIndex) {
            case 0: // MS
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 1: // MN
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 2: // NB
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 3: // FA
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 4: // PL
                return "Wystąpił problem. Sprawdź, czy wprowadzony wcześniej numer telefonu jest prawidłowy.";
            case 5: // PT-BR
                return "Ocorreu um problema. Verifique se há erros no número de telefone que você inseriu antes.";
            case 6: // PT-PT
                return "Ocorreu um problema. Verifique se o número de telefone que introduziu antes tem erros.";
            case 7: // RO
                return "A intervenit o problemă. Vă rugăm să verificați dacă numărul de telefon pe care l-ați introdus anterior conține erori.";
            case 8: // RU
                return "Возникла ошибка. Пожалуйста, проверьте номер телефона введённый вами ранее.";
            case 9: // SR
                return "Došlo je do problema. Proverite da li ima grešaka u broju telefona koji ste ranije uneli.";
            case 10: // SI
                return "Problem occurred. Please verify the phone number you entered before for errors.";
            case 11: // SK
                return "Vyskytol sa problém. Skontrolujte predtým zadané telefónne číslo, či neobsahuje chyby.";
            case 12: // SO
                return "Dhibaato ayaa dhacday. Fadlan xaqiiji lambarka telefoonka aad hore u gelisay khaladaadka";
            case 13: // ES
                return "Ocurrió un problema. Compruebe si hay errores en el número de teléfono que introdujo anteriormente.";
            case 14: // SV
                return "Ett problem har inträffat. Verifiera telefonnumret som du angett tidigare och se om det finns några fel.";
            case 15: // TH
                return "เกิดปัญหาขึ้น กรุณาตรวจสอบยืนยันหมายเลขโทรศัพท์ที่คุณกรอกก่อนหน้านี้ เพื่อดูว่ามีข้อผิดพลาดหรือไม่";
            case 16: // TR
                return "Sorun oluştu. Hatalı bir numara girmediğinizden emin olmak için lütfen girdiğiniz telefon numarasını doğrulayın.";
            case 17: // UK
                return "Виникла проблема. Перевірте правильність раніше введеного номера телефону.";
            case 18: // UR
                return "مسئلہ پیش آ گیا۔ براہ کرم نقائص کے لیے اس فون نمبر کی تصدیق کریں جو آپ نے پہلے درج کیا ہے۔";
            default: // VI
                return "Problem occurred. Please verify the phone number you entered before for errors.";
        }
    }

    @Override
    public final String getOrderCompletedText() {
        switch (localeIndex) {
            case 0: // MS
                return "Order is completed";
            case 1: // MN
                return "Order is completed";
            case 2: // NB
                return "Bestillingen er fullført";
            case 3: // FA
                return "Order is completed";
            case 4: // PL
                return "Zlecenie zostało wykonane";
            case 5: // PT-BR
                return "O pedido está completo";
            case 6: // PT-PT
                return "O pedido está concluído";
            case 7: // RO
                return "Comanda a fost finalizată";
            case 8: // RU
                return "Заказ выполнен";
            case 9: // SR
                return "Porudžbina je završena";
            case 10: // SI
                return "Order is completed";
            case 11: // SK
                return "Objednávka je dokončená";
            case 12: // SO
                return "Dalabkii waa la dhammeeyay";
            case 13: // ES
                return "La orden está completada";
            case 14: // SV
                return "Beställningen slutförd";
            case 15: // TH
                return "คำสั่งเสร็จสมบูรณ์แล้ว";
            case 16: // TR
                return "Sipariş tamamlandı";
            case 17: // UK
                return "Замовлення виконано";
            case 18: // UR
                return "آرڈر مکمل ہو گیا";
            default: // VI
                return "Order is completed";
        }
    }

    /**
     * Returns the label shown next to the key type.
     */
    @Override
    public final String getKeyTypeLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Key type";
            case 1: // MN
                return "Key type";
            case 2: // NB
                return "Nøkkeltype";
            case 3: // FA
                return "Key type";
            case 4: // PL
                return "Typ klucza";
            case 5: // PT-BR
                return "Tipo de chave";
            case 6: // PT-PT
                return "Tipo de chave";
            case 7: // RO
                return "Tip cheie";
            case 8: // RU
                return "Тип ключа";
            case 9: // SR
                return "Tip ključa";
            case 10: // SI
                return "Key type";
            case 11: // SK
                return "Typ kľúča";
            case 12: // SO
                return "Nooca furaha";
            case 13: // ES
                return "Tipo de clave";
            case 14: // SV
                return "Nyckeltyp";
            case 15: // TH
                return "ประเภทคีย์";
            case 16: // TR
                return "Anahtar türü";
            case 17: // UK
                return "Тип ключа";
            case 18: // UR
                return "کیی کی قسم";
            default: // VI
                return "Key type";
        }
    }

    /**
     * Unlike most getters here, this one returns a translated text in the default branch
     * (Vietnamese) as well as for MS, MN and FA.
     */
    @Override
    public final String getAddCardLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Tambah kad";
            case 1: // MN
                return "Карт нэмэх";
            case 2: // NB
                return "Legg til kort";
            case 3: // FA
                return "افزودن کارت";
            case 4: // PL
                return "Dodaj kartę";
            case 5: // PT-BR
                return "Adicionar Cartão";
            case 6: // PT-PT
                return "Adicionar Cartão";
            case 7: // RO
                return "Adăugați card";
            case 8: // RU
                return "Добавить карту";
            case 9: // SR
                return "Dodaj karticu";
            case 10: // SI
                return "කාඩ්පත එකතු කරන්න";
            case 11: // SK
                return "Pridať kartu";
            case 12: // SO
                return "Ku dar kaarka";
            case 13: // ES
                return "Añadir Tarjeta";
            case 14: // SV
                return "Lägg till kort";
            case 15: // TH
                return "เพิ่มบัตร";
            case 16: // TR
                return "Kart ekle";
            case 17: // UK
                return "Додати карту";
            case 18: // UR
                return "کریڈٹ کارڈ کا اندراج کریں";
            default: // VI
                return "Thêm thẻ";
        }
    }

    /**
     * The word order of the result depends on the locale. Most locales put a preposition before
     * the method name, such as "with " + method or "com " + method. Turkish (16) and Urdu (18)
     * instead append a postposition after it, so TR gives method + " ile". Callers must pass the
     * bare method name and must not add their own "with".
     */
    @Override
    public final String getPaidWithMethodText(String method) {
        switch (localeIndex) {
            case 0: // MS
                // The trailing space in each prefix is what separates it from the method name;
                // with method "Cash" this builds "with Cash". Removing the space would join the
                // two words.
                return TextConcat.prefixed("with ", method);
            case 1: // MN
                return TextConcat.prefixed("with ", method);
            case 2: // NB
                return TextConcat.prefixed("med ", method);
            case 3: // FA
                return TextConcat.prefixed("with ", method);
            case 4: // PL
                return TextConcat.prefixed("za pomocą ", method);
            case 5: // PT-BR
                return TextConcat.prefixed("com ", method);
            case 6: // PT-PT
                return TextConcat.prefixed("com ", method);
            case 7: // RO
                return TextConcat.prefixed("cu ", method);
            case 8: // RU
                return TextConcat.prefixed("используя ", method);
            case 9: // SR
                return TextConcat.prefixed("sa ", method);
            case 10: // SI
                return TextConcat.prefixed("with ", method);
            case 11: // SK
                return TextConcat.prefixed("cez ", method);
            case 12: // SO
                return TextConcat.prefixed("ee ", method);
            case 13: // ES
                return TextConcat.prefixed("con ", method);
            case 14: // SV
                return TextConcat.prefixed("med ", method);
            case 15: // TH
                return TextConcat.prefixed("ด้วย ", method);
            case 16: // TR
                // The leading space in " ile" plays the same role for a suffix; with method "Kart"
                // this gives "Kart ile". The Urdu suffix " کے ساتھ" also begins with a space for
                // the same reason.
                return TextConcat.suffixed(method, " ile");
            case 17: // UK
                return TextConcat.prefixed("за допомогою ", method);
            case 18: // UR
                return TextConcat.suffixed(method, " کے ساتھ");
            default: // VI
                return TextConcat.prefixed("with ", method);
        }
    }

    /**
     * Every index, the default branch included, returns a translated word here, so no locale falls
     * back to English for this label.
     */
    @Override
    public final String getCashLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Tunai";
            case 1: // MN
                return "Бэлнээр";
            case 2: // NB
                return "Kontant";
            case 3: // FA
                return "نقد";
            case 4: // PL
                return "Gotówka";
            case 5: // PT-BR
                return "Dinheiro";
            case 6: // PT-PT
                return "Dinheiro";
            case 7: // RO
                return "Numerar";
            case 8: // RU
                return "Наличные";
            case 9: // SR
                return "Gotovina";
            case 10: // SI
                return "මුදල්";
            case 11: // SK
                return "Hotovosť";
            case 12: // SO
                return "Lacag cad";
            case 13: // ES
                return "Efectivo";
            case 14: // SV
                return "Kontant";
            case 15: // TH
                return "เงินสด";
            case 16: // TR
                return "Nakit";
            case 17: // UK
                return "Готівка";
            case 18: // UR
                return "کیش";
            default: // VI
                return "Tiền mặt";
        }
    }

    @Override
    public final String getCopyCodeLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Copy code";
            case 1: // MN
                return "Copy code";
            case 2: // NB
                return "Kopier kode";
            case 3: // FA
                return "Copy code";
            case 4: // PL
                return "Skopiuj kod";
            case 5: // PT-BR
                return "Copiar código";
            case 6: // PT-PT
                return "Copiar código";
            case 7: // RO
                return "Copiați codul";
            case 8: // RU
                return "Скопировать код";
            case 9: // SR
                return "Kopiraj kod";
            case 10: // SI
                return "Copy code";
            case 11: // SK
                return "Kopírovať kód";
            case 12: // SO
                return "Nuqul koodhka";
            case 13: // ES
                return "Copiar código";
            case 14: // SV
                return "Kopiera kod";
            case 15: // TH
                return "คัดลอกรหัส";
            case 16: // TR
                return "Kodu kopyala";
            case 17: // UK
                return "Скопіювати код";
            case 18: // UR
                return "کوڈ کاپی کریں";
            default: // VI
                return "Copy code";
        }
    }

    @Override
    public final String getOrderDetailsLabel() {
        switch (localeIndex) {
            case 0: // MS
                return "Order details";
            case 1: // MN
                return "Order details";
            case 2: // NB
                return "Bestillingsdetaljer";
            case 3: // FA
                return "Order details";
            case 4: // PL
                return "Szczegóły zlecenia";
            case 5: // PT-BR
                return "Detalhes do pedido";
            case 6: // PT-PT
                return "Detalhes do pedido";
            case 7: // RO
                return "Detalii comandă";
            case 8: // RU
                return "Детали заказа";
            case 9: // SR
                return "Detalji porudžbine";
            case 10: // SI
                return "Order details";
            case 11: // SK
                return "Podrobnosti objednávky";
            case 12: // SO
                return "Faahfaahin dalab";
            case 13: // ES
                return "Detalles de la orden";
            case 14: // SV
                return "Beställningsinformation";
            case 15: // TH
                return "รายละเอียดคำสั่ง";
            case 16: // TR
                return "Sipariş detayları";
            case 17: // UK
                return "Деталі замовлення";
            case 18: // UR
                return "آرڈر کی تفصیلات";
            default: // VI
                return "Order details";
        }
    }

}
