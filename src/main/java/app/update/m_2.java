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
public final class m_2 {
    public static final n_2 e = new n_2("AppUpdateService");

    public final w_2 a;
    public final String b;
    public final long versionCode;

    public m_2(Context context, w_2 service) {
        this.a = service;
        this.b = context.getPackageName();
        long version = 0;
        try {
            version = context.getPackageManager().getPackageInfo(b, 0).versionCode;
        } catch (PackageManager.NameNotFoundException notInstalled) {
            e.b(notInstalled, "versionCode(%s)", b);
        }
        this.versionCode = version;
    }

    /** The task of a call made with no Play Store on the device. */
    public static Task c() {
        e.c("onError(%d)", -9);
        return Tasks.forException(new InstallException(-9));
    }

    /** Params of the complete-update call. */
    public static Bundle b() {
        return new Bundle();
    }

    /** Params of the request-info call. */
    public static Bundle a(m_2 manager, String packageName) {
        Bundle params = new Bundle();
        params.putString("package.name", packageName);
        params.putLong("app.version.code", manager.versionCode);
        return params;
    }
}
