// One empty entry of a handler's pre-filled list (BaseHandler(count) adds count of them).
package app.payment

class FeeAmount
