package app.payment3;

// Localized text getters that pick a string by the locale index.
final public class LocalizedStrings implements StringSource {
	
	/**
	 * Selects the translation in every getter. Values outside 0..18, including negatives, are not
	 * rejected and fall through to each switch's default, which returns the English text.
	 */
	public final int localeIndex;
	
	@Override
	public final String codeInstructions() {
		// Each getter uses the same index-to-language mapping, so a new locale needs a case added
		// in all four switches. A locale missing from one switch silently shows English for that
		// string only.
		switch (localeIndex) {
			// Indexes 0, 1, 2, 3 and 10 return the same English text as the default here. Changing
			// one of them does not change the others or the fallback.
			case 0   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                              "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 1   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
			                  "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 2   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                      	      "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 3   : return "Copy the code below or the SMS code that has been sent to your phone number. " +
                              "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 4   : return "Skopiuj poniższy kod lub kod SMS, który został wysłany na Twój numer telefonu. " +
                              "Następnie użyj aplikacji Fawry lub punktu serwisowego, aby zastosować ten kod i zatwierdzić płatność.";
			
			case 5   : return "Copie o código abaixo ou o código SMS que foi enviado para o seu número de telefone. " +
                              "Em seguida, use seu aplicativo Fawry ou ponto de atendimento para aplicar este código e aprovar o pagamento.";
			
			case 6   : return "Copie o código abaixo ou o código SMS que foi enviado para o seu número de telefone. " +
                              "Em seguida, utilize a sua aplicação Fawry ou o ponto de serviço para aplicar este código e aprovar o pagamento.";
			
			case 7   : return "Copiați codul de mai jos sau codul SMS care a fost trimis pe numărul dvs. de telefon. " +
		                      "Apoi utilizați aplicația Fawry sau punctul de servicii pentru a aplica acest cod și a aproba plata.";
			
			case 8   : return "Скопируйте код ниже или код из SMS, который был отправлен на ваш номер телефона. " +
			                  "Затем используйте приложение Fawry или пункт обслуживания, чтобы применить этот код и подтвердить платеж.";
			
			case 9   : return "Kopirajte kôd u nastavku ili SMS kôd koji je poslat na vaš broj telefona. " +
			                  "Zatim koristite svoju Fawry aplikaciju ili servisnu tačku da primenite ovaj kôd i odobrite plaćanje.";
			
			case 10  : return "Copy the code below or the SMS code that has been sent to your phone number. " +
			                  "Then use your Fawry app or the service point to apply this code and approve the payment.";
			
			case 11  : return "Skopírujte nižšie uvedený kód alebo SMS kód, ktorý bol odoslaný na vaše telefónne číslo. " +
			                  "Potom použite svoju aplikáciu Fawry alebo servisné miesto na uplatnenie tohto kódu a schválenie platby.";
			
			case 12  : return "Nuqul ka samee summada hoose ama koodka SMS-ka ee lagu soo diray lambarka taleefankaaga. " +
			                  "Kadib isticmaal abkaaga Fawry ama goobta adeega si aad u codsato koodkan oo aad u ogolaato lacag bixinta.";
			
			case 13  : return "Copia el código que aparece a continuación o el código SMS que se envió a tu número de teléfono. " +
			                  "Después, utiliza tu aplicación Fawry o el punto de servicio para aplicar este código y aprobar el pago.";
			
			case 14  : return "Kopiera koden nedan eller SMS-koden som skickats till ditt telefonnummer. " +
			                  "Använd sedan din Fawry-app eller serviceplatsen för att använda koden och godkänna betalningen.";
			
			case 15  : return "คัดลอกรหัสด้านล่าง หรือรหัส SMS ที่ส่งไปยังหมายเลขโทรศัพท์ของคุณ " +
			                  "จากนั้นใช้แอป Fawry หรือจุดบริการ เพื่อใช้รหัสนี้ และอนุมัติการชำระเงิน";
			
			case 16  : return "Aşağıdaki kodu veya telefon numaranıza gönderilen SMS kodunu kopyalayın. " +
			                  "Daha sonra bu kodu kullanmak ve ödemeyi onaylamak için Fawry uygulamanızı veya hizmet noktanızı kullanın.";
			
			// Unlike the other languages, this text splits the app and service point options into
			// two sentences. Its meaning differs slightly from the English wording.
			case 17  : return "Скопіюйте наведений нижче код або код із SMS, надісланий на ваш номер мобільного телефону. " +
					          "Потім за допомогою застосунку Fawry схваліть платіж. Це також можна зробити в пункті обслуговування.";
			
			// This entry is one literal with no concatenation, unlike the other cases. Its
			// right-to-left text is returned as is, and layout direction is left to the caller.
			case 18  : return "ذیل میں کوڈ یا اپنے فون نمبر پر بھیجا گیا SMS کوڈ کاپی کریں۔ پھر اس کوڈ کا اطلاق کرنے اور ادائیگی منظور کرنے کے لیے اپنی Fawry ایپ یا سروس پوائنٹ استعمال کریں۔";
			
			// Fallback for any index without a case. It matches the English used by the listed
			// English indexes.
			default  : return "Copy the code below or the SMS code that has been sent to your phone number. " +
							  "Then use your Fawry app or the service point to apply this code and approve the payment.";
		}
	}
	
	@Override
	public final String invalidTaxIdMessage() {
		switch (localeIndex) {
			case 0   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 1   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			// Index 2 returns Norwegian here while its other getters return English. Keep this in
			// mind if the mapping of index 2 is changed.
			case 2   : return "Feil CNPJ-/CPF-nummer. Kontroller det eller bruk et annet";
			case 3   : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 4   : return "Nieprawidłowy numer CNPJ/CPF. Sprawdź go lub użyj innego";
			case 5   : return "Número do CNPJ/CPF incorreto. Por favor, confira ou use outro número";
			case 6   : return "Número de CNPJ/CPF incorreto. Verifique-o ou utilize outro";
			case 7   : return "Număr CNPJ/CPF incorect. Verificați-l sau folosiți altul";
			case 8   : return "Неверный CNPJ/CPF номер. Пожалуйста, проверьте корректность или используйте другой";
			case 9   : return "Neispravan CNPJ/CPF broj. Proverite ga ili koristite drugi";
			case 10  : return "Incorrect CNPJ/CPF number. Please check it or use another one";
			case 11  : return "Nesprávne číslo CNPJ/CPF. Skontrolujte ho, prípadne použite iné";
			case 12  : return "Nambarka CNPJ/CPF ee khaldan. Fadlan hubi ama isticmaal mid kale";
			case 13  : return "Número de CNPJ/CPF incorrecto. Verifícalo o utiliza otro";
			// This and the case 17 text end with a period, while most other entries in this method
			// have none. Callers that append punctuation will get it doubled for these indexes.
			case 14  : return "Fel CNPJ/CPF-nummer. Kontrollera numret eller använd ett annat.";
			case 15  : return "หมายเลข CNPJ/CPF ไม่ถูกต้อง กรุณาตรวจสอบหมายเลข หรือใช้หมายเลขอื่น";
			case 16  : return "CNPJ/CPF numarası yanlış. Lütfen numarayı kontrol edin veya başka bir numara kullanın";
			case 17  : return "Неправильний номер CNPJ/CPF. Перевірте його або використайте інший.";
			case 18  : return "CNPJ/CPF نمبر غلط ہے۔ براہ کرم اس کی پڑتال کریں یا کوئی دوسرا استعمال کریں";
			default : return "Incorrect CNPJ/CPF number. Please check it or use another one";
		}
	}
	
	@Override
	public final String transactionWaitMessage() {
		switch (localeIndex) {
			case 0   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 1   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 2   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 3   : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 4   : return "Zaczekaj na zakończenie transakcji i aktualizację swojego portfela.";
			case 5   : return "Dê um tempo para a transação ser concluída e sua carteira atualizada.";
			case 6   : return "Deixe passar algum tempo para que a transação seja concluída e para que a sua carteira seja atualizada.";
			case 7   : return "Acordați un timp pentru finalizarea tranzacției și actualizarea portofelului dvs.";
			case 8   : return "Пожалуйста, подождите некоторое время, пока транзакция завершится и ваш Кошелек обновится.";
			case 9   : return "Sačekajte neko vreme da se transakcija završi i vaš novčanik ažurira.";
			case 10  : return "Please allow some time for the transaction to complete and your Wallet to update.";
			case 11  : return "Dokončenie transakcie a aktualizácia vašej peňaženky chvíľu trvá, počkajte.";
			case 12  : return "Fadlan u ogolow wakhti uu wax kala iibsiga ku dhammaanayo oo jeebkaagu uu cusboonaysiin doono.";
			case 13  : return "Espera un poco de tiempo para que se complete la transacción y se actualice tu cartera.";
			case 14  : return "Vänta en stund innan transaktionen genomförts och din plånbok uppdaterats.";
			case 15  : return "กรุณารอสักครู่ เพื่อให้ธุรกรรมเสร็จสมบูรณ์ และกระเป๋าสตางค์ของคุณอัปเดต";
			case 16  : return "Lütfen işleminizin tamamlanması ve Cüzdanınızın güncellenmesi için biraz bekleyin.";
			// This Ukrainian text says the Wallet will be topped up rather than updated, so it is
			// not a literal match of the English.
			case 17  : return "Трохи зачекайте. Обробка трансакції завершиться, і ваш Гаманець буде поповнено.";
			case 18  : return "براہ کرم ٹرانزیکشن مکمل کرنے اور اپنے والیٹ کو اپ ڈیٹ کرنے کے لیے کچھ وقت دیں۔";
			default  : return "Please allow some time for the transaction to complete and your Wallet to update.";
		}
	}
	
	@Override
	public final String notificationsTitle() {
		switch (localeIndex) {
			case 0   : return "Notifications";
			case 1   : return "Notifications";
			case 2   : return "Notifications";
			case 3   : return "Notifications";
			case 4   : return "Powiadomienia";
			case 5   : return "Notificações";
			case 6   : return "Notificações";
			case 7   : return "Notificări";
			case 8   : return "Уведомления";
			case 9   : return "Obaveštenja";
			case 10  : return "Notifications";
			case 11  : return "Oznámenia";
			case 12  : return "Ogeysiisyada";
			case 13  : return "Notificaciones";
			case 14  : return "Aviseringar";
			case 15  : return "การแจ้งเตือน";
			case 16  : return "Bildirimler";
			case 17  : return "Сповіщення";
			case 18  : return "اطلاعات";
			default  : return "Notifications";
		}
	}
	
}
