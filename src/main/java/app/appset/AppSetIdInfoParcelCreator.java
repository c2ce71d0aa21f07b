/*
 * Rebuilds an AppSetIdInfoParcel from a Parcel written by its writeToParcel. It validates the
 * object header to learn where the object ends. It then reads field headers in a loop, taking id
 * from field 1 and scope from field 2. Last, it checks that reading stopped exactly at that end
 * before it builds the object.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdInfoParcelCreator implements Parcelable.Creator<AppSetIdInfoParcel> {

    @Override
    public final AppSetIdInfoParcel createFromParcel(final Parcel in) {
        // Reads fields until the parcel position reaches this value.
        final int validHeader = SafeParcelReader.validateObjectHeader(in);
        String id = null;
        String scope = null;
        // Field order in the parcel does not matter, because each field is matched by its number.
        while (in.dataPosition() < validHeader) {
            final int nextHead = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(nextHead)) {
                case 1:
                    id = SafeParcelReader.createString(in, nextHead);
                    break;

                case 2:
                    scope = SafeParcelReader.createString(in, nextHead);
                    break;

                // Unknown field numbers fall through here and are dropped instead of failing the
                // read.
                default:
                    SafeParcelReader.skipUnknownField(in, nextHead);
                    break;
            }
        }
        // Throws if the read position is not exactly at the end the header gave, so a field size
        // that does not add up fails the read instead of producing an object.
        SafeParcelReader.ensureAtEnd(in, validHeader);
        // If a field is absent from the parcel, its value stays null.
        return new AppSetIdInfoParcel(id, scope);
    }

    @Override
    public final AppSetIdInfoParcel[] newArray(final int size) {
        // Android calls this to size arrays of this parcelable; every slot starts as null.
        return new AppSetIdInfoParcel[size];
    }
}
