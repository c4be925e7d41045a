/*
 * Runs MainActivity's version check against a local UpdateServer, which serves release.properties
 * and the apk from a temporary folder, and checks the update dialog, the download and the hand-off
 * to the installer. Each test writes a release with release, starts the app with startMain, which
 * waits out the loading dialog, then finds the update dialog and drives the download with
 * download. The base URL property points at the server before each test and is cleared after, and
 * external storage is reported as mounted so the apk can be stored in the app's external files
 * directory.
 */
package com.evtevel.mall.module.main;

import static com.evtevel.mall.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.evtevel.mall.R;
import com.evtevel.mall.module.main.activity.MainActivity;
import com.evtevel.mall.network.RetrofitHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import updateserver.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String OWN_APK = "target/aapt/resources.ap_";
    private static final String OTHER_APK = "/usr/share/android-framework-res/framework-res.apk";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private UpdateServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through server.port().
        server = new UpdateServer(folder.getRoot(), 0);
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port() + "/");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as the library's provider does when Android starts the app's process
        Utils.init(app);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY);
    }

    private void release(String verCode, String force, String apk) throws Exception {
        // A null apk writes an empty apk= entry and copies nothing, giving a release with no file
        // to download.
        String name = apk == null ? "" : "mall.apk";
        if (apk != null) {
            Files.copy(Paths.get(apk), new File(folder.getRoot(), name).toPath());
        }
        // desc holds two items split by a full-width semicolon, which the dialog shows as two
        // numbered rows.
        Files.write(new File(folder.getRoot(), "release.properties").toPath(), ("ver_code=" + verCode + "\nforce=" + force
                + "\napk=" + name + "\ndesc=修复问题；优化体验\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Starts MainActivity and runs the main looper until the version call has ended.
     */
    private MainActivity startMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loading dialog is the last one shown, unless the update dialog, the one holding
        // tv_ok, came after it; then it is the one before last.
        int shown = ShadowDialog.getShownDialogs().size();
        Dialog loading = ShadowDialog.getShownDialogs().get(shown - 1);
        if (loading.findViewById(R.id.tv_ok) != null) {
            loading = ShadowDialog.getShownDialogs().get(shown - 2);
        }
        assertTrue(loading.findViewById(android.R.id.content) != null);
        // Polls up to 500 times, each a 10 ms real sleep plus 10 ms of looper time, about five
        // seconds in all, because the version answer arrives on another thread; the loop stops as
        // soon as loading closes.
        for (int i = 0; i < 500 && loading.isShowing(); i++) {
            Thread.sleep(10);
            idle(10);
        }
        assertFalse(loading.isShowing());
        return main;
    }

    private static Dialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog has no tv_ok, which means no update was offered.
        return dialog.findViewById(R.id.tv_ok) == null ? null : dialog;
    }

    /**
     * Runs the download, starting the downloader's service as Android would, until the app
     * starts an activity or the button offers the update again.
     */
    private Intent download(Dialog dialog) throws Exception {
        TextView ok = dialog.findViewById(R.id.tv_ok);
        ok.performClick();
        // Each round starts any queued service by hand, since Robolectric does not run started
        // services on its own, and returns the first activity started, which is the installer. A
        // failed download puts the button text back to 立即更新 and ends the loop with null; the loop
        // is capped at 1000 rounds.
        for (int i = 0; i < 1000 && !ok.getText().toString().equals("立即更新"); i++) {
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                // startCommand(0, 1) passes flags 0 and start id 1 to the service.
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(10);
            idle(10);
        }
        return null;
    }

    @Test
    public void aNewerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        // Version code 1000001 is expected to count as newer than the installed build, and force
        // set to 1 hides the cancel row.
        release("1000001", "1", OWN_APK);
        startMain();
        Dialog dialog = updateDialog();
        assertNotNull(dialog);
        LinearLayout rows = dialog.findViewById(R.id.ll_des);
        assertEquals(2, rows.getChildCount());
        assertEquals("1、", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_line_number)).getText().toString());
        assertEquals("修复问题", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_des)).getText().toString());
        assertEquals("优化体验", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_des)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_cancle).getVisibility());

        // a failed download says so and offers the update again
        File served = new File(folder.getRoot(), "mall.apk");
        // Moving the apk away makes the served download fail; it is moved back before the retry.
        assertTrue(served.renameTo(new File(folder.getRoot(), "away.apk")));
        assertNull(download(dialog));
        assertEquals("下载失败，请重试", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        assertTrue(new File(folder.getRoot(), "away.apk").renameTo(served));

        Intent installer = download(dialog);
        assertEquals("正在更新", ((TextView) dialog.findViewById(R.id.tv_ok)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString().startsWith("下载进度："));
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("content", installer.getData().getScheme());
        // The apk is stored as evtevel_ plus the version code and must be exactly as long as the
        // served file.
        File apk = new File(app.getExternalFilesDir(null), "evtevel_1000001.apk");
        assertTrue(Files.readAllBytes(apk.toPath()).length == new File(OWN_APK).length());
    }

    @Test
    public void aDownloadOfAnotherPackageIsDeletedAndNotInstalled() throws Exception {
        release("1000001", "0", OTHER_APK);
        startMain();
        // A download of a different package is removed, and no installer is started.
        assertNull(download(updateDialog()));
        assertFalse(new File(app.getExternalFilesDir(null), "evtevel_1000001.apk").exists());
    }

    @Test
    public void cancelIsOfferedWhenTheUpdateIsNotForced() throws Exception {
        release("1000002", "0", OWN_APK);
        startMain();
        Dialog dialog = updateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rl_cancle).getVisibility());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noDialogForAnOldOrUnreadableReleaseOrAFailedAnswer() throws Exception {
        // Each pair is a version code and an apk: the old code 1000000, a code that is not a plain
        // number, and a newer code with no apk. Each gets a fresh folder, none may show the
        // dialog, and the assertion message names the code that failed.
        String[][] releases = {{"1000000", OWN_APK}, {"1.0.1", OWN_APK}, {"1000001", null}};
        for (String[] release : releases) {
            folder.delete();
            folder.create();
            release(release[0], "0", release[1]);
            startMain();
            assertNull(release[0], updateDialog());
        }
        folder.delete();
        folder.create();
        // An empty folder with no release.properties also yields no dialog.
        startMain();
        assertNull(updateDialog());

        // Port 0 picks a free port and a backlog of 0 leaves the queue length to the system. This
        // server answers /version with code 0 and a newer ver_code, and no dialog is expected for
        // that answer.
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/version", exchange -> {
            byte[] body = "{\"code\":0,\"data\":{\"ver_code\":\"1000001\",\"download_url\":\"http://127.0.0.1/a.apk\",\"force\":\"0\",\"desc\":\"\"}}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        refusing.start();
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        startMain();
        assertNull(updateDialog());
        refusing.stop(0);
    }
}
