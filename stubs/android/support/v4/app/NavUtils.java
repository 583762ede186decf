package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the support library's NavUtils, which Maven Central does not serve: Up navigation
 * to the parent activity that the manifest names.
 */
public final class NavUtils {

    private NavUtils() {
    }

    /**
     * Brings up the manifest's parentActivityName for this activity, with the activities above it
     * cleared, and finishes this one.
     */
    public static void navigateUpFromSameTask(Activity activity) {
        Intent upIntent = activity.getParentActivityIntent();
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(upIntent);
        activity.finish();
    }
}
