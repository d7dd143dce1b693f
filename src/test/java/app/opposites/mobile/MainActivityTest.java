/*
 * Robolectric tests that launch MainActivity from a launcher intent and from a VIEW link in the
 * app's own scheme. A shared start helper checks that each intent resolves to MainActivity and
 * that its WebView loaded the bundled index.html asset.
 */
package app.opposites.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityOnTheWebApp() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("app.opposites.mobile"));
        // Opening the asset throws if public/index.html is missing from the packaged assets, which
        // fails the test.
        activity.getAssets().open("public/index.html").close();
        assertEquals("app_name", activity.getResources().getResourceEntryName(R.string.app_name));
        assertEquals(activity.getString(R.string.title_activity_main), activity.getTitle());
    }

    @Test
    public void linkInOwnSchemeOpensMainActivity() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("app.opposites.mobile://open")));
        // Nothing resolving a plain https link shows the VIEW filter matches only the app's
        // scheme.
        assertNull(activity.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com")), 0));
    }

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(intent)).setup().get();
        // If no filter matches, resolveActivity returns null and this line fails with a
        // NullPointerException.
        assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals("file:///android_asset/public/index.html", shadowOf((WebView) shadowOf(activity).getContentView()).getLastLoadedUrl());
        return activity;
    }
}
