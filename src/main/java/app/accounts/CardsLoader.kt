// Loads the customer's saved cards; the order screen takes it from its component.
package app.accounts

interface CardsLoader
