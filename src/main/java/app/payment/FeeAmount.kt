// One empty entry of a handler's pre-filled list (BaseHandler(count) adds count of them); a
// spinner reads each entry as the state of one of its steps.
package app.payment

class FeeAmount : app.animation2.StepState()
