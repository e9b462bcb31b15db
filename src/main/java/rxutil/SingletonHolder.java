/*
 * Enum with exactly one constant, INSTANCE.
 */
package rxutil;

public enum SingletonHolder
{
  INSTANCE;
}
