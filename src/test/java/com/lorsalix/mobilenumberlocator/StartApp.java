package com.lorsalix.mobilenumberlocator;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.tracker.locator.mobilenumber.R;

/**
 * Starts the app as Android would, in Robolectric: the launcher activity that the manifest names,
 * in the manifest's Application, then every activity that the running ones start, while the main
 * looper runs through their delays. Prints the activity then in front and saves its window as
 * target/start.png. README: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity in the manifest", info);
        launcher.setClassName(app, info.activityInfo.name);

        List<Activity> running = new ArrayList<>();
        Activity front = run(app, launcher, running);
        View letsGo = front.findViewById(R.id.letsgo);
        if (letsGo != null && letsGo.getVisibility() == View.VISIBLE) {
            // A first run waits for the person starting the app to accept the terms.
            System.out.println("First run: " + front.getClass().getName() + " waits; tapping Lets Go");
            letsGo.performClick();
            front = run(app, null, running);
        }
        System.out.println("In front: " + front.getClass().getName());

        View window = front.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()),
                Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window saved: " + png.getAbsolutePath());
    }

    /** Starts next, then each activity that the running ones start; returns the one in front. */
    private static Activity run(Application app, Intent next, List<Activity> running) throws Exception {
        for (int step = 0; step < 20; step++) {
            if (next != null) {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                running.add(Robolectric.buildActivity(type, next).setup().get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
        }
        Activity front = null;
        for (Activity activity : running) {
            if (!activity.isFinishing()) {
                front = activity;
            }
        }
        assertNotNull("every activity finished", front);
        return front;
    }
}
