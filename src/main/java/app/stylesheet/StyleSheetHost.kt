// Marks a map screen that draws its points with its own style sheet.
package app.stylesheet

interface StyleSheetHost
