package app.settings.ui;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.Strings;
import app.ui.PermissionRequester;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Base activity for work that needs write access. The permission helper exists only below API 29;
 * otherwise the work runs directly.
 */
public abstract class PermissionActivity extends AppCompatActivity {
    private PermissionRequester _permissionHelper;

    private static final Unit finishActivity(PermissionActivity activity) {
        activity.finish();
        return Unit.INSTANCE;
    }

    // Uses a no-op denial handler when bit 0 of the defaults mask is set.
    public static void runWithWritePermissionDefault(PermissionActivity activity, Function0 onPermissionDenied, Function0 block, int defaults, Object superMarker) {
        // A non-null superMarker always throws. For example, defaults = 1 picks noOp, while
        // defaults = 0 keeps the given onPermissionDenied.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: runWithWritePermission");
        }
        activity.runWithWritePermission((defaults & 1) != 0 ? (() -> noOp()) : onPermissionDenied, block);
    }

    public final void runWithWritePermission(Function0 onPermissionDenied, Function0 block) {
        Intrinsics.checkNotNullParameter(onPermissionDenied, "onPermissionDenied");
        Intrinsics.checkNotNullParameter(block, "block");
        PermissionRequester permissionRequester = this._permissionHelper;
        // The helper is null on API 29 and above, and before onCreate has run. In those cases the
        // block runs at once with no request, and onPermissionDenied is never called.
        if (permissionRequester == null) {
            block.invoke();
        } else if (permissionRequester != null) {
            // The grant callback runs block and the denial callback runs onPermissionDenied. Which
            // one is called, and when, is decided by PermissionRequester.
            permissionRequester.requestPermission(() -> runBlock(block), () -> runDenied(onPermissionDenied));
        }
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    private static final Unit runBlock(Function0 block) {
        block.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit runDenied(Function0 onPermissionDenied){
        onPermissionDenied.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester permissionRequester = this._permissionHelper;
        // Results are forwarded only when a helper exists. The callback handed over finishes this
        // activity.
        if (permissionRequester != null) {
            permissionRequester.handleRequestResult(requestCode, grantResults, () -> finishActivity(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The helper is created after super.onCreate, so runWithWritePermission calls made
            // before this point skip the request.
            this._permissionHelper = new PermissionRequester(this, Strings.storageRequestCode, StoragePermission.INSTANCE);
        }
    }
}
