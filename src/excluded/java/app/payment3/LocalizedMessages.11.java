package app.payment3;

// Localized texts for the expired-code, perfect-result and missing-app messages,
// chosen by a language index.
public final class LocalizedMessages implements StringSource {
	/**
	 * Selects the text in all three getters. Valid values run from 0 to 28, and any other value,
	 * including a negative one, falls to the default branch.
	 */
	public final int languageIndex;

	@Override
	public final String getExpiredMessage() {
		// Each case number must refer to the same language in all three getters. Adding or
		// renumbering a language means changing every switch in the same way, or callers will get
		// a mix of languages.
		return switch (languageIndex) {
			case 0 -> "Kodi ka skaduar. Gjeneroni një kod të ri dhe provoni përsëri.";
			case 1 -> "The code has expired. Generate a new code and try again.";
			case 2 -> "انتهت صلاحية الرمز. أنشئ رمزًا جديدًا وحاول مرة أخرى.";
			case 3 -> "Кодът е изтекъл. Генерирай нов и пробвай пак.";
			case 4 -> "ကုဒ်သက်တမ်းကုန်သွားပါပြီ။ ကုဒ်အသစ်တစ်ခုထုတ်ပြီး ထပ်စမ်းကြည့်ပါ။";
			case 5 -> "代码已过期。生成新代码并重试。";
			case 6 -> "該代碼已經過期。請產生新代碼並再試一次。";
			case 7 -> "Kod je istekao. Generirajte novi kod i pokušajte ponovno.";
			case 8 -> "Platnost kódu vypršela. Vygenerujte nový kód a zkuste to znovu.";
			case 9 -> "Koden er udløbet. Opret en ny kode, og prøv igen.";
			case 10 -> "De code is verlopen. Genereer een nieuwe code en probeer het opnieuw.";
			// Cases 1, 11 and 15 return the same text as the default. Removing one of them changes
			// nothing at runtime, but keeping them makes the full index range visible.
			case 11 -> "The code has expired. Generate a new code and try again.";
			case 12 -> "See kood on aegunud. Loo uus kood ja proovi uuesti.";
			case 13 -> "Koodi on vanhentunut. Luo uusi ja yritä uudelleen.";
			case 14 -> "Le code a expiré. Générez un nouveau code et réessayez.";
			case 15 -> "The code has expired. Generate a new code and try again.";
			case 16 -> "Der Code ist abgelaufen. Erstellen Sie einen neuen Code und versuchen Sie es erneut.";
			case 17 -> "Ο κωδικός έχει λήξει. Δημιουργήστε έναν νέο κωδικό και δοκιμάστε ξανά.";
			case 18 -> "תוקף הקוד פג. נא ליצור קוד חדש ולנסות שוב.";
			case 19 -> "A kód lejárt. Generálj új kódot, és próbáld újra.";
			case 20 -> "Kóðinn er útrunninn. Búðu til nýjan kóða og reyndu aftur.";
			case 21 -> "Kode ini sudah tidak berlaku. Buatlah kode baru, lalu coba lagi.";
			case 22 -> "Il codice è scaduto. Genera un nuovo codice e riprova.";
			case 23 -> "コードの有効期限が切れています。新しいコードを生成して、もう一度お試しください。";
			case 24 -> "កូដនេះបានផុតកំណត់ហើយ។ បង្កើតកូដថ្មី រួចព្យាយាមម្ដងទៀត។";
			case 25 -> "Kode yarengeje igihe. Saba indi kode wongere ugerageze.";
			case 26 -> "코드가 만료되었습니다. 새 코드를 생성하고 다시 시도하세요.";
			case 27 -> "Koda derīguma termiņš ir beidzies. Ģenerējiet jaunu kodu un mēģiniet vēlreiz.";
			case 28 -> "Kodas nebegalioja. Sugeneruokite naują kodą ir bandykite dar kartą.";
			// An unknown index gets this text instead of an exception, so callers always receive a
			// non-null string.
			default -> "The code has expired. Generate a new code and try again.";
		};
	}

	@Override
	public final String getPerfectLabel() {
		// This label is short display text. Some entries are shared between indices: 5 and 6 give
		// the same text here, while their expired and missing-app messages differ. Update each
		// entry on its own.
		return switch (languageIndex) {
			case 0 -> "I përsosur";
			case 1 -> "Perfect";
			case 2 -> "مثالي";
			case 3 -> "Всичко е топ!";
			case 4 -> "ပြီးပြည့်စုံတယ်။";
			case 5 -> "完美";
			case 6 -> "完美";
			case 7 -> "Savršeno";
			case 8 -> "Perfektní";
			case 9 -> "Perfekt";
			case 10 -> "Perfect";
			case 11 -> "Perfect";
			case 12 -> "Suurepärane";
			case 13 -> "Täydellinen";
			case 14 -> "Parfait";
			case 15 -> "Perfect";
			case 16 -> "Perfekt";
			case 17 -> "Τέλεια";
			case 18 -> "מושלם";
			case 19 -> "Tökéletes";
			case 20 -> "Fullkomið";
			case 21 -> "Sempurna";
			case 22 -> "Perfetto";
			case 23 -> "パーフェクト";
			case 24 -> "ឥតខ្ចោះ";
			case 25 -> "Byiza cyane";
			case 26 -> "완벽";
			case 27 -> "Ideāli";
			case 28 -> "Puikus";
			// Matches the text for index 1, so an out-of-range index gives the same label as index
			// 1.
			default -> "Perfect";
		};
	}

	@Override
	public final String getAppMissingMessage() {
		// The app name inside these sentences is a literal in every entry. Renaming it means
		// editing all 30 strings, including the default.
		return switch (languageIndex) {
			case 0 -> "Nëse aplikacioni GoPay nuk është instaluar në telefonin tuaj, do të ridrejtoheni në dyqanin e aplikacioneve.";
			case 1 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 2 -> "إذا لم يكن تطبيق GoPay مثبتًا على هاتفك، فستتم إعادة توجيهك إلى متجر التطبيقات.";
			case 3 -> "Ако нямаш инсталирано GoPay приложение, ще те пренасочим към магазина, откъдето да го изтеглиш.";
			case 4 -> "GoPay အက်ပ်ကို သင့်ဖုန်းတွင် ထည့်သွင်းမထားပါက သင်သည် အက်ပ်စတိုးသို့ ပြန်ရောက်သွားမည်။";
			case 5 -> "如果您的手机上没有安装 GoPay 应用，系统会将您重定向到应用商店。";
			case 6 -> "如果您的手機並未安裝 GoPay 應用程式，系統會將您重新導向應用程式商店。";
			case 7 -> "Ako aplikacija GoPay nije instalirana na vašem telefonu, bit ćete preusmjereni u trgovinu aplikacija.";
			case 8 -> "Pokud nemáte v telefonu nainstalovanou aplikaci GoPay, budete přesměrováni do obchodu s aplikacemi.";
			case 9 -> "Hvis GoPay-appen ikke er installeret på din telefon, omdirigeres du til app store.";
			case 10 -> "Als de GoPay-app niet op je telefoon is geïnstalleerd, wordt je naar de appstore geleid.";
			case 11 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 12 -> "Kui GoPay rakendus pole teie telefoni installitud, suunatakse teid rakendustepoodi.";
			case 13 -> "Jos GoPay-sovellusta ei ole asennettu puhelimeesi, sinut ohjataan sovelluskauppaan.";
			case 14 -> "Si l'application GoPay n'est pas installée sur votre téléphone, vous serez redirigé(e) vers l'App Store.";
			case 15 -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
			case 16 -> "Wenn die GoPay-App nicht auf Ihrem Telefon installiert ist, werden Sie zum App Store weitergeleitet.";
			case 17 -> "Εάν η εφαρμογή GoPay δεν είναι εγκαταστημένη στο τηλέφωνό σας, θα μεταφερθείτε στο κατάστημα εφαρμογών.";
			case 18 -> "אם אפליקציית GoPay אינה מותקנת בטלפון שלכם, תופנו לחנות האפליקציות.";
			case 19 -> "Ha a GoPay alkalmazás nincs telepítve a telefonjába, átirányítjuk az alkalmazásboltba.";
			case 20 -> "Ef GoPay appið er ekki uppsett í símanum þínum verður farið með þig í forritaverslunina.";
			case 21 -> "Jika aplikasi GoPay belum diinstal di ponsel Anda, Anda akan dialihkan ke toko aplikasi.";
			case 22 -> "Se l'app GoPay non è installata sul tuo telefono, verrai reindirizzato all'app store.";
			case 23 -> "GoPayアプリが携帯電話にインストールされていない場合は、アプリストアにリダイレクトされます。";
			case 24 -> "ប្រសិនបើកម្មវិធី GoPay មិនត្រូវបានដំឡើងនៅលើទូរសព្ទរបស់អ្នកទេ អ្នកនឹងត្រូវបានបញ្ជូនបន្តទៅកាន់ហាងកម្មវិធី។";
			case 25 -> "Niba porogaramu ya GoPay itarinjijwe muri telefone yawe, uroherezwa ku bubiko bwa porogaramu.";
			case 26 -> "휴대폰에 GoPay 앱이 설치되어 있지 않은 경우 앱 스토어로 리디렉션됩니다.";
			case 27 -> "Ja GoPay lietotne nav instalēta jūsu tālrunī, tiksiet pārvirzīts uz lietotņu veikalu.";
			case 28 -> "Jeigu jūsų telefone neįdiegta „GoPay“ programa, būsite nukreipti į programų parduotuvę.";
			// Identical to the text for index 1. Keep the two in step if either one changes.
			default -> "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
		};
	}

}
