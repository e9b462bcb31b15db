package extras

/**
 * The CreationExtras that hold no values: the start of a MutableCreationExtras made without
 * initial extras.
 */
public object EmptyCreationExtras : CreationExtras()
