/*
 * Checks that DatabaseHelper stores one Table1 row and reads every field back by the id that
 * createScore returned.
 */
package com.gmail.trigapp10.trigonometryallinone2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gmail.trigapp10.trigonometryallinone2.helper.DatabaseHelper;
import com.gmail.trigapp10.trigonometryallinone2.helper.Table1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void aStoredRowReadsBackWholeAndAMissingOneAsNull() {
        DatabaseHelper helper = new DatabaseHelper(Screens.app());
        long id = helper.createScore(new Table1(7, 3, 0.7f, 0.9f, 1));

        Table1 read = helper.getTable1(id);

        assertEquals(id, read.getId());
        assertEquals(7, read.getNumCorrect());
        assertEquals(3, read.getNumWrong());
        assertEquals(0.7f, read.getRecentScore(), 0);
        assertEquals(0.9f, read.getHighestScore(), 0);
        assertEquals(1, read.getStatus());
        // The next id was never written, so reading it returns null.
        assertNull(helper.getTable1(id + 1));
        helper.closeDB();
    }
}
