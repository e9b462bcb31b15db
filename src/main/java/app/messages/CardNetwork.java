/*
 * Enumerates card networks, each with a numeric wire code from 1 to 20 and a display label;
 * fromCode turns a code read off the wire back into its constant.
 */
package app.messages;

public enum CardNetwork {

   AMEX(1, "AmEx"),
   BANCOMAT(2, "Bancomat"),
   BANCONTACT(3, "Bancontact"),
   CARTES_BANCAIRES(4, "CartesBancaires"),
   CHINA_UNION_PAY(5, "ChinaUnionPay"),
   DANKORT(6, "Dankort"),
   DISCOVER(7, "Discover"),
   EFTPOS(8, "Eftpos"),
   ELECTRON(9, "Electron"),
   ELO(10, "Elo"),
   GIROCARD(11, "girocard"),
   INTERAC(12, "Interac"),
   JCB(13, "jcb"),
   MADA(14, "mada"),
   MAESTRO(15, "Maestro"),
   MASTER_CARD(16, "MasterCard"),
   MIR(17, "Mir"),
   PRIVATE_LABEL(18, "PrivateLabel"),
   VISA(19, "Visa"),
   V_PAY(20, "VPay");
   /**
    * Numeric value that message writers emit for this network, as in writer.writeEnum(100,
    * network.code).
    */
   public final int code;
   public final String label;


   private CardNetwork(int code, String label) {
      this.code = code;
      this.label = label;
   }

   /**
    * Maps each code 1 through 20 to the constant built with that code, for example 13 to JCB. Any
    * other code, including 0 or a negative number, returns null, so callers must allow for a null
    * result.
    */
   public static CardNetwork fromCode(int code) {
      switch(code) {
      case 1:
         return AMEX;
      case 2:
         return BANCOMAT;
      case 3:
         return BANCONTACT;
      case 4:
         return CARTES_BANCAIRES;
      case 5:
         return CHINA_UNION_PAY;
      case 6:
         return DANKORT;
      case 7:
         return DISCOVER;
      case 8:
         return EFTPOS;
      case 9:
         return ELECTRON;
      case 10:
         return ELO;
      case 11:
         return GIROCARD;
      case 12:
         return INTERAC;
      case 13:
         return JCB;
      case 14:
         return MADA;
      case 15:
         return MAESTRO;
      case 16:
         return MASTER_CARD;
      case 17:
         return MIR;
      case 18:
         return PRIVATE_LABEL;
      case 19:
         return VISA;
      case 20:
         return V_PAY;
      default:
         return null;
      }
   }
}
