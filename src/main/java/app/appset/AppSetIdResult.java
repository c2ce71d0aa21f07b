/*
 * Carries an App Set ID and an int error code across a Parcel in the safe-parcel format. The
 * constructor fixes both values, and the getters hand them back unchanged. writeToParcel emits
 * them as fields 1 and 2 inside an object header, which AppSetIdResultCreator reads back by the
 * same numbers.
 */
package app.appset;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an App Set ID and an error code.
 */
public final class AppSetIdResult extends AbstractSafeParcelable {


    /**
     * AppSetIdResultCreator rebuilds this object by reading the same field numbers that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AppSetIdResult> CREATOR = new AppSetIdResultCreator();

    /**
     * Set only in the constructor and never reassigned, so a result read back from a parcel keeps
     * the values that were written.
     */
    private final String appSetId;
    /**
     * The constructor accepts any int; the value is neither checked nor mapped, only stored and
     * written.
     */
    private final int errorCode;

    /**
     * Constructor for {@link AppSetIdResult}.
     */
    public AppSetIdResult(
            final String appSetId,
            final int errorCode) {
        this.appSetId = appSetId;
        this.errorCode = errorCode;
    }

    /**
     * Return the error code of the result.
     *
     * @return the error code of the result.
     */
    public final int getErrorCode() {
        return this.errorCode;
    }

    /**
     * Return the App Set ID of the result.
     *
     * @return the App Set ID of the result.
     */
    public final String getAppSetId() {
        return this.appSetId;
    }


    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The header position is handed to finishObjectHeader at the end so the object's total
        // length can be filled in. With writeNull false, a null appSetId is left out of the
        // parcel, and the creator reads it back as null.
        final int safeParcelHead = SafeParcelWriter.beginObjectHeader(out);
        // Field 1 carries the ID and field 2 the error code. These numbers must stay in step with
        // the creator's switch cases.
        SafeParcelWriter.writeString(out, 1, this.appSetId, false);
        // A parcel without field 2 reads back with errorCode 0.
        SafeParcelWriter.writeInt(out, 2, this.errorCode);
        SafeParcelWriter.finishObjectHeader(out, safeParcelHead);
    }

}
