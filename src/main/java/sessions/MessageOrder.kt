// Orders pending lifecycle messages by the time they were posted, oldest first.
package sessions

import android.os.Message

class MessageOrder : Comparator<Message> {
    override fun compare(a: Message, b: Message): Int = a.`when`.compareTo(b.`when`)
}
