package model

/** A server answer carrying one result; null when the server sent none. */
class ResultResponse(val result: Any?)
