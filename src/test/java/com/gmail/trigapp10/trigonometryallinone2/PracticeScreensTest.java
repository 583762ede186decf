/*
 * Robolectric tests for the seven practice screens. Each screen is opened from PracticeMain,
 * answered, continued and left with Back while its score row is checked. Fresh screens are built
 * repeatedly to confirm that every kind of question appears and that pooled choices never repeat.
 * Practice4 is also graded with an answer tag that equals "answer" only by text. The core helper
 * is checkMarkedChoice: it recomputes the right value from the numbers the screen shows, parses
 * the choice texts with values, and compares them with the choices tagged "answer".
 */
package com.gmail.trigapp10.trigonometryallinone2;

import static com.gmail.trigapp10.trigonometryallinone2.Screens.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class PracticeScreensTest {

    /** Practice5's points A to P, in degrees. */
    private static final int[] UNIT_CIRCLE = {30, 45, 60, 90, 120, 135, 150, 180, 210, 225, 240, 270, 300, 315, 330, 360};
    /** A number, times an optional root and π, over an optional whole number: 2√3/3, 5π/6, 0.5π, 85.9°. */
    private static final Pattern VALUE = Pattern.compile("(-?)([0-9.E]*)(?:\u221A([0-9]+))?(\u03C0?)(?:/([0-9]+))?\u00B0?");

    /**
     * Each of the seven tests runs the same journey for one practice number.
     */
    @Test
    public void practice1() throws Exception {
        answerContinueAndBack(1);
    }

    @Test
    public void practice2() throws Exception {
        answerContinueAndBack(2);
    }

    @Test
    public void practice3() throws Exception {
        answerContinueAndBack(3);
    }

    @Test
    public void practice4() throws Exception {
        answerContinueAndBack(4);
    }

    @Test
    public void practice5() throws Exception {
        answerContinueAndBack(5);
    }

    @Test
    public void practice6() throws Exception {
        answerContinueAndBack(6);
    }

    @Test
    public void practice7() throws Exception {
        answerContinueAndBack(7);
    }

    @Test
    public void everyKindOfQuestionMarksTheRightValue() throws Exception {
        // Indexed by practice number, with slot 0 unused: each entry is how many distinct kind
        // names that practice must produce, such as 3 for Practice1's sin, cos and tan.
        int[] kinds = {0, 3, 3, 6, 3, 2, 6, 3};
        for (int n = 1; n <= 7; n++) {
            Class<? extends Activity> type = practiceClass(n);
            Set<String> seen = new HashSet<>();
            // The loop stops once all kinds are seen; the cap of 500 fresh screens stops a missing
            // kind from looping forever.
            for (int i = 0; i < 500 && seen.size() < kinds[n]; i++) {
                seen.add(checkMarkedChoice(Robolectric.buildActivity(type).setup().get()));
            }
            assertEquals(type.getSimpleName() + " asked " + seen, kinds[n], seen.size());
        }
    }

    @Test
    public void questionsDrawnFromAPoolNeverShowAChoiceTwice() throws Exception {
        // Each pair is a practice number and a private question method. Each method is called 1000
        // times on one screen through reflection and must leave four distinct choice texts every
        // time.
        String[][] questions = {{"6", "createQuestion3"}, {"3", "createQuestion2"}, {"3", "createQuestion4"}};
        for (String[] q : questions) {
            Activity practice = Robolectric.buildActivity(practiceClass(Integer.parseInt(q[0]))).setup().get();
            Method question = practice.getClass().getDeclaredMethod(q[1]);
            question.setAccessible(true);
            for (int i = 0; i < 1000; i++) {
                question.invoke(practice);
                assertEquals(q[1] + " " + choiceTexts(practice), 4, new HashSet<>(choiceTexts(practice)).size());
            }
        }
    }

    @Test
    public void gradingReadsTheAnswerTagByItsText() throws Exception {
        // PracticeMain is opened first so the score rows exist before grading records into them.
        openPracticeMain();
        // With null the screen grades as a lone practice; with "mainYes" it grades as the first
        // screen of the full test.
        for (String mainTest : new String[] {null, "mainYes"}) {
            Intent intent = new Intent(app(), Practice4.class);
            Activity practice = Robolectric.buildActivity(Practice4.class, mainTest == null ? intent : intent.putExtra("mainTest", mainTest)).setup().get();
            RadioButton right = null, wrong = null;
            for (RadioButton choice : choices(practice)) {
                if (isMarked(choice)) {
                    right = choice;
                    // an equal text that is not the same String, as a layout's description would be
                    choice.setContentDescription(null);
                    choice.setContentDescription(new StringBuilder("answer").toString());
                } else {
                    wrong = choice;
                }
            }
            // For a wrong choice, the result message quotes the right choice's text.
            wrong.setChecked(true);
            click(practice, R.id.buttonAnswer);
            assertEquals("Incorrect. The answer is: " + right.getText(), text(practice, R.id.result));
            right.setChecked(true);
            click(practice, R.id.buttonAnswer);
            assertEquals("Correct", text(practice, R.id.result));
        }
    }

    /** Job: the right choice is marked; Answer grades and records; Continue; Back grades too. */
    private static void answerContinueAndBack(int n) throws Exception {
        // The practice is opened through the menu button, so the intent it receives is the one the
        // app builds.
        PracticeMain main = openPracticeMain();
        clickLabel(main, "title_practice" + n);
        Activity practice = open(nextStarted());
        assertEquals(practiceClass(n), practice.getClass());
        checkMarkedChoice(practice);

        // The test checks no choice here, so the expected grade depends on whether the first
        // choice carries the tag.
        boolean right = isMarked(choices(practice).get(0));
        click(practice, R.id.buttonAnswer);
        assertEquals(right ? "Correct" : "Incorrect. The answer is: " + markedText(practice), text(practice, R.id.result));
        assertEquals(View.VISIBLE, practice.findViewById(R.id.resultLayout).getVisibility());
        assertEquals(View.GONE, practice.findViewById(R.id.mainButtonsLayout).getVisibility());
        // After one answer the row holds 1 correct and 0 wrong if it was right, otherwise 0 and 1.
        assertRecorded(n, right ? 1 : 0, right ? 0 : 1);

        click(practice, R.id.buttonContinue);
        Activity next = open(nextStarted());
        assertEquals(practice.getClass(), next.getClass());

        // The fourth choice is checked and Back is pressed. Back grades it as a second answer
        // before returning to the menu, so the row then holds two answers.
        RadioButton last = choices(next).get(3);
        last.setChecked(true);
        boolean lastRight = isMarked(last);
        next.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        int numCorrect = (right ? 1 : 0) + (lastRight ? 1 : 0);
        assertRecorded(n, numCorrect, 2 - numCorrect);
        assertEquals(PracticeMain.class.getName(), nextStartedName());
    }

    private static void assertRecorded(int n, int numCorrect, int numWrong) {
        // Practice7 keeps no row, so row 7 must stay absent.
        if (n == 7) {
            assertNull(row(7));
        } else {
            assertArrayEquals(new float[] {numCorrect, numWrong, -1, -1}, row(n), 0);
        }
    }

    /**
     * Works out the question's right value from what the screen shows, checks that the marked
     * choices hold it and that the choices are distinct but in Practice3, and names the question's
     * kind.
     */
    private static String checkMarkedChoice(Activity practice) {
        String question = text(practice, R.id.question);
        String kind;
        double[] right;
        if (practice instanceof Practice1 || practice instanceof Practice2) {
            double a = number(practice, R.id.a), b = number(practice, R.id.b), c = number(practice, R.id.c);
            // The shown sides must form a right triangle, such as 5, 12 and 13.
            assertEquals(c * c, a * a + b * b, 0);
            // In "Find sinθ", characters 5 to 7 hold the function name.
            kind = question.substring(5, 8);
            // Practice2 asks for the reciprocal functions, so its value is 1/ratio: csc with a=3,
            // b=4, c=5 gives 1/(4/5) = 5/4.
            double ratio = kind.equals("sin") || kind.equals("csc") ? b / c : kind.equals("cos") || kind.equals("sec") ? a / c : b / a;
            right = new double[] {practice instanceof Practice1 ? ratio : 1 / ratio};
        } else if (practice instanceof Practice4 || practice instanceof Practice7) {
            Matcher m = Pattern.compile("What is (...)([0-9]+)\u00B0").matcher(question);
            assertTrue(question, m.matches());
            kind = m.group(1);
            double angle = Math.toRadians(Integer.parseInt(m.group(2)));
            // The three-letter name chooses tan, sin or cos, and Practice7 takes the reciprocal:
            // sec 30° = 1/cos 30° ≈ 1.1547, shown as 2√3/3.
            double value = "tancot".contains(kind) ? Math.tan(angle) : "sincsc".contains(kind) ? Math.sin(angle) : Math.cos(angle);
            right = new double[] {practice instanceof Practice4 ? value : 1 / value};
        } else if (practice instanceof Practice5) {
            // The letter after "point " indexes UNIT_CIRCLE, so A is 30° and C is 60°.
            int angle = UNIT_CIRCLE[question.charAt(question.indexOf("point ") + 6) - 'A'];
            kind = question.substring(0, 8);
            // A coordinates question expects the pair (cos, sin); any other question expects the
            // angle in radians.
            right = question.startsWith("What are the coordinates")
                    ? new double[] {Math.cos(Math.toRadians(angle)), Math.sin(Math.toRadians(angle))}
                    : new double[] {Math.toRadians(angle)};
        } else if (practice instanceof Practice3) {
            // For conversions every number becomes N, which keeps the direction and any π in the
            // kind, so different amounts count as one kind.
            kind = question.startsWith("Convert") ? question.replaceAll("[0-9.]+", "N").replace("N\u03C0", "\u03C0") : question.substring(0, 8);
            right = new double[] {practice3Value(practice, question)};
        } else {
            kind = question.replaceAll("Solve for .", "Solve");
            right = new double[] {practice6Value(practice, question)};
        }

        int marked = 0;
        for (RadioButton choice : choices(practice)) {
            if (isMarked(choice)) {
                marked++;
                // The tolerance is relative plus a small absolute part, to allow for rounded text:
                // for a right value of 2.0 it is 0.000201.
                assertArrayEquals(question, right, values(choice.getText().toString()), 1e-4 * Math.abs(right[0]) + 1e-6);
            }
        }
        // Practice3 may tag more than one choice and may repeat a text, so for it the test only
        // requires some tagged choice.
        if (!(practice instanceof Practice3)) {
            assertEquals(question, 1, marked);
            assertEquals(question + " " + choiceTexts(practice), 4, new HashSet<>(choiceTexts(practice)).size());
        } else {
            assertTrue(question, marked > 0);
        }
        return kind;
    }

    private static double practice3Value(Activity practice, String question) {
        // Arc questions are answered by s over r of the first visible arc, in radians.
        if (question.startsWith("Calculate")) {
            for (int q = 0; q < 4; q++) {
                View s = practice.findViewById(new int[] {R.id.s1, R.id.s2, R.id.s3, R.id.s4}[q]);
                if (s.getVisibility() == View.VISIBLE) {
                    return Double.parseDouble(text(practice, s.getId())) / number(practice, new int[] {R.id.r1, R.id.r2, R.id.r3, R.id.r4}[q]);
                }
            }
            throw new AssertionError("no arc is shown");
        }
        // An arc equal to the radius spans one radian.
        if (question.startsWith("If s = r")) {
            return 1;
        }
        if (question.startsWith("What is the radian")) {
            // Quarter turns: B is π/2, C is π, D is 3π/2 and A is 2π.
            return Math.PI / 2 * ("BCDA".indexOf(question.charAt(question.indexOf("point ") + 6)) + 1);
        }
        // The amount sits between "Convert " and the ° sign or " radians". A radian amount such as
        // 5π/6 goes through values and comes back as 150 degrees.
        String amount = question.substring("Convert ".length(), question.indexOf(question.contains("\u00B0") ? "\u00B0" : " radians"));
        return question.contains("\u00B0 to radians")
                ? Math.toRadians(Double.parseDouble(amount))
                : Math.toDegrees(values(amount)[0]);
    }

    private static double practice6Value(Activity practice, String question) {
        // The triangle's angles sum to 180°. The unknown's label is not a whole number and adds 0,
        // so labels 50, 60 and x give 70.
        if (question.startsWith("Solve")) {
            double sum = 0;
            for (int id : new int[] {R.id.a, R.id.b, R.id.c}) {
                String shown = text(practice, id).trim();
                sum += shown.matches("[0-9]+") ? Integer.parseInt(shown) : 0;
            }
            return 180 - sum;
        }
        if (question.contains("equilateral triangle.  What is the measurement of angle")) {
            return 60;
        }
        if (question.startsWith("What is the area")) {
            // The area is half of base times height.
            return number(practice, R.id.bArea) * number(practice, R.id.hArea) / 2;
        }
        // Otherwise the answer repeats the first visible side or angle that is shown as a whole
        // number.
        for (int id : new int[] {R.id.aEquil4, R.id.aEquil5, R.id.aEquil6, R.id.aIsos1, R.id.aIsos2, R.id.aIsos3, R.id.aIsos4}) {
            String shown = text(practice, id).trim();
            if (practice.findViewById(id).getVisibility() == View.VISIBLE && shown.matches("[0-9]+")) {
                return Integer.parseInt(shown);
            }
        }
        throw new AssertionError("no side or angle is shown");
    }

    /** The value of a choice: one number, or the two of a point "(x, y)". */
    private static double[] values(String text) {
        // Parentheses are dropped and the text is split at ", ", so "(0.5, √3/2)" gives two
        // values.
        String[] parts = text.replaceAll("[()]", "").split(", ");
        double[] values = new double[parts.length];
        for (int i = 0; i < parts.length; i++) {
            Matcher m = VALUE.matcher(parts[i]);
            assertTrue(text, m.matches());
            // Group 2 may be empty, as in √2, and then counts as 1; the E lets Float.toString
            // exponents through. For example "-2√3/3" is 2 × √3 ÷ 3, negated, ≈ -1.1547.
            double value = m.group(2).isEmpty() ? 1 : Double.parseDouble(m.group(2));
            value *= m.group(3) == null ? 1 : Math.sqrt(Integer.parseInt(m.group(3)));
            value *= m.group(4).isEmpty() ? 1 : Math.PI;
            value /= m.group(5) == null ? 1 : Integer.parseInt(m.group(5));
            values[i] = m.group(1).isEmpty() ? value : -value;
        }
        return values;
    }

    private static Class<? extends Activity> practiceClass(int n) throws ClassNotFoundException {
        // Loading by name lets the loops over practice numbers work without a class list.
        return Class.forName(MainActivity.class.getPackage().getName() + ".Practice" + n).asSubclass(Activity.class);
    }

    private static List<RadioButton> choices(Activity practice) {
        RadioGroup group = practice.findViewById(R.id.radioGroup1);
        List<RadioButton> choices = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            choices.add((RadioButton) group.getChildAt(i));
        }
        assertEquals(4, choices.size());
        return choices;
    }

    private static List<String> choiceTexts(Activity practice) {
        List<String> texts = new ArrayList<>();
        for (RadioButton choice : choices(practice)) {
            texts.add(choice.getText().toString());
        }
        return texts;
    }

    private static boolean isMarked(RadioButton choice) {
        // The tag is compared by text; a null description reads as "null" and counts as untagged.
        return "answer".equals(String.valueOf(choice.getContentDescription()));
    }

    private static String markedText(Activity practice) {
        for (RadioButton choice : choices(practice)) {
            if (isMarked(choice)) {
                return choice.getText().toString();
            }
        }
        // Returns an empty string when no choice is tagged.
        return "";
    }

    private static double number(Activity activity, int id) {
        return Double.parseDouble(text(activity, id).trim());
    }
}
