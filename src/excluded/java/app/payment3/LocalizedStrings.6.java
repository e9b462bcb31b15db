package app.payment3;

// Localized wallet and top-up strings, chosen by the locale index.
public final class LocalizedStrings implements StringSource {

    /**
     * Selects the language for every getter; values 1 through 18 have their own text, and 0,
     * negatives and anything above 18 fall through to the default branch.
     */
    public final int localeIndex;

    /**
     * Short label for the wallet; several indices (1, 3, 10 and the default) share the same text
     * "Wallet".
     */
    @Override
    public final String getWalletLabel() {
        // The arrow-form switch expression must yield a value for every int, so the default arm is
        // required for it to compile and covers any index outside 1 to 18.
        return switch (localeIndex) {
            case 1 -> "Wallet";
            case 2 -> "Lommebok";
            case 3 -> "Wallet";
            case 4 -> "Portfel";
            case 5 -> "Carteira";
            case 6 -> "Carteira";
            case 7 -> "Portofel";
            case 8 -> "Кошелёк";
            case 9 -> "Novčanik";
            case 10 -> "Wallet";
            case 11 -> "Peňaženka";
            case 12 -> "Akoonka";
            case 13 -> "Cartera";
            case 14 -> "Plånbok";
            case 15 -> "กระเป๋าสตางค์";
            case 16 -> "Cüzdan";
            case 17 -> "Гаманець";
            case 18 -> "والیٹ";
            default -> "Wallet";         // fallback
        };
    }

    /**
     * Label for the option that follows the device's own settings; indices 1, 2, 3 and 10 return
     * the same text as the fallback.
     */
    @Override
    public final String getUseDeviceSettingsLabel() {
        // Each numbered case returns right away, so no case can fall through into the next; the
        // final case 0/default arm is what makes every path return.
        switch (localeIndex) {
            case 1: return "Use device settings";
            case 2: return "Use device settings";
            case 3: return "Use device settings";
            case 4: return "Użyj ustawień urządzenia";
            case 5: return "Usar configurações do dispositivo";
            case 6: return "Utilizar as definições do dispositivo";
            case 7: return "Utilizați setările dispozitivului";
            case 8: return "Использовать параметры устройства";
            case 9: return "Koristi postavke uređaja";
            case 10: return "Use device settings";
            case 11: return "Použiť nastavenia zariadenia";
            case 12: return "Isticmaal goobaha qalabka";
            case 13: return "Utiliza la configuración del dispositivo";
            case 14: return "Använd enhetsinställningar";
            case 15: return "ใช้การตั้งค่าอุปกรณ์";
            case 16: return "Cihaz ayarlarını kullan";
            case 17: return "Як на пристрої";
            case 18: return "ڈیوائس کی ترتیبات استعمال کریں";
            // Listing case 0 beside default changes nothing at run time; it only shows that index
            // 0 is meant to get this text, the same as any unknown index.
            case 0: default: return "Use device settings"; // Fallback
        }
    }

    /**
     * Message shown when a wallet cannot be created with the chosen company; it carries no details
     * of the failure, only a request to retry later.
     */
    @Override
    public final String getWalletCreationErrorMessage() {
        switch (localeIndex) {
            case 1: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 2: return "For øyeblikket er det umulig å opprette en lommebok med dette selskapet. Prøv igjen senere.";
            case 3: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 4: return "W tej chwili utworzenie portfela w tej firmie jest niemożliwe. Spróbuj ponownie później.";
            case 5: return "No momento, é impossível criar uma carteira com esta empresa. Por favor, tente novamente mais tarde.";
            case 6: return "De momento não é possível criar uma carteira com esta empresa. Tente novamente mais tarde.";
            case 7: return "Momentan, crearea unui portofel la această companie este imposibilă. Vă rugăm să încercați din nou mai târziu.";
            case 8: return "В настоящий момент невозможно создать кошелёк для этой компании. Пожалуйста, попробуйте позже.";
            case 9: return "Trenutno je kreiranje novčanika sa ovom kompanijom nemoguc\u0301e. Pokušajte ponovo kasnije.";
            case 10: return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
            case 11: return "V tejto chvíli nie je možné vytvoriť peňaženku s touto spoločnosťou. Skúste to znova neskôr.";
            case 12: return "Waqtigaan, abuurista akoonka ee shirkaddan waa wax aan macquul ahayn. Fadlan, isku day hadhow.";
            case 13: return "En este momento, es imposible crear un monedero con esta empresa. Inténtelo de nuevo más tarde.";
            case 14: return "För närvarande går det inte att skapa en plånbok med det här företaget. Försök igen senare.";
            case 15: return "การสร้างกระเป๋าสตางค์กับบริษัทนี้ เป็นไปไม่ได้ในขณะนี้ กรุณาลองอีกครั้งในภายหลัง";
            case 16: return "Şu anda bu şirket ile cüzdan oluşturmak mümkün değil. Lütfen daha sonra tekrar deneyin.";
            case 17: return "Зараз створити гаманець із застосуванням цієї компанії неможливо. Спробуйте ще раз пізніше.";
            case 18: return "اس وقت اس کمپنی کے ساتھ والیٹ بنانا ناممکن ہے۔ براہِ کرم بعد میں دوبارہ کوشش کریں۔";
            case 0: default: return "At the moment, creating a wallet with this company is impossible. Please, try again later."; // Fallback
        }
    }

    /**
     * Heading placed beside a top-up code; the code itself is not part of this string.
     */
    @Override
    public final String getTopUpCodeLabel() {
        switch (localeIndex) {
            case 1: return "Your top-up code";
            case 2: return "Påfyllingskoden din";
            case 3: return "Your top-up code";
            case 4: return "Twój kod zasilenia";
            case 5: return "Seu código de recarga";
            case 6: return "O seu código de recarga";
            case 7: return "Codul dvs. de reîncărcare";
            case 8: return "Ваш код пополнения";
            case 9: return "Vaš kod za dopunu";
            case 10: return "Your top-up code";
            case 11: return "Váš dobíjací kód";
            case 12: return "Koodhkaaga kor-u-qaadista";
            case 13: return "Tu código de recarga";
            case 14: return "Din påfyllningskod";
            case 15: return "รหัสเติมเงินของคุณ";
            case 16: return "Yükleme kodunuz";
            case 17: return "Ваш код поповнення";
            case 18: return "آپ کا ٹاپ اپ کوڈ";
            case 0: default: return "Your top-up code"; // Fallback
        }
    }

    /**
     * Prompt to update the app; indices 1, 2, 3 and 10 and the fallback all return the same
     * English sentence.
     */
    @Override
    public final String getAppOutdatedMessage() {
        switch (localeIndex) {
            case 1: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 2: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 3: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 4: return "Twoja wersja aplikacji jest nieaktualna. Zaktualizuj ją do najnowszej wersji, aby nadal korzystać ze wszystkich funkcji.";
            case 5: return "A versão do seu aplicativo está desatualizada. Atualize para a versão mais recente para continuar usando todos os recursos.";
            case 6: return "A sua versão da aplicação está desatualizada. Atualize-a para a versão mais recente para continuar a usar todas as funcionalidades.";
            case 7: return "Versiunea aplicației dvs. este expirată, Actualizați la cea mai recentă versiune pentru a continua utilizarea tuturor caracteristicilor.";
            case 8: return "Ваша версия приложения устарела. Пожалуйста, обновите приложение до последней версии, чтобы продолжить пользоваться всеми функциям.";
            case 9: return "Verzija vaše aplikacije je zastarela. Ažurirajte je na najnoviju verziju da biste nastavili da koristite sve funkcije.";
            case 10: return "Your app version is out of date. Please update to the latest version to continue using all features.";
            case 11: return "Verzia vašej aplikácie je zastaraná. Ak chcete naďalej používať všetky funkcie, aktualizujte na najnovšiu verziu.";
            case 12: return "Nooca abkaagu waa dhacay Fadlan ku cusboonaysii nooca ugu dambeeyay si aad u sii wadato isticmaalka dhammaan sifooyinka";
            case 13: return "La versión de tu aplicación no está actualizada. Actualízala a la última versión para seguir utilizando todas las funciones.";
            case 14: return "Din appversion är inaktuell. Uppdatera till den senaste versionen för att fortsätta använda alla funktioner.";
            case 15: return "เวอร์ชันแอปของคุณเก่าเกินไปแล้ว กรุณาอัปเดตเป็นเวอร์ชันล่าสุด เพื่อใช้คุณลักษณะทั้งหมดต่อไป";
            case 16: return "Uygulama sürümünüz güncel değil. Tüm özellikleri kullanmaya devam etmek için lütfen en son sürüme güncelleyin.";
            case 17: return "Ваша версія додатка застаріла. Щоб і надалі мати доступ до всіх функцій, установіть останню версію.";
            case 18: return "آپ کا ایپ ورژن پرانا ہے۔ براہ کرم تمام خصوصیات کا استعمال جاری رکھنے کے لئے تازہ ترین ورژن اپ ڈیٹ کریں۔";
            case 0: default: return "Your app version is out of date. Please update to the latest version to continue using all features."; // Fallback
        }
    }

    /**
     * Lower-case fragment, in most locales, that reads as the tail of a longer sentence about an
     * amount or item added to the wallet; case 13 starts with a capital letter, unlike the others.
     */
    @Override
    public final String getAddedToWalletMessage() {
        // Like getWalletLabel, this arrow-form switch needs its default arm to cover every int;
        // changing the index numbering means keeping all six getters in step, since each holds its
        // own copy of the mapping.
        return switch (localeIndex) {
            case 1 -> "added to your wallet";
            case 2 -> "lagt til i lommeboken din";
            case 3 -> "added to your wallet";
            case 4 -> "dodano do Twojego portfela";
            case 5 -> "adicionado à sua carteira";
            case 6 -> "adicionado à sua carteira";
            case 7 -> "adăugați un portofelul dvs.";
            case 8 -> "зачислено на ваш кошелёк";
            case 9 -> "dodato u vaš novčanik";
            case 10 -> "added to your wallet";
            case 11 -> "pridané do vašej peňaženky";
            case 12 -> "akoonka lagu daro";
            case 13 -> "Se añadió a tu cartera";
            case 14 -> "har lagts till i din plånbok";
            case 15 -> "เพิ่มลงในกระเป๋าสตางค์ของคุณแล้ว";
            case 16 -> "cüzdanınıza eklendi";
            case 17 -> "додано у ваш гаманець";
            case 18 -> "آپ کے والیٹ میں شامل کر دیا گیا";
            default -> "added to your wallet";          // Fallback
        };
    }

}
