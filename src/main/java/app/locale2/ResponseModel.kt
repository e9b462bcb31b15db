package app.locale2

/**
 * A response kept by name in the map LocalizedStrings2.newCollection gives.
 */
class ResponseModel
