package values

import app.net3.Gateway

/**
 * A to-string helper's value node that is printed even when its value is null (the nodes that
 * addValue, addLong and addBoolean add).
 */
class UnconditionalValue : Gateway()
