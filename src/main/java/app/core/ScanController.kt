package app.core

/** A card scanner as a screen shows it; the texts sets say whether it is supported and hear when it shows or hides. */
interface ScanController
