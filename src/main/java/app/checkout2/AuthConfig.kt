// Configuration of payment authentication; [values] carries the 3DS2 settings passed to each attempt.
package app.checkout2

class AuthConfig(val values: Map<String, Any?>)
