/*
 * Checks how BaseActivity and BaseActivity2 keep a rolling score in row 1 of the scores1 table,
 * plus their rounding, table lookup and random-value rules. Each Window ties a window size to one
 * activity's methods for recording a right and a wrong answer. A scores test seeds row 1 through
 * setRow, calls one of those methods with id 1, then reads the row back with assertRow. Every
 * scores test loops over all four windows and reseeds the row before each one, so no window sees
 * state left by another.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import static com.gmail.trigapp10.trigonometryallinone2.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity;
import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;

/** The rolling score windows of BaseActivity and BaseActivity2, and the rules beside them. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {

    /** One rolling window: its size and the methods that record a right and a wrong answer. */
    private static final class Window {
        final String name;
        final int size;
        final IntConsumer right;
        final IntConsumer wrong;

        Window(String name, int size, IntConsumer right, IntConsumer wrong) {
            this.name = name;
            this.size = size;
            this.right = right;
            this.wrong = wrong;
        }
    }

    /**
     * Built fresh before each test, so the windows always point at newly set-up activities.
     */
    private List<Window> windows;

    @Before
    public void openTheScores() {
        PracticeMain main = openPracticeMain();
        BaseActivity2 practice = Robolectric.buildActivity(Practice4.class).setup().get();
        windows = Arrays.asList(
                new Window("BaseActivity 20", 20, main::correctAnswer, main::wrongAnswer),
                new Window("BaseActivity 60", 60, main::correctAnswer2, main::wrongAnswer2),
                new Window("BaseActivity2 20", 20, practice::correctAnswer, practice::wrongAnswer),
                new Window("BaseActivity2 60", 60, practice::correctAnswer2, practice::wrongAnswer2));
    }

    @Test
    public void beforeTheWindowIsFullOnlyTheCountsGrow() {
        for (Window w : windows) {
            setRow(1, 3, 2, -1, -1);
            w.right.accept(1);
            // A row holding fewer answers than the window size (3 + 2 here) only moves the count
            // of the answer given, and both scores stay at -1.
            assertRow(w, 4, 2, -1, -1);
            w.wrong.accept(1);
            assertRow(w, 4, 3, -1, -1);
        }
    }

    @Test
    public void theAnswerThatFillsTheWindowSetsBothScores() {
        for (Window w : windows) {
            // For size 20 this is 15: the row starts at 14 right and 5 wrong, and one right answer
            // makes 15 + 5 = 20, which fills the window at 15/20 = 0.75.
            int threeQuarters = w.size * 3 / 4;
            setRow(1, threeQuarters - 1, w.size - threeQuarters, -1, 0.9f);
            w.right.accept(1);
            // The high score of 0.9 is replaced by 0.75, so filling the window sets the high score
            // even when it falls.
            assertRow(w, threeQuarters, w.size - threeQuarters, 0.75f, 0.75f);

            setRow(1, threeQuarters, w.size - threeQuarters - 1, -1, 0.9f);
            w.wrong.accept(1);
            assertRow(w, threeQuarters, w.size - threeQuarters, 0.75f, 0.75f);
        }
    }

    @Test
    public void aFullWindowSwapsAnswersAndItsHighScoreOnlyRises() {
        for (Window w : windows) {
            int c = w.size * 3 / 4;
            setRow(1, c, w.size - c, 0.75f, 0.5f);
            w.right.accept(1);
            // For size 20, c + 1 = 16, so the recent score becomes 16/20 = 0.8.
            float up = score(c + 1, w.size);
            // In a full window a right answer moves one answer from wrong to right, so the total
            // stays at the window size.
            assertRow(w, c + 1, w.size - c - 1, up, up);

            w.wrong.accept(1);
            // The recent score drops back to 0.75, but the high score keeps 0.8.
            assertRow(w, c, w.size - c, 0.75f, up);

            setRow(1, c, w.size - c, 0.75f, 0.95f);
            w.right.accept(1);
            // A stored high score of 0.95 beats 0.8, so only the recent score changes.
            assertRow(w, c + 1, w.size - c - 1, up, 0.95f);
        }
    }

    @Test
    public void allRightOrAllWrongStaysAsItIs() {
        for (Window w : windows) {
            // With no wrong answer left to swap, a right answer changes nothing, and likewise a
            // wrong answer when none are right.
            setRow(1, w.size, 0, 1, 1);
            w.right.accept(1);
            assertRow(w, w.size, 0, 1, 1);

            setRow(1, 0, w.size, 0, 0.5f);
            w.wrong.accept(1);
            assertRow(w, 0, w.size, 0, 0.5f);
        }
    }

    @Test
    public void anIdWithNoRowWritesNothing() {
        for (Window w : windows) {
            w.right.accept(9);
            w.wrong.accept(9);
            // Id 9 has no row, so nothing is written for it, and rows 0 to 6 keep their starting
            // values 0, 0, -1, -1.
            assertNull(row(9));
            for (int id = 0; id < 7; id++) {
                assertArrayEquals(new float[] {0, 0, -1, -1}, row(id), 0);
            }
        }
    }

    @Test
    public void roundGoesHalfUp() {
        assertEquals(0.13f, BaseActivity.round(0.125f, 2), 0);
        assertEquals(0.13f, BaseActivity2.round(0.125f, 2), 0);
        // 41/60 is about 0.683, which rounds down to 0.68, while 0.125 rounds up to 0.13.
        assertEquals(0.68f, BaseActivity2.round(41 / 60f, 2), 0);
        assertEquals(0.03f, BaseActivity.round(2 / 60f, 2), 0);
    }

    @Test
    public void isTableExistsFindsOnlyAnOpenDatabasesTable() {
        PracticeMain main = openPracticeMain();
        SQLiteDatabase db = database();
        assertTrue(main.isTableExists(db, "scores1"));
        assertFalse(main.isTableExists(db, "scores2"));
        assertFalse(main.isTableExists(db, null));
        db.close();
        // Once the database is closed, even the existing scores1 table is not reported.
        assertFalse(main.isTableExists(db, "scores1"));
    }

    @Test
    public void getRandomValueRefusesBadBounds() {
        assertThrows(IllegalArgumentException.class, () -> Practice3.getRandomValue(null, -1, 5, 1));
        assertThrows(IllegalArgumentException.class, () -> Practice3.getRandomValue(null, 5, 5, 1));
        assertThrows(IllegalArgumentException.class, () -> Practice3.getRandomValue(null, 6, 5, 1));
        assertThrows(IllegalArgumentException.class, () -> Practice3.getRandomValue(null, 1, 6, -1));
        // With bounds 1 and 6 and a fourth argument of 3, the result is one digit from 1 to 6
        // followed by three decimals.
        String value = Practice3.getRandomValue(null, 1, 6, 3);
        assertTrue(value, value.matches("[1-6]\\.[0-9]{3}"));
    }

    private static float score(int numCorrect, int size) {
        // Rounds to hundredths in the same way as the windows, for example 16 of 20 gives 80, then
        // 0.8.
        return Math.round(100f * numCorrect / size) / 100f;
    }

    private static void assertRow(Window w, int numCorrect, int numWrong, float recentScore, float highScore) {
        // The window's name labels any failure, and the 1e-6 tolerance absorbs float differences
        // after the values are read back from the database.
        assertArrayEquals(w.name, new float[] {numCorrect, numWrong, recentScore, highScore}, row(1), 1e-6f);
    }
}
