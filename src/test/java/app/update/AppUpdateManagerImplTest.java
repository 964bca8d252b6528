/*
 * Tests AppUpdateManagerImpl wired to an AppUpdateService over the test's connection and store
 * objects, plus a ListenerRegistry. Replies arrive on the connection's looper, so settle runs that
 * looper before any task result is read. The tests cover error codes when the app was not
 * installed from the store or no connection exists, update info before and after an update is
 * queued, completing an update, launching update flows, and filtering install states by package.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import app.install.InstallException;
import app.install.InstallStateValue;

import b8.h_2;
import b8.w_2;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String pkg = app.getPackageName();
    private final h_2 store = new h_2(app);
    private final w_2 connection = new w_2(store);
    private final AppUpdateManagerImpl manager = new AppUpdateManagerImpl(new AppUpdateService(app, connection), new ListenerRegistry(app), app);

    /**
     * Runs all queued work on the connection's looper so the task is complete before the
     * assertions read it.
     */
    private Task settle(Task task) {
        shadowOf(connection.a().getLooper()).idle();
        return task;
    }

    /**
     * Use only on failed tasks; it casts the exception to InstallException to read its code.
     */
    private static int errorCode(Task task) {
        return ((InstallException) task.getException()).getStatusCode();
    }

    /**
     * Records the store's package as this app's installer. Without it, requestUpdateInfo fails
     * with -10, as the first assertion shows.
     */
    private void installFromStore() {
        app.getPackageManager().setInstallerPackageName(pkg, "com.android.vending");
    }

    @Test
    public void requestUpdateInfoAnswersFromTheStore() {
        assertEquals(-10, errorCode(settle(manager.requestUpdateInfo())));
        installFromStore();
        UpdateIntents none = (UpdateIntents) settle(manager.requestUpdateInfo()).getResult();
        // With no update queued, availability is 1 and there are no intents. After an update to
        // version 5 is queued, availability is 2 and both intents are present.
        assertEquals(1, none.updateAvailability);
        assertNull(none.flexibleIntent);
        store.putUpdate(pkg, 5);
        UpdateIntents offered = (UpdateIntents) settle(manager.requestUpdateInfo()).getResult();
        assertEquals(2, offered.updateAvailability);
        assertEquals(5, offered.availableVersion);
        assertNotNull(offered.immediateIntent);
        assertNotNull(offered.flexibleIntent);
        // A service with a null connection fails with -9 right away, without any looper work.
        // InstallExceptionTest shows that -9 means the Play Store was not found.
        Task noStore = new AppUpdateManagerImpl(new AppUpdateService(app, null), new ListenerRegistry(app), app).requestUpdateInfo();
        assertEquals(-9, errorCode(noStore));
    }

    @Test
    public void completeUpdateNeedsADownloadedUpdate() {
        installFromStore();
        store.putUpdate(pkg, 5);
        // An update that is only available, with no install state recorded, makes completeUpdate
        // fail with -7. Once putInstall records a state for the package, completeUpdate succeeds
        // with a null result.
        assertEquals(-7, errorCode(settle(manager.completeUpdate())));
        store.putInstall(pkg, 11, 100, 100);
        Task done = settle(manager.completeUpdate());
        assertTrue(done.isSuccessful());
        assertNull(done.getResult());
    }

    /**
     * Each flow has its own request code, so the immutable pending intents are distinct senders.
     */
    private PendingIntent flow(int requestCode) {
        return PendingIntent.getActivity(app, requestCode, new Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void startUpdateFlowLaunchesTheChosenIntentOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PendingIntent immediate = flow(1);
        PendingIntent flexibleFallback = flow(2);
        UpdateIntents info = new UpdateIntents(2, 1, 5, immediate, null, null, flexibleFallback);
        // For update type 0, the launch is refused while asset-pack deletion is not allowed. Once
        // it is allowed, the flexible fallback is launched with request code 7588.
        assertFalse(manager.startUpdateFlow(info, activity, AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(false).build()));
        assertTrue(manager.startUpdateFlow(info, activity, AppUpdateOptions.newBuilder(0).setAllowAssetPackDeletion(true).build()));
        ShadowActivity.IntentSenderRequest launched = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(flexibleFallback.getIntentSender(), launched.intentSender);
        assertEquals(7588, launched.requestCode);
        // This info has already launched a flow, so it is refused. A fresh UpdateIntents with the
        // same values then launches the immediate intent.
        assertFalse(manager.startUpdateFlow(info, activity, AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()));
        UpdateIntents again = new UpdateIntents(2, 1, 5, immediate, null, null, flexibleFallback);
        assertTrue(manager.startUpdateFlow(again, activity, AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(false).build()));
        assertEquals(immediate.getIntentSender(), shadowOf(activity).getLastIntentSenderRequest().intentSender);
    }

    @Test
    public void listenerHearsOnlyThisPackagesInstallStatus() {
        // Only the state for this app's package reaches the listener; the one for other.app is
        // dropped. Delivery happens on the main looper, which is why that looper is run before the
        // check.
        List<InstallState> heard = new ArrayList<>();
        manager.registerListener(heard::add);
        store.putInstall("other.app", 2, 1, 10);
        store.putInstall(pkg, 2, 5, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(new InstallStateValue(2, 5, 10, 0, pkg)), heard);
    }
}
