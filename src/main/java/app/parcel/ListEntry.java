package app.parcel;

/**
 * An item that IntListHolder stores as its int value.
 */
public interface ListEntry {
    int getValue();
}
