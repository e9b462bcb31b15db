package items;

/** Marks a row holder whose fields the list binds an item into (a row contract the list's binder is given). */
public interface ItemBinder extends list.diff.FareListSpec {
}
