// The party that a 3DS2 authentication reports its outcome to; the launcher hands it on with the transaction.
package app.lorvovel.callback

interface AuthCallback
