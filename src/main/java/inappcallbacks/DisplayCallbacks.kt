// The callbacks of a shown in-app message, told when the message made an impression.
package inappcallbacks

interface DisplayCallbacks {
    fun impressionDetected()
}
