/*
 * Carries an App Set ID and its scope across a Parcel in the safe-parcel format. writeToParcel
 * wraps both strings in an object header that AppSetIdInfoParcelCreator validates and then reads
 * back field by field. CREATOR is the entry point Android uses to reach that reader. The two
 * values are set once in the constructor and never change.
 */
package app.appset;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an App Set ID and its scope.
 */
public final class AppSetIdInfoParcel extends AbstractSafeParcelable {

    /**
     * Android needs this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<AppSetIdInfoParcel> CREATOR = new AppSetIdInfoParcelCreator();

    private final String id;
    private final String scope;

    /**
     * Constructor for {@link AppSetIdInfoParcel}.
     *
     * @param id    the App Set ID
     * @param scope the scope of App Set ID
     */
    public AppSetIdInfoParcel(final String id, final String scope) {
        this.id = id;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // The position returned here goes to finishObjectHeader, which fills in the object's
        // length so a reader knows where the object ends.
        final int safeParcelHead = SafeParcelWriter.beginObjectHeader(out);
        // Field numbers 1 and 2 must match the cases in AppSetIdInfoParcelCreator, or id and scope
        // come back swapped or null.
        SafeParcelWriter.writeString(out, 1, this.id, false);
        // With false as the last argument, a null id or scope is left out of the parcel, and the
        // creator then reads it back as null.
        SafeParcelWriter.writeString(out, 2, this.scope, false);
        SafeParcelWriter.finishObjectHeader(out, safeParcelHead);
    }
}
