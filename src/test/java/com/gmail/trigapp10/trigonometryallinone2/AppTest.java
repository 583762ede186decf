/*
 * Robolectric tests that drive the app's screens as a user would and check what they start, show
 * and store. Score rows are read and written through row and setRow, keyed 0 to 6 and laid out as
 * correct count, wrong count, recent score and high score. Row 0 collects the full test and rows 1
 * to 6 the practices. Most tests open PracticeMain first so the rows exist. The remove-ads
 * purchase flag is a static switch, which the ads test puts back in a finally block.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import static com.gmail.trigapp10.trigonometryallinone2.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.vending.billing.StoreBilling;
import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * A fresh row has nothing counted and -1 in both score slots, which the menu shows as "00".
     */
    private static final float[] NO_SCORE = {0, 0, -1, -1};

    @Test
    public void theLauncherOpensAndItsButtonOpensPracticeMain() throws Exception {
        // Resolving the launcher intent tests the manifest's entry point instead of naming
        // MainActivity directly.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity start = open(launch);

        clickLabel(start, "title_practice_main");

        assertEquals(PracticeMain.class.getName(), nextStartedName());
    }

    @Test
    public void practiceMainCreatesTheScoresAndShowsThemAsWholePercentsWithTheirBand() {
        PracticeMain main = openPracticeMain();
        for (int id = 0; id < 7; id++) {
            assertArrayEquals(NO_SCORE, row(id), 0);
            assertEquals("00", text(main, scoreView("recentScore", id)));
            assertEquals("00", text(main, scoreView("highScore", id)));
        }
        assertNull(row(7));

        // These values straddle the band limits: 0.95 and 0.94 get different borders, as do 0.7
        // and 0.69. The value 0.875 shows as "88", so percents are rounded rather than cut off.
        setRow(1, 0, 0, 0.05f, 0.95f);
        setRow(2, 0, 0, 0.875f, 0.94f);
        setRow(3, 0, 0, 0.7f, 0.7f);
        setRow(4, 0, 0, 0.5f, 0.69f);
        // The menu is reopened so it reads the rows just written.
        main = openPracticeMain();

        assertEquals("05", text(main, R.id.recentScore1));
        assertEquals("95", text(main, R.id.highScore1));
        assertEquals("88", text(main, R.id.recentScore2));
        assertEquals("69", text(main, R.id.highScore4));
        assertEquals(R.drawable.bordersolidcolor2, border(main, R.id.highScore1));
        assertEquals(R.drawable.bordersolidcolor3, border(main, R.id.highScore2));
        assertEquals(R.drawable.bordersolidcolor3, border(main, R.id.highScore3));
        assertEquals(R.drawable.bordersolidcolor4, border(main, R.id.highScore4));
        // Row 5 kept its -1 high score, so no border drawable is set.
        assertNull(((TextView) main.findViewById(R.id.highScore5)).getBackground());
    }

    @Test
    public void practiceButtonsOpenTheirScreenThroughTheInterstitialUntilTheAdsAreBought() {
        PracticeMain main = openPracticeMain();
        for (int n = 1; n <= 7; n++) {
            ShadowLog.clear();
            clickLabel(main, "title_practice" + n);
            assertEquals(MainActivity.class.getPackage().getName() + ".Practice" + n, nextStartedName());
            // A single entry under the "Ads" log tag is how the test sees that the interstitial
            // path ran.
            assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        }

        // The menu is reopened below so it reads the purchase flag again; the finally block
        // restores the flag for later tests.
        StoreBilling.setPurchasedForTest("remove_ads", true);
        try {
            main = openPracticeMain();
            for (int n = 1; n <= 7; n++) {
                ShadowLog.clear();
                clickLabel(main, "title_practice" + n);
                assertEquals(MainActivity.class.getPackage().getName() + ".Practice" + n, nextStartedName());
                assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
            }
        } finally {
            StoreBilling.setPurchasedForTest("remove_ads", false);
        }
    }

    @Test
    public void theFullTestRecordsInRowZeroAndGoesOnUntilItEnds() throws Exception {
        PracticeMain main = openPracticeMain();
        clickLabel(main, "full_test");
        Intent first = nextStarted();
        assertEquals("mainYes", first.getStringExtra("mainTest"));
        Activity practice = open(first);
        // The full test begins on a practice screen other than Practice7.
        assertTrue(practice instanceof BaseActivity2 && !(practice instanceof Practice7));

        click(practice, R.id.buttonAnswer);
        float[] row0 = row(0);
        // Exactly one answer lands in row 0, whichever way it was graded.
        assertEquals(1, row0[0] + row0[1], 0);
        String name = practice.getClass().getSimpleName();
        // The practice's own row, found from the digit that ends its class name, stays untouched
        // during the full test.
        assertArrayEquals(NO_SCORE, row(name.charAt(name.length() - 1) - '0'), 0);

        click(practice, R.id.buttonContinue);
        Intent next = nextStarted();
        // The next screen carries "1" instead of "mainYes".
        assertEquals("1", next.getStringExtra("mainTest"));
        assertTrue(open(next) instanceof BaseActivity2);

        clickLabel(practice, "end_test");
        assertEquals(PracticeMain.class.getName(), nextStartedName());
    }

    @Test
    public void clearScoresResetsEveryRowOnYesAndNothingOnCancel() {
        PracticeMain main = openPracticeMain();
        setRow(1, 5, 3, 0.5f, 0.6f);
        setRow(0, 40, 20, 0.67f, 0.7f);

        click(main, R.id.buttonClearScores);
        // The dialog's positive slot is labelled Cancel and its negative slot Yes, so answer
        // checks the label before each click.
        answer(DialogInterface.BUTTON_POSITIVE, "Cancel");
        assertArrayEquals(new float[] {5, 3, 0.5f, 0.6f}, row(1), 1e-6f);
        // Cancel changes no row and starts no screen.
        assertNull(nextStarted());

        click(main, R.id.buttonClearScores);
        answer(DialogInterface.BUTTON_NEGATIVE, "Yes");
        for (int id = 0; id < 7; id++) {
            assertArrayEquals(NO_SCORE, row(id), 0);
        }
        // After the rows are cleared, PracticeMain is started again.
        assertEquals(PracticeMain.class.getName(), nextStartedName());
    }

    @Test
    public void backAndUpFromPracticeMainReachMainActivityAndUpFromAPracticeReachesPracticeMain() throws Exception {
        PracticeMain main = openPracticeMain();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), nextStartedName());

        assertUpReaches(main, MainActivity.class);
        for (Class<? extends Activity> practice : Arrays.asList(Practice1.class, Practice2.class, Practice3.class,
                Practice4.class, Practice5.class, Practice6.class, Practice7.class)) {
            assertUpReaches(open(new Intent(app(), practice)), PracticeMain.class);
        }
    }

    @Test
    public void practiceMainKeepsScoresThroughTheMethodsItInherits() {
        PracticeMain main = openPracticeMain();
        // Row 1 counts through correctAnswer and wrongAnswer, and row 0 through the variants
        // ending in 2. Both score slots stay at -1, so these calls only count answers.
        main.correctAnswer(1);
        main.wrongAnswer(1);
        main.correctAnswer2(0);
        main.wrongAnswer2(0);
        main.wrongAnswer2(0);

        assertArrayEquals(new float[] {1, 1, -1, -1}, row(1), 0);
        assertArrayEquals(new float[] {1, 2, -1, -1}, row(0), 0);
    }

    private static void assertUpReaches(Activity activity, Class<? extends Activity> parent) {
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent up = nextStarted();
        assertEquals(parent.getName(), up.getComponent().getClassName());
        // Up must clear the stack back to the parent and finish the current screen.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    private static void answer(int which, String label) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(label, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // Idling the main looper runs the work that the button click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int border(Activity activity, int id) {
        // Returns the resource the background drawable was inflated from, for comparison with the
        // band drawables.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static int scoreView(String name, int id) {
        // Looks an id up by name; for example "highScore" with 3 gives R.id.highScore3.
        return app().getResources().getIdentifier(name + id, "id", app().getPackageName());
    }
}
