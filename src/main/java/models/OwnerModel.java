// Written from its callers: the owner model that OrderRequest's kind-5 constructor keeps (no member of it is read).
package models;

public class OwnerModel {
}
