/*
 * Empty abstract base class with no members or behaviour of its own.
 */
package app.core3;

public abstract class BaseModel {}
