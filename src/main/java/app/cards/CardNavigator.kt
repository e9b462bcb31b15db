// A navigator that can open the card screens (such as the card's 3-D Secure page) for a controller.
package app.cards

interface CardNavigator
