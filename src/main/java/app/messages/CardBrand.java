/*
 * Lists card brands as plain constants; unlike the other enums here it carries no numeric code
 * field.
 */
package app.messages;

public enum CardBrand{
      VISA,
      MASTER_CARD,
      AMERICAN_EXPRESS,
      DISCOVER,
      JCB,
      CARTE_BLANCHE,
      DINERS_CLUB_INTERNATIONAL,
      LASER,
      MAESTRO,
      SOLO,
      SWITCH,
      UNKNOWN,
      BELKART,
      UATP,
      RUPAY,
      UNIONPAY,
      ELO,
      CABAL,
      MADA,
      HIPERCARD,
      CODENSA;
   }
