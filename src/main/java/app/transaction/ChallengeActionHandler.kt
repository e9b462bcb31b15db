// Submits what the cardholder does on a 3DS2 challenge screen to the card's issuer; the challenge view model is built on it.
package app.transaction

interface ChallengeActionHandler
