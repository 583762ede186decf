package com.gmail.trigapp10.trigonometryallinone2;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Drives the app's screens as a user would, and reads the scores that they keep. */
final class Screens {

    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Builds and shows the activity that an intent sent by the app names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, or getComponent() gives null and this throws
        // NullPointerException; a class that is not an Activity throws ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static PracticeMain openPracticeMain() {
        return Robolectric.buildActivity(PracticeMain.class).setup().get();
    }

    /** The oldest activity start that the app asked for and no test has taken yet, or null. */
    static Intent nextStarted() {
        // Each call takes the intent it returns, so a second call gives the next start or null.
        return shadowOf(app()).getNextStartedActivity();
    }

    static String nextStartedName() {
        Intent intent = nextStarted();
        assertNotNull("no activity was started", intent);
        return intent.getComponent().getClassName();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper before the test checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view that shows the string resource with this name. */
    static void clickLabel(Activity activity, String stringName) {
        // An unknown name gives the identifier 0, and getString then throws
        // Resources.NotFoundException.
        String label = activity.getString(activity.getResources().getIdentifier(stringName, "string", activity.getPackageName()));
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches ignoring case and within longer text, so only an exact
        // equal below counts.
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (label.equals(((TextView) view).getText().toString())) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view shows " + label);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static SQLiteDatabase database() {
        // Mode 0 is MODE_PRIVATE. Each helper opens its own handle and closes it, so none stays
        // open between calls.
        return app().openOrCreateDatabase("practiceScoresDatabase", 0, null);
    }

    /** numCorrect, numWrong, recentScore and highScore of a scores1 row, or null without one. */
    static float[] row(int id) {
        SQLiteDatabase db = database();
        try (Cursor c = db.rawQuery("SELECT numCorrect, numWrong, recentScore, highScore FROM scores1 WHERE id = ?",
                new String[] {Integer.toString(id)})) {
            // The counts are read as ints and widened, so one float array holds the whole row.
            return c.moveToFirst() ? new float[] {c.getInt(0), c.getInt(1), c.getFloat(2), c.getFloat(3)} : null;
        } finally {
            db.close();
        }
    }

    static void setRow(int id, int numCorrect, int numWrong, float recentScore, float highScore) {
        SQLiteDatabase db = database();
        // Only updates; for an id with no row this changes nothing and inserts nothing.
        db.execSQL("UPDATE scores1 SET numCorrect = ?, numWrong = ?, recentScore = ?, highScore = ? WHERE id = ?",
                new Object[] {numCorrect, numWrong, recentScore, highScore, id});
        db.close();
    }
}
