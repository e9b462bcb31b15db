// Extra request options handed to an authenticator along with the intent being authenticated.
package app.lorvovel.base

interface AuthParams
