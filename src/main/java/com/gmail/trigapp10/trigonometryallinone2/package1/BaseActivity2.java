/*
 * Runs the shared flow behind the practice question screens: setupButtons wires the answer and
 * continue buttons, answerMain or answerMain2 grade the checked radio button and show the result,
 * and continueButton or continueButton2 open the next question activity. Grading keeps
 * per-practice tallies in the scores1 table of a local SQLite database. Single-practice rows are
 * keyed by whichPractice with a 20-answer window, and the main-test row is keyed by id 0 with a
 * 60-answer window. The flags isMainTest, backTest and runCorrectWrongCheck let the Back key grade
 * an unanswered question with the right handler before it returns to the practices menu.
 */
package com.gmail.trigapp10.trigonometryallinone2.package1;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.Practice1;
import com.gmail.trigapp10.trigonometryallinone2.Practice2;
import com.gmail.trigapp10.trigonometryallinone2.Practice3;
import com.gmail.trigapp10.trigonometryallinone2.Practice4;
import com.gmail.trigapp10.trigonometryallinone2.Practice5;
import com.gmail.trigapp10.trigonometryallinone2.Practice6;
import com.gmail.trigapp10.trigonometryallinone2.Practice7;
import com.gmail.trigapp10.trigonometryallinone2.PracticeMain;
import com.gmail.trigapp10.trigonometryallinone2.R;

import java.math.BigDecimal;
import java.util.Random;

public class BaseActivity2 extends Activity {
  /**
   * Serves two roles: the row id that answerMain updates in scores1, and the selector for which
   * Practice activity continueButton reopens. It must be set through setWhichPractice before
   * grading, or the tallies go to whatever row its value names.
   */
  protected int whichPractice;
  /**
   * Set to 1 only by setupButtons when the "mainTest" extra is present. onKeyDown reads it to
   * choose between answerMain and answerMain2.
   */
  private int isMainTest = 0;
  /**
   * Set to true only in onKeyDown just before it grades on the user's behalf. This makes the
   * answer methods skip swapping the button panel for the result panel, since the screen is being
   * left anyway.
   */
  private boolean backTest = false;
  /**
   * Starts true and is cleared at the end of each answer method. Once a question is graded, a
   * later Back press only navigates and does not record the answer a second time.
   */
  private boolean runCorrectWrongCheck = true;

  /**
   * Subclasses store their practice number here so that grading and the continue button act on the
   * same practice.
   */
  protected void setWhichPractice(int num) {
   whichPractice = num;
  }
  
  /**
   * wire the answer and continue buttons. When the activity was
   * started with a "mainTest" extra, the main-test handlers
   * (answerMain2/continueButton2) are used; without any extras
   * the single-practice handlers (answerMain/continueButton) are used.
   */
  public void setupButtons() {
    // When the intent carries extras but no "mainTest" string, neither branch below runs and the
    // buttons get no listeners from this method.
    Bundle extras = getIntent().getExtras();
    if(extras != null)
    {
      String myValue = extras.getString("mainTest");
      if(myValue != null)
      {
        // Records main-test mode so that onKeyDown later grades through answerMain2 against the
        // shared id 0 row.
        isMainTest = 1;
        // get the answer button and make it call
        // methods in this class when clicked
        Button btn1 = (Button) findViewById(R.id.buttonAnswer);
       btn1.setOnClickListener(new View.OnClickListener() {
         @Override
            public void onClick(View v) {
          answerMain2(v);
          }
        });
        // get the continue button and make it call
        // methods in this class when clicked
        Button btn3 = (Button) findViewById(R.id.buttonContinue);
        btn3.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
             continueButton2(v);
          }
        });
      }
    }
    else
    {
      // get the answer button and make it call
      // methods in this class when clicked
      Button btn1 = (Button) findViewById(R.id.buttonAnswer);
          btn1.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                          answerMain(v);
                       }
                  });
           
      // get the continue button and make it call
      // methods in this class when clicked
      Button btn3 = (Button) findViewById(R.id.buttonContinue);
         btn3.setOnClickListener(new View.OnClickListener() {
            @Override
               public void onClick(View v) {
                 continueButton(v);
               }
           });
    }
  }
  
  /**
   * The view argument is never read, which lets onKeyDown call this with null. The right answer is
   * found by the radio button whose content description is "answer". Any other description,
   * including that of the checked button, counts as wrong.
   */
  public void answerMain(View view)
  {
    RadioGroup myRadioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
    int selectedId = myRadioGroup.getCheckedRadioButtonId();
    // This finds the checked button by the id that getCheckedRadioButtonId returns, so grading
    // relies on some button being checked.
    RadioButton selectedRadioButton = (RadioButton) findViewById(selectedId);
    String contentDescrip = (String)selectedRadioButton.getContentDescription();
    
    LinearLayout resultLayout1 = (LinearLayout)findViewById(R.id.resultLayout);
    LinearLayout mainButtonsLayout1 = (LinearLayout)findViewById(R.id.mainButtonsLayout);
    TextView resultText = (TextView)findViewById(R.id.result);
    
    //if not on an activity launched because an automatic switch from a non
    //responsive answering of a question because of the phone back button
    //use the bottom button panel, and the results panel as usual
    if(!backTest)
    {
      mainButtonsLayout1.setVisibility(View.GONE);
      resultLayout1.setVisibility(View.VISIBLE);
    }

    if(!"answer".equals(contentDescrip)){
      // The score row is updated before the result text is built, so the tally changes even though
      // the user only sees feedback afterwards.
      wrongAnswer(whichPractice);
      String theAnswer = "";
      // This scans the group's children in order and stops at the first button marked "answer". If
      // none is marked, the message ends with an empty answer.
      for(int i=0; i < myRadioGroup.getChildCount(); i++)
   {
        RadioButton theChild = (RadioButton)myRadioGroup.getChildAt(i);
        if("answer".equals(theChild.getContentDescription()))
     {
          theAnswer = (String)theChild.getText(); 
          break;
        }
     } 
      //set the text to 'Incorrect' because the answer is wrong
    resultText.setText("Incorrect. The answer is: " + theAnswer);
    setResultColor(resultText, "wrong");
    } 
    else 
    {
       correctAnswer(whichPractice);
       //if the answer was correct set the text to 'correct'  
     resultText.setText("Correct"); 
     setResultColor(resultText, "correct");
    }
    // Clearing the flag makes a Back press after this point skip grading.
    runCorrectWrongCheck = false;
  }
  
  /**
   * Mirrors answerMain but records to the main-test row (id 0) through the 60-answer tally
   * methods, whatever whichPractice holds.
   */
  public void answerMain2(View view)
  {
    RadioGroup myRadioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
    int selectedId = myRadioGroup.getCheckedRadioButtonId();
    RadioButton selectedRadioButton = (RadioButton) findViewById(selectedId);
    String contentDescrip = (String)selectedRadioButton.getContentDescription();
    
    LinearLayout resultLayout1 = (LinearLayout)findViewById(R.id.resultLayout);
    LinearLayout mainButtonsLayout1 = (LinearLayout)findViewById(R.id.mainButtonsLayout);
    TextView resultText = (TextView)findViewById(R.id.result);
    
    //if not on an activity launched because an automatic switch from a non
    //responsive answering of a question because of the phone back button
    //use the bottom button panel, and the result panel as usual
    
    if(!backTest)
    {
      mainButtonsLayout1.setVisibility(View.GONE);
      resultLayout1.setVisibility(View.VISIBLE);
    }
    if(!"answer".equals(contentDescrip)){
   // The main test always writes to row 0, so answers from every practice type share one 60-answer
   // tally.
   wrongAnswer2(0);
      String theAnswer = "";
      for(int i=0; i < myRadioGroup.getChildCount(); i++){
        if("answer".equals(((RadioButton)myRadioGroup.getChildAt(i)).getContentDescription())){
          theAnswer = (String)((RadioButton)myRadioGroup.getChildAt(i)).getText(); 
          break;
        }
      }
      //set the text to 'Incorrect' because the answer is wrong
      resultText.setText("Incorrect. The answer is: " + theAnswer);
      setResultColor(resultText, "wrong");
    } else {
   correctAnswer2(0);
      //if the answer was correct set the text to 'correct'
     resultText.setText("Correct"); 
     setResultColor(resultText, "correct");
    }
    // As in answerMain, this stops onKeyDown from grading the same question a second time.
    runCorrectWrongCheck = false;
  }
  
  /**
   * Opens the Practice class that matches whichPractice, so the user gets a fresh question of the
   * same type. No "mainTest" extra is added, so the new activity wires the single-practice
   * handlers.
   */
  public void continueButton(View view)
  {
    Intent intent = null;
    // Cases 1..7 match the seven practice activities. continueButton reopens the same practice type
    // for another question.
    switch (whichPractice) {
      case 1:
          intent = new Intent(BaseActivity2.this, Practice1.class);
          break;
      case 2:
          intent = new Intent(BaseActivity2.this, Practice2.class);
          break;
         case 3:
          intent = new Intent(BaseActivity2.this, Practice3.class);
          break;
         case 4:
          intent = new Intent(BaseActivity2.this, Practice4.class);
          break;
         case 5: 
          intent = new Intent(BaseActivity2.this, Practice5.class);
          break;
         case 6: 
          intent = new Intent(BaseActivity2.this, Practice6.class);
          break;
         case 7: 
          intent = new Intent(BaseActivity2.this, Practice7.class);
          break;
         default: 
          break;
        }
    startActivity(intent);
  } 
  
  /**
   * Picks the next main-test question at random. nextInt(6) yields 0 to 5, so whichTest falls in 1
   * to 6 and Practice7 is never chosen here.
   */
  public void continueButton2(View view)
  {
      int whichTest = new Random().nextInt(6) + 1;
      Intent intent = null;
      switch (whichTest) {
          case 1:
              intent = new Intent(BaseActivity2.this, Practice1.class);
              break;
          case 2:
              intent = new Intent(BaseActivity2.this, Practice2.class);
              break;
          case 3:
              intent = new Intent(BaseActivity2.this, Practice3.class);
              break;
          case 4:
              intent = new Intent(BaseActivity2.this, Practice4.class);
              break;
          case 5:
              intent = new Intent(BaseActivity2.this, Practice5.class);
              break;
          case 6:
              intent = new Intent(BaseActivity2.this, Practice6.class);
              break;
          default:
              break;
      }
      // The "mainTest" extra is what makes setupButtons in the next activity wire answerMain2 and
      // continueButton2, which keeps the user in main-test mode.
      intent.putExtra("mainTest", "1");
      startActivity(intent);
   }
  
  /**
   * Leaves the current question without grading it and returns to the practices menu.
   */
  public void endTestButton(View view){
      Intent intent = new Intent(BaseActivity2.this, PracticeMain.class);
      startActivity(intent);
  }
  
  /**
   * Records one correct answer for row id in a rolling tally of 20. Below 20 answers, only
   * numCorrect grows. Once the row holds 20, each correct answer turns one wrong into a correct,
   * keeping the total at 20. recentScore is correct/20, and highScore only rises. If the row does
   * not exist, nothing is written and -1 is logged.
   */
  public void correctAnswer(int id) {
   String SAMPLE_DB_NAME = "practiceScoresDatabase";
      String SAMPLE_TABLE_NAME = "scores1";
      int numCorrect;

      SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE,
            null);
      Cursor cursor = null;
      try {
         // -1 marks "row not found" in the log line below, because the value is only overwritten
         // when the query returns a row.
         numCorrect = -1;
         int numWrong, newNumCorrect, newNumWrong;
         float recentScore, newRecentScore, highScore, newHighScore;
         //take the current numbers of correct and wrong answers from
         //which the user is currently on this practice question
         cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME +   " WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
               numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
               recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
               highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));
               //if a full run of 20 answers has already been recorded
               if (numCorrect + numWrong == 20) {
                  //and if the user hasn't yet gotten a perfect 20/20 on this practice question
                  if (numCorrect != 20) {
                      newNumCorrect = numCorrect + 1;
                      newNumWrong = numWrong - 1;
                      newRecentScore = round(newNumCorrect / 20f, 2);
                      if (newRecentScore > highScore) {
                          newHighScore = newRecentScore;
                          sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id +";");
                      } else {
                          sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + " WHERE id=" +id+";");
                       }
                    }
               } else {
                   newNumCorrect = numCorrect+1;
                    //if the 'newNumCorrect' added to 'numWrong' is 20
                   if (newNumCorrect + numWrong == 20) {
                       newRecentScore = round(newNumCorrect / 20f, 2);
                       newHighScore = newRecentScore;
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" +id+";");
                   } else {//if length is not 20 yet, update with one new correct answer
                      sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect +  " WHERE id=" +id+";");
                  }
                 }
            }
      } finally {
        // This closes the cursor before the database is closed below. If the database could not be
        // opened, cursor is still null at this point.
        cursor.close();
      }  
      Log.d("myapp", "numCorrect: " + numCorrect);
      sampleDB.close();
  }// end correctAnswer
  
  /**
   * The wrong-answer counterpart of correctAnswer, on the same 20-answer window and table. In a
   * full window, one correct turns into one wrong, and highScore is raised only when the new
   * recentScore beats it, which a drop in score cannot do.
   */
  public void wrongAnswer(int id) {
      String SAMPLE_DB_NAME = "practiceScoresDatabase";
      String SAMPLE_TABLE_NAME = "scores1";

      SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE,
        null);
      Cursor cursor = null;
      int numWrong;
      try {
         numWrong = -1;
          int numCorrect, newNumCorrect, newNumWrong;
         float recentScore, newRecentScore, highScore, newHighScore;

         cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id, null);
            if (cursor.getCount() > 0) {
               cursor.moveToFirst();
               numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
               numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
               recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
               highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));
             //if a full run of 20 answers has already been recorded
             if (numCorrect + numWrong == 20) {
                 //and if the user hasn't yet gotten all 20 wrong on this practice question
                 if (numWrong != 20) {
                     newNumWrong = numWrong + 1;
                     newNumCorrect = numCorrect - 1;
                     // Example: 15 correct and 5 wrong becomes 14 and 6, giving recentScore =
                     // round(14/20f, 2) = 0.7.
                     newRecentScore = round(newNumCorrect / 20f, 2);
                     if (newRecentScore > highScore) {
                       newHighScore = newRecentScore;
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id +";");
                     } else {
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + " WHERE id=" +id+";");
                     }
                 }
             } else {
                 newNumWrong = numWrong + 1;
               //if the 'newNumWrong' added to 'numCorrect' is 20
                if (newNumWrong + numCorrect == 20) {
                   // The correct count is unchanged by a wrong answer, so numCorrect here equals
                   // the count after the update. Example: 12 correct and 7 wrong becomes 12 and 8,
                   // so recentScore = 0.6, and highScore is set to 0.6 because the window is
                   // filled for the first time.
                   newRecentScore = round(numCorrect / 20f, 2);
                   newHighScore = newRecentScore;
                    sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME + " SET numWrong = " + newNumWrong +  ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id + ";");
               } else {//if length is not 20 yet, update with one new incorrect answer
                   sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME + " SET numWrong = " +  newNumWrong + " WHERE id=" +id+";");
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
   * Works like correctAnswer with a window of 60 answers instead of 20. answerMain2 calls it with
   * id 0 for the main test.
   */
  public void correctAnswer2(int id) {
    String SAMPLE_DB_NAME = "practiceScoresDatabase";  
     String SAMPLE_TABLE_NAME = "scores1";  
     SQLiteDatabase sampleDB;  
     Cursor cursor;
     int numCorrect;
     int numWrong;  
     int newNumCorrect;
      int newNumWrong;
     float recentScore;
      float newRecentScore;
      float highScore;
      float newHighScore;
      
      sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);  
     cursor = null;  
     try {  
         numCorrect = -1;
          //find the question by selecting a row whose id equals passed argument 'id'
         cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id , null);
            if(cursor.getCount() > 0) {  
               cursor.moveToFirst();  
               numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));
                // Example: 45 correct and 15 wrong is full. A correct answer gives 46 and 14, and
                // recentScore = round(46/60f, 2) = round(0.7666…, 2) = 0.77.
                if(numCorrect + numWrong == 60) {  
                if(numCorrect != 60) {  
                    newNumCorrect = numCorrect + 1;
                    newNumWrong = numWrong - 1;
                   // The float cast forces floating-point division. Integer division would turn
                   // any count below 60 into 0.
                   newRecentScore = round((float)newNumCorrect / 60, 2);
                    if (newRecentScore > highScore) {
                      newHighScore = newRecentScore;
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id +";");
                    } else {
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + " WHERE id=" +id+";");
                    }
                 }  
               } else {
                   newNumCorrect = numCorrect+1;
                  if(newNumCorrect + numWrong == 60) { 
                     newRecentScore = round((float)newNumCorrect / 60, 2);
                     newHighScore = newRecentScore;
                     sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" +id+";");
                  } else {  
                     sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect +  " WHERE id=" +id+";"); 
                  }
               }  
            }
      }  
      finally {  
        cursor.close();  
      }  
      Log.d("myapp", "numCorrect: " + numCorrect);
      sampleDB.close();  
  }// end correctAnswer2
  
  /**
   * Works like wrongAnswer with a 60-answer window. answerMain2 calls it with id 0.
   */
  public void wrongAnswer2(int id) {  
    String SAMPLE_DB_NAME = "practiceScoresDatabase";  
     String SAMPLE_TABLE_NAME = "scores1";  
     SQLiteDatabase sampleDB;  
     Cursor cursor;
      int numWrong;
      int numCorrect;
      int newNumCorrect;
      int newNumWrong;
      float recentScore;
      float newRecentScore;
      float highScore;
      float newHighScore;
      
     sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);  
     cursor = null;  
     try {  
         numWrong = -1;
         cursor = sampleDB.rawQuery("SELECT * FROM " + SAMPLE_TABLE_NAME + " WHERE id=" + id , null);
            if(cursor.getCount() > 0) {  
               cursor.moveToFirst();  
               numCorrect = cursor.getInt(cursor.getColumnIndex("numCorrect"));
                numWrong = cursor.getInt(cursor.getColumnIndex("numWrong"));
                recentScore = cursor.getFloat(cursor.getColumnIndex("recentScore"));
                highScore = cursor.getFloat(cursor.getColumnIndex("highScore"));
                if(numCorrect + numWrong == 60) {  
                // At 60 wrong out of 60 nothing is written, which keeps numCorrect from going
                // negative.
                if(numWrong != 60) {  
                    newNumWrong = numWrong + 1;
                    newNumCorrect = numCorrect - 1;
                   // Example: 45 correct and 15 wrong becomes 44 and 16, so recentScore =
                   // round(44/60f, 2) = round(0.7333…, 2) = 0.73.
                   newRecentScore = round((float)newNumCorrect / 60, 2);
                    if (newRecentScore > highScore) {
                      newHighScore = newRecentScore;
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id +";");
                    } else {
                       sampleDB.execSQL("UPDATE "+ SAMPLE_TABLE_NAME + " SET numCorrect = " + newNumCorrect + ", numWrong = " + newNumWrong + ", recentScore = " + newRecentScore + " WHERE id=" +id+";");
                    }
                 }  
               } else {
                   newNumWrong = numWrong + 1;
                  if(newNumWrong + numCorrect == 60) { 
                     // The correct count did not change, so numCorrect gives the score for the
                     // newly filled 60-answer window.
                     newRecentScore = round((float)numCorrect / 60, 2);
                     newHighScore = newRecentScore;
                     sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME + " SET numWrong = " + newNumWrong +  ", recentScore = " + newRecentScore + ", highScore = " + newHighScore + " WHERE id=" + id + ";");
                  } else {  
                     sampleDB.execSQL("UPDATE " + SAMPLE_TABLE_NAME + " SET numWrong = " +  newNumWrong + " WHERE id=" +id+";");
                  }
               }  
            }
      }  
      finally {  
        cursor.close();  
      }  
      Log.d("myapp", "numWrong: " + numWrong);
      sampleDB.close();  
  }
  
  /*
  * catch the phone's Back button: if the question hasn't been answered yet,
  * grade the current selection before sending the user to the practices menu
  */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)  {
      // Back is consumed here (the method returns true), so the default finish-and-return
      // behaviour never runs for this key. Every other key goes to the superclass.
      if (keyCode == KeyEvent.KEYCODE_BACK)
       {
        
       //if the back button is hit before they answer the question
       if(runCorrectWrongCheck)
    {
         backTest = true;
        if(isMainTest == 0)
        {
          answerMain(null);
        } else {
           Log.d("myApp", "answermain2 was called");
           answerMain2(null);
        }
       }
       
       // This always opens PracticeMain, whether or not the question was graded just now.
       Intent intent = new Intent(BaseActivity2.this, PracticeMain.class);
       startActivity(intent);
       return true;
     }
        return super.onKeyDown(keyCode, event);
   }
  
  /**
   * Going through Float.toString keeps the shortest decimal form of the float, not its full binary
   * expansion, so 0.65f rounds as "0.65". ROUND_HALF_UP sends ties upward, for example 0.125
   * becomes 0.13. The result is converted back to float for storage.
   */
  public static float round(float value, int decimalPlace)
    {
        return new BigDecimal(Float.toString(value)).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP).floatValue();
    }
  
  /**
   * change the color of the "Correct" or "Incorrect" text that we see when the answer is correct/wrong
   * @param myView - TextView
   * @param type - "wrong" or "correct"
   */
 private void setResultColor(TextView myView, String type)
 {
  // The caller passes "correct" as a literal, and the check uses == against another literal to
  // choose the color.
  if(type == "correct")
  {
    myView.setTextColor(Color.parseColor("#006600")); 
  }
  else if(type == "wrong")
  {
   // This branch handles the "wrong" literal passed by both answer methods, and it sets the result
   // text to red.
   myView.setTextColor(Color.parseColor("#FF0000"));  
  } 
 }
}
