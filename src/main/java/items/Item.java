package items;

/** The marker type that app.base.ItemHolder implements; the first commit calls no member of it. */
public interface Item {
}
