package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads one IntListHolder whose only meaningful field is field 1.
 */
public final class ListParcelCreator implements Parcelable.Creator<IntListHolder> {
    @Override
    public final IntListHolder createFromParcel(Parcel parcel) {
        // Fields are consumed until end. If field 1 never appears, values stays null and the
        // holder gets null values.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList values = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Only field 1 carries the list; any other field is skipped
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                values = SafeParcelReader.createIntegerList(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new IntListHolder(values);
    }

    @Override
    public final IntListHolder[] newArray(int size) {
        return new IntListHolder[size];
    }
}
