package app.payment3;

// Localized interface strings, chosen by a language index.
public final class LocalizedMessages implements StringSource {
	/**
	 * Selects the row in every switch below; 0 to 28 pick a fixed string, and any other value,
	 * negative included, falls to the English text of case 1.
	 */
	public final int languageIndex;

	@Override
	public final String getEmptyHistoryMessage() {
		// Each switch must keep the same index-to-language mapping as getFailureMessage, since one
		// languageIndex serves both methods.
		switch (languageIndex) {
			case 0: return "Ende nuk ka transaksione.\nDo të bëni gjëra të mëdha!";
			// Case 1 shares its body with default, so English is the fallback for every unlisted
			// index.
			case 1: default: return "No transactions yet.\nYour history of transactions will appear here.";
			case 2: return "لا توجد معاملات بعد.\nستظهر المعاملات التي تجريها هنا!";
			case 3: return "Още нямаш транзакции.\nСпокойно, тепърва ще правиш.";
			case 4: return "ငွေလွှဲများ မရှိသေးပါ။\nမှတ်တမ်းပြုလုပ်ရန် လိုအပ်ပါသည်။";
			case 5: return "还没有交易。\n欢迎发起第一个交易！";
			case 6: return "尚無交易。\n一起締造記錄吧！";
			case 7: return "Još nema transakcija.\nPovijest treba stvarati!";
			case 8: return "Zatím zde nejsou zaznamenány žádné transakce.\nHistorie teprve čeká na vytvoření!";
			case 9: return "Ingen transaktioner endnu.\nHistorie skabes!";
			case 10: return "Nog geen transacties.\nGeschiedenis in de maak!";
			// Indexes 1, 11 and 15 return the same English text, so changing the default message
			// means editing all three.
			case 11: return "No transactions yet.\nYour history of transactions will appear here.";
			case 12: return "Tehinguid veel pole.\nSul on võimalus ajalugu teha!";
			case 13: return "Maksutapahtumia ei vielä ole.\nAla tehdä historiaa!";
			case 14: return "Pas encore de transactions.\nL'histoire est à faire\u00a0!";
			case 15: return "No transactions yet.\nYour history of transactions will appear here.";
			case 16: return "Noch keine Transaktionen.\nSchreiben Sie Geschichte!";
			case 17: return "Δεν υπάρχουν ακόμη συναλλαγές.\nΑς γράψουμε ιστορία!";
			case 18: return "עדיין אין עסקאות.\nבצעו עסקאות ומלאו את הרשימה!";
			case 19: return "Még nincs tranzakció.\nAlakítsunk történelmet!";
			case 20: return "Engar færslur enn.\nSagan er enn óskrifuð!";
			case 21: return "Belum ada transaksi.\nSejarah akan dibuat!";
			case 22: return "Ancora nessuna transazione.\nLa storia è ancora da scrivere!";
			// Unlike the other entries, this one holds a single line with no newline, so a caller
			// splitting on "\n" gets only one part here.
			case 23: return "歴史は作るもの！";
			case 24: return "មិនទាន់មានប្រតិបត្តិការទេ។\nសូមចាប់ផ្ដើមកសាងប្រវត្តិ!";
			case 25: return "Nta bikorwa byari byakorwa.\nIbikorwa biragaragara!";
			case 26: return "아직 거래가 없습니다.\n역사가 만들어질 것입니다!";
			case 27: return "Vēl nav darījumu.\nVēsture ir jārada!";
			case 28: return "Dar nėra operacijų.\nTuri būti sukurta istorija!";
		}
	}

	@Override
	public final String getFailureMessage() {
		// Same mapping as getEmptyHistoryMessage: out-of-range indexes fall to English through the
		// default on case 1.
		switch (languageIndex) {
			case 0: return "Transaksioni dështoi. Ju lutemi zgjidhni një lloj tjetër pagese ose kontaktoni mbështetjen.";
			// Unlike the history message, every failure message is a single line with no "\n".
			case 1: default: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 2: return "فشلت المعاملة. يُرجى اختيار نوع دفع آخر، أو التواصل مع الدعم.";
			case 3: return "Транзакцията е неуспешна. Моля, изберете друг тип плащане или се свържете с отдела за поддръжка.";
			case 4: return "ငွေလွှဲ၍မရပါ။ အခြား ငွေပေးချေမှုအမျိုးအစားကို ရွေးချယ်ပါ သို့မဟုတ် အကူအညီကို ဆက်သွယ်ပါ။";
			case 5: return "交易失败。请选择其他付款方式，或联系支持团队。";
			case 6: return "交易失敗。請選擇其他付款方式，或聯絡支援團隊。";
			case 7: return "Transakcija nije uspjela. Odaberite drugi način plaćanja ili se javite podršci.";
			case 8: return "Transakce selhala. Prosím, vyberte jiný typ platby nebo kontaktujte podporu.";
			case 9: return "Transaktionen mislykkedes. Vælg en anden betalingstype, eller kontakt support.";
			case 10: return "Transactie mislukt. Kies een andere betaalwijze of neem contact op met de klantenservice.";
			case 11: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 12: return "Tehing nurjus. Palun vali mõni teine makseviis või võta ühendust kasutajatoega.";
			case 13: return "Maksu epäonnistui. Valitse toinen maksutyyppi tai ota yhteyttä tukeen.";
			case 14: return "La transaction a échoué. Veuillez choisir un autre type de paiement ou contacter l'assistance.";
			case 15: return "Transaction failed. Please, choose another payment type, or contact support.";
			case 16: return "Transaktion fehlgeschlagen. Bitte wählen Sie eine andere Zahlungsart oder kontaktieren Sie den Support.";
			case 17: return "Η συναλλαγή απέτυχε. Επιλέξτε άλλον τύπο πληρωμής ή επικοινωνήστε με την υποστήριξη.";
			case 18: return "העסקה נכשלה. נא לבחור סוג תשלום אחר או לפנות לשירות התמיכה.";
			case 19: return "Tranzakció sikertelen. Válassz egy másik fizetési módot, vagy lépj kapcsolatba az ügyfélszolgálattal.";
			case 20: return "Færslan tókst ekki. Veldu aðra greiðsluleið eða hafðu samband við þjónustudeild.";
			case 21: return "Transaksi gagal. Silakan pilih jenis pembayaran lain, atau hubungi tim dukungan.";
			case 22: return "Transazione non riuscita. Scegli un altro tipo di pagamento o contatta l'assistenza.";
			case 23: return "取引に失敗しました。他の支払い方法を選択するか、サポートにお問い合わせください。";
			case 24: return "ប្រតិបត្តិការបរាជ័យ។ សូមជ្រើសរើសប្រភេទនៃការទូទាត់ផ្សេងទៀត ឬទាក់ទងផ្នែកជំនួយ";
			case 25: return "Igikorwa cyanze. Hitamo ubundi bwoko bwo kwishyura cyangwa ubimenyeshe abatanga ubufasha.";
			case 26: return "거래가 실패했습니다. 다른 결제 유형을 선택하거나 지원팀에 문의해 주세요.";
			case 27: return "Darījums neizdevās. Lūdzu, izvēlieties citu apmaksas veidu vai sazinieties ar atbalsta dienestu.";
			case 28: return "Operacija nesėkminga. Pasirinkite kitą mokėjimo tipą arba kreipkitės į palaikymo tarnybą.";
		}
	}
}
