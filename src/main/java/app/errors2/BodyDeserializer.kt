// Written from its callers (app.payment4.ResponseHandler.execute, TextChangeBinding kind 8): the deserializer a response body is decoded with.
package app.errors2

import serial.Deserializer

/** Reads a response body's value; TextChangeBinding hands it to the JSON format as a Deserializer. */
interface BodyDeserializer : Deserializer<Any?>
