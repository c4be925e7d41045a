package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The start: plays Android's part for the app under Robolectric. It creates the Application from
 * the manifest, starts the launcher activity (or the one named by -Dactivity, as `am start` does),
 * runs the main looper for -Dseconds (5) as time passes, starts every activity and service that
 * the app starts, prints each started activity's class name and writes a PNG of each screen, and
 * of each dialog it shows, under target/screens/. -Dtap=id1,id2 taps the views with those ids,
 * one after each second, in the newest dialog or else the newest activity, as a user would.
 * Run it with: mvn -q test -Dtest=Start [-Dactivity=.module.main.activity.MainActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private final File screens = new File("target/screens");
    private final List<Activity> activities = new ArrayList<>();
    private final Set<Dialog> snapped = new HashSet<>();
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screens.mkdirs();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name.startsWith(".") ? app.getPackageName() + name : name);
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        taps.remove("");
        handle(intent);
        long steps = Long.getLong("seconds", 5) * 10;
        for (int i = 1; i <= steps; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (i % 10 == 0 && !taps.isEmpty()) {
                tap(app, taps.remove(0));
            }
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                handle(next);
            }
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
            }
        }
        snapDialogs();
    }

    private void snapDialogs() throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && snapped.add(dialog)) {
                snap(dialog.getWindow().getDecorView(), "dialog");
            }
        }
    }

    private void handle(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("intent: " + intent + " extras " + intent.getExtras());
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started: " + type.getName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        activities.add(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        snap(activity.getWindow().getDecorView(), type.getSimpleName());
        snapDialogs();
    }

    private void startService(Intent intent) throws Exception {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        System.out.println("service: " + type.getName());
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    private void tap(Application app, String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View root = null;
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        } else if (!activities.isEmpty()) {
            root = activities.get(activities.size() - 1).getWindow().getDecorView();
        }
        View view = root == null ? null : root.findViewById(id);
        if (view != null) {
            view.performClick();
        }
        System.out.println("tap " + idName + (view != null ? "" : ": not found"));
    }

    private void snap(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 720;
        int height = view.getHeight() > 0 ? view.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
