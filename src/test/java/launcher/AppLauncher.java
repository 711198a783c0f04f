package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric the way a device would: the Application is already created,
 * the manifest's content providers start, the launcher activity starts, the main looper runs, and
 * each activity the app starts is started in turn. A screenshot of every screen reached is saved
 * under target/screens/ and the screen's name is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static final Duration STEP = Duration.ofMillis(100);
    private static final int SCREENSHOT_STEP = 15;
    private static final int MAX_STEPS = 100;

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        ProviderInfo[] providers = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo info : providers) {
                Class<? extends ContentProvider> type = Class.forName(info.name).asSubclass(ContentProvider.class);
                Robolectric.buildContentProvider(type).create(info);
            }
        }
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = pm.getLaunchIntentForPackage(app.getPackageName());
        int count = 0;
        while (next != null && count < 20) {
            ComponentName component = next.getComponent();
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            count++;
            String name = String.format("%02d-%s", count, type.getSimpleName());
            next = null;
            boolean saved = false;
            for (int step = 1; step <= MAX_STEPS && next == null; step++) {
                // The app times some work by the wall clock, so real time passes with the looper's
                Thread.sleep(STEP.toMillis());
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                next = nextAppActivity(app);
                if (!saved && (step == SCREENSHOT_STEP || next != null || step == MAX_STEPS)) {
                    save(activity, new File(screens, name + ".png"));
                    saved = true;
                }
            }
        }
    }

    /** The next started intent for one of the app's own activities; others (system screens) are printed. */
    private static Intent nextAppActivity(Application app) {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName component = intent.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                return intent;
            }
            System.out.println("Left to the system: " + intent);
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " -> " + file.getPath());
    }
}
