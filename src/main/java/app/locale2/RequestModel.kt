package app.locale2

/**
 * A request kept in the sorted set LocalizedStrings2.newCollection gives for variant 18.
 */
class RequestModel
