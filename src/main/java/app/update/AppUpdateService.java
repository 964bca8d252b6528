package app.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.install.InstallException;

import b8.n_2;
import b8.w_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Client of the Play Store's update service: the connection (null when there is no store), the
 * caller's package name and version code, the logger and the request bundles.
 */
public final class AppUpdateService {
    public static final n_2 logger = new n_2("AppUpdateService");

    public final w_2 connection;
    public final String packageName;
    public final long versionCode;

    public AppUpdateService(Context context, w_2 service) {
        this.connection = service;
        this.packageName = context.getPackageName();
        long version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            logger.b(notInstalled, "versionCode(%s)", packageName);
        }
        this.versionCode = version;
    }

    /** The task of a call made with no Play Store on the device. */
    public static Task noStoreTask() {
        logger.c("onError(%d)", -9);
        return Tasks.forException(new InstallException(-9));
    }

    /** Params of the complete-update call. */
    public static Bundle completeUpdateParams() {
        return new Bundle();
    }

    /** Params of the request-info call. */
    public static Bundle requestUpdateInfoParams(AppUpdateService manager, String packageName) {
        Bundle params = new Bundle();
        params.putString("package.name", packageName);
        params.putLong("app.version.code", manager.versionCode);
        return params;
    }
}
