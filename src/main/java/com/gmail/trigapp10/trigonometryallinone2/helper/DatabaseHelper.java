/*
 * Creates and reads the score table of the local SQLite database "practiceScoresDatabase", mapping
 * each row to a Table1 object. SQLiteOpenHelper calls onCreate the first time the file is opened
 * and onUpgrade when DATABASE_VERSION rises. createScore writes a Table1's five values as a new
 * row, and getTable1 reads one row back by id. closeDB closes the connection that this helper
 * keeps.
 */
package com.gmail.trigapp10.trigonometryallinone2.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {


    /**
     * Tag under which getTable1 logs the SQL it runs.
     */
    private static final String LOG = "DatabaseHelper";

    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "practiceScoresDatabase";

    // Table Names
    private static final String TABLE_TABLE1 = "table1";


    // Common column names
    private static final String KEY_ID = "id";

    // Table1 Table - column names
    private static final String KEY_NUMCORRECT = "numCorrect";
    private static final String KEY_NUMWRONG = "numWrong";
    private static final String KEY_RECENTSCORE = "recentScore";
    private static final String KEY_HIGHESTSCORE = "highestScore";
    private static final String KEY_STATUS = "status";


    // Table1 table create statement
    private static final String CREATE_TABLE_TABLE1 = "CREATE TABLE " + TABLE_TABLE1
            + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_NUMCORRECT
            + " INTEGER," + KEY_NUMWRONG + " INTEGER," + KEY_RECENTSCORE
            + " REAL," + KEY_HIGHESTSCORE + " REAL," + KEY_STATUS
            + " INTEGER" + ")";



    public DatabaseHelper(Context context) {
        // The null factory gives default cursors, and version 1 is what the stored file is
        // compared against to decide whether onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required tables
        db.execSQL(CREATE_TABLE_TABLE1);
    }

    /**
     * Any version change drops the table before recreating it, so every stored score row is lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TABLE1);

        // create new tables
        onCreate(db);
    }

    // ------------------------ "table1" table methods ----------------//

    /**
     * Creating a score row
     */
    public long createScore(Table1 table1) {
        // The id column is not put, so SQLite assigns the INTEGER PRIMARY KEY itself; insert
        // returns that new row id, or -1 if the insert fails.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NUMCORRECT, table1.getNumCorrect());
        values.put(KEY_NUMWRONG, table1.getNumWrong());
        values.put(KEY_RECENTSCORE, table1.getRecentScore());
        values.put(KEY_HIGHESTSCORE, table1.getHighestScore());
        values.put(KEY_STATUS, table1.getStatus());

        // insert row
        return db.insert(TABLE_TABLE1, null, values);
    }

    /**
     * get single score row
     */
    public Table1 getTable1(long table1_id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // table1_id is a long, so the concatenated WHERE clause holds only a number.
        String selectQuery = "SELECT  * FROM " + TABLE_TABLE1 + " WHERE " + KEY_ID + " = " + table1_id;

        Log.e(LOG, selectQuery);

        Cursor c = db.rawQuery(selectQuery, null);

        // No row has this id: null.
        if (c != null && !c.moveToFirst()) {
            c.close();
            return null;
        }

        Table1 td = new Table1();
        td.setId(c.getInt(c.getColumnIndex(KEY_ID)));
        td.setNumCorrect(c.getInt(c.getColumnIndex(KEY_NUMCORRECT)));
        td.setNumWrong(c.getInt(c.getColumnIndex(KEY_NUMWRONG)));
        // The score columns are declared REAL, so they are read with getFloat to match Table1's
        // float fields.
        td.setRecentScore(c.getFloat(c.getColumnIndex(KEY_RECENTSCORE)));
        td.setHighestScore(c.getFloat(c.getColumnIndex(KEY_HIGHESTSCORE)));
        td.setStatus(c.getInt(c.getColumnIndex(KEY_STATUS)));
        c.close();

        return td;
    }

    // closing database
    public void closeDB() {
        // getReadableDatabase returns the helper's cached connection, opening it first if needed,
        // and that connection is then closed.
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }
}
