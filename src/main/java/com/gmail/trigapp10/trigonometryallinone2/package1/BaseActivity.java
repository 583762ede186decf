/*
 * Keeps a per-id tally of right and wrong answers in table "scores1" of the
 * "practiceScoresDatabase" file, for activities that extend this class. correctAnswer and
 * wrongAnswer work on a window of 20 answers, and correctAnswer2 and wrongAnswer2 work on a window
 * of 60. Each call opens the database, reads the row for the id, and writes back the changed
 * columns. Once the window is full, each further answer swaps one count for the other, so the
 * total stays fixed. recentScore is the fraction correct, rounded to two places by round.
 * highScore is set when the window first fills and is only raised afterwards. A missing row leaves
 * the table unchanged.
 */
package com.gmail.trigapp10.trigonometryallinone2.package1;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.math.BigDecimal;

public class BaseActivity extends Activity {

    /**
     * Records one correct answer for the row with this id, in a 20-answer window.
     */
    public void correctAnswer(int id) {
        String SAMPLE_DB_NAME = "practiceScoresDatabase";
        String SAMPLE_TABLE_NAME = "scores1";
        // Each call opens its own connection and closes it at the end, so no connection is held
        // between calls.
        SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);

        Cursor cursor = null;
        int numCorrect = -1;
        try {
            cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id, null);
            // With no row for the id nothing is written, and the log shows numCorrect as -1.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                int numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                float recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                float highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));

                // Window full: the total of 20 is kept by trading one wrong answer for a correct
                // one.
                if (numCorrect + numWrong == 20) {
                    // With all 20 already correct, the row is left as it is.
                    if (numCorrect != 20) {
                        int newNumCorrect = numCorrect + 1;
                        // Here numWrong is at least 1, because the total is 20 and numCorrect is
                        // below 20, so it never goes negative.
                        numWrong--;
                        // Example: 14 correct and 6 wrong become 15 and 5, and recentScore =
                        // round(15 / 20f, 2) = 0.75.
                        recentScore = round(newNumCorrect / 20f, 2);
                        // highScore is only written when the new score beats it; otherwise it
                        // keeps its old value.
                        if (recentScore > highScore) {
                            highScore = recentScore;
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + newNumCorrect + ", numWrong = " + numWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                            );

                        } else {
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + newNumCorrect + ", numWrong = " + numWrong + ", recentScore = " + recentScore + " WHERE id=" + id + ";"
                            );
                        }
                    }

                } else {
                    // Window not yet full: only numCorrect grows, and numWrong is left alone.
                    int newNumCorrect = numCorrect + 1;
                    // The answer that first brings the total to 20 sets both recentScore and
                    // highScore to that score, whatever highScore held before.
                    if (newNumCorrect + numWrong == 20) {
                        recentScore = round(newNumCorrect / 20f, 2);
                        highScore = recentScore;
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numCorrect = " + newNumCorrect + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                        );
                    } else {
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numCorrect = " + newNumCorrect + " WHERE id=" + id + ";"
                        );
                    }
                }
            }
        } finally {
            // Runs even if an UPDATE throws, so the cursor is always released once it has been
            // opened.
            cursor.close();
        }
        Log.d("myapp", "numCorrect: " + numCorrect);
        sampleDB.close();
    }

    /**
     * Records one wrong answer for the row with this id. It mirrors correctAnswer: a full window
     * of 20 trades one correct answer for a wrong one.
     */
    public void wrongAnswer(int id) {
        String SAMPLE_DB_NAME = "practiceScoresDatabase";
        String SAMPLE_TABLE_NAME = "scores1";
        SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);

        Cursor cursor = null;
        int numWrong = -1;
        try {
            cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                int numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                float recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                float highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));

                if (numCorrect + numWrong == 20) {
                    // With all 20 already wrong, nothing changes.
                    if (numWrong != 20) {
                        int newNumWrong = numWrong + 1;
                        // Here numCorrect is at least 1, because the total is 20 and numWrong is
                        // below 20.
                        numCorrect--;
                        // The score uses the reduced count. Example: 15 correct and 5 wrong become
                        // 14 and 6, giving 0.7.
                        recentScore = round(numCorrect / 20f, 2);
                        if (recentScore > highScore) {
                            highScore = recentScore;
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + numCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                            );
                        } else {
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + numCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + recentScore + " WHERE id=" + id + ";"
                            );
                        }
                    }
                } else {
                    int newNumWrong = numWrong + 1;
                    if (newNumWrong + numCorrect == 20) {
                        // numCorrect is unchanged on this path, so the first full window scores
                        // numCorrect / 20.
                        recentScore = round(numCorrect / 20f, 2);
                        highScore = recentScore;
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numWrong = " + newNumWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                        );
                    } else {
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numWrong = " + newNumWrong + " WHERE id=" + id + ";"
                        );
                    }
                }
            }
        } finally {
            cursor.close();
        }

        Log.d("myapp", "numWrong: " + numWrong);
        sampleDB.close();
    }

    /**
     * Same logic as correctAnswer, but with a window of 60 answers.
     */
    public void correctAnswer2(int id) {
        String SAMPLE_DB_NAME = "practiceScoresDatabase";
        String SAMPLE_TABLE_NAME = "scores1";
        SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);

        Cursor cursor = null;
        int numCorrect = -1;
        try {
            cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                int numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                float recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                float highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));

                if (numCorrect + numWrong == 60) {
                    if (numCorrect != 60) {
                        int newNumCorrect = numCorrect + 1;
                        numWrong--;
                        // Example: 40 correct and 20 wrong become 41 and 19, and round(41 / 60f,
                        // 2) = 0.68.
                        recentScore = round(newNumCorrect / 60f, 2);
                        if (recentScore > highScore) {
                            highScore = recentScore;
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + newNumCorrect + ", numWrong = " + numWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                            );

                        } else {
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + newNumCorrect + ", numWrong = " + numWrong + ", recentScore = " + recentScore + " WHERE id=" + id + ";"
                            );
                        }
                    }

                } else {
                    int newNumCorrect = numCorrect + 1;
                    if (newNumCorrect + numWrong == 60) {
                        recentScore = round(newNumCorrect / 60f, 2);
                        highScore = recentScore;
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numCorrect = " + newNumCorrect + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                        );
                    } else {
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numCorrect = " + newNumCorrect + " WHERE id=" + id + ";"
                        );
                    }
                }
            }
        } finally {
            cursor.close();
        }
        Log.d("myapp", "numCorrect: " + numCorrect);
        sampleDB.close();
    }

    /**
     * Same logic as wrongAnswer, but with a window of 60 answers.
     */
    public void wrongAnswer2(int id) {
        String SAMPLE_DB_NAME = "practiceScoresDatabase";
        String SAMPLE_TABLE_NAME = "scores1";
        SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);

        Cursor cursor = null;
        int numWrong = -1;
        try {
            cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                int numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                float recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                float highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));

                if (numCorrect + numWrong == 60) {
                    if (numWrong != 60) {
                        int newNumWrong = numWrong + 1;
                        numCorrect--;
                        // Example: 45 correct and 15 wrong become 44 and 16, and round(44 / 60f,
                        // 2) = 0.73.
                        recentScore = round(numCorrect / 60f, 2);
                        if (recentScore > highScore) {
                            highScore = recentScore;
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + numCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                            );
                        } else {
                            sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                            + " SET numCorrect = " + numCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + recentScore + " WHERE id=" + id + ";"
                            );
                        }
                    }
                } else {
                    int newNumWrong = numWrong + 1;
                    if (newNumWrong + numCorrect == 60) {
                        // The first full window of 60 scores the unchanged numCorrect / 60.
                        recentScore = round(numCorrect / 60f, 2);
                        highScore = recentScore;
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numWrong = " + newNumWrong + ", recentScore = " + recentScore + ", highScore = " + highScore + " WHERE id=" + id + ";"
                        );
                    } else {
                        sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME
                                        + " SET numWrong = " + newNumWrong + " WHERE id=" + id + ";"
                        );
                    }
                }
            }
        } finally {
            cursor.close();
        }
        Log.d("myapp", "numWrong: " + numWrong);
        sampleDB.close();
    }

    /**
     * Rounds half-up to the given number of decimal places. Building the BigDecimal from
     * Float.toString works on the short decimal form, not the float's exact binary value. Example:
     * 1 / 60f prints as 0.016666668, which becomes 0.02. The result goes back to float, so it is
     * the nearest float to that decimal.
     */
    public static float round(float d, int decimal) {
        return new BigDecimal(Float.toString(d)).setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
