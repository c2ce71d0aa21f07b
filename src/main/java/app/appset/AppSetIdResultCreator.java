/*
 * Reads an AppSetIdResult back from a Parcel written by AppSetIdResult.writeToParcel. It validates
 * the object header to get the end position. It then loops over field headers, taking field 1 as
 * the ID and field 2 as the error code and skipping any other field. Last, it verifies that it
 * stopped exactly at that end before building the result.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AppSetIdResultCreator implements Parcelable.Creator<AppSetIdResult> {

    @Override
    public final AppSetIdResult createFromParcel(final Parcel in) {
        // Reads fields until the parcel position reaches this value.
        final int valid = SafeParcelReader.validateObjectHeader(in);
        String appSetId = null;
        // Stays 0 when field 2 is absent. appSetId likewise stays null when field 1 is absent.
        int errorCode = 0;
        while (in.dataPosition() < valid) {
            final int nextHead = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(nextHead)) {
                case 1:
                    appSetId = SafeParcelReader.createString(in, nextHead);
                    break;

                case 2:
                    errorCode = SafeParcelReader.readInt(in, nextHead);
                    break;

                // Unknown field numbers go to this branch and are dropped, so the read does not
                // fail.
                default:
                    SafeParcelReader.skipUnknownField(in, nextHead);
                    break;
            }
        }
        // Throws unless the position is exactly at the header's end, so a field size that does not
        // match surfaces as an error rather than as a result.
        SafeParcelReader.ensureAtEnd(in, valid);
        return new AppSetIdResult(appSetId, errorCode);
    }

    @Override
    public final AppSetIdResult[] newArray(final int size) {
        // Used by Android to size arrays of results; the slots start as null.
        return new AppSetIdResult[size];
    }
}
