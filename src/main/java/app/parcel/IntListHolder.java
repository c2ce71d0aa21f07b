/*
 * Carries a list of Integers across a Parcel in the SafeParcelable format. fromItems maps each
 * ListEntry to its int value, keeping order, and writeToParcel writes that list as field 1 inside
 * an object header, which ListParcelCreator reads back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IntListHolder extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<IntListHolder> CREATOR = new ListParcelCreator();
    public final List values;

    IntListHolder(List list) {
        this.values = list;
    }

    public static IntListHolder fromItems(ListEntry... items) {
        ArrayList values = new ArrayList(items.length);
        for (ListEntry item : items) {
            values.add(Integer.valueOf(item.getValue()));
        }
        return new IntListHolder(values);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The start position returned here must be handed to finishObjectHeader, which fills in
        // the object's length once its fields are written.
        int start = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null list writes no field 1 at all, and the creator then
        // rebuilds the holder with null values.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIntegerList(parcel, 1, values, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
