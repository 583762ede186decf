/*
 * Quizzes a lettered point on the unit circle, asking at random for its radian measure or its
 * coordinates. Letters A to P index two parallel tables, both ordered from π/6 up to 2π, so one
 * index gives the correct entry in either. After taking the correct entry, createQuestion1
 * shuffles that table and draws three other entries. It then shuffles the four and sets them on
 * the radio buttons, marking the correct one with the content description "answer".
 */
package com.gmail.trigapp10.trigonometryallinone2;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivity2;

import java.util.Random;

public class Practice5 extends BaseActivity2 {
	
	
	private Random r1;
	
	public Practice5() {
		
		r1 = new Random();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice5);
		setupActionBar();
		setWhichPractice(5);
		setupButtons();
		createQuestion1();
		}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void setupActionBar() {
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.practice5, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case android.R.id.home:
			//This ID represents the Home or Up button.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	// Asks for either the radian measure or the coordinates of a lettered point on the unit circle
	private void createQuestion1() {
		// This equals nextInt(16): 0 to 15, one value per letter and per entry of each answer
		// table.
		int whichLetter = r1.nextInt((15 - 0 + 1)+0);
		String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
				"N", "O", "P"};
		String letter = letters[whichLetter];
		// 1 asks for the radian measure, 2 asks for the coordinates.
		int whichQuestion = r1.nextInt(2-1+1) + 1;
		String question = "";
		String ans1 = "";
		String ans2 = "";
		String ans3 = "";
		String ans4 = "";
		int pos;

		if (whichQuestion == 1) {
			question = "What is the radian measurement of point " + letter+"?  (Assume the answer is within the bounds 0 < \u03B8" + " <= 2" + "\u03C0)";
			// The entry order must match the letters. For example, F at index 5 gives 3π/4, and
			// its entry in the coordinates table is (-√2/2, √2/2).
			String[] possibleAnswers = new String[]{"\u03C0/6", "\u03C0/4", "\u03C0/3", "\u03C0/2", "2\u03C0/3", "3\u03C0/4", "5\u03C0/6", "\u03C0",
					"7\u03C0/6", "5\u03C0/4", "4\u03C0/3", "3\u03C0/2", "5\u03C0/3", "7\u03C0/4", "11\u03C0/6", "2\u03C0"};
			// Read before the shuffle below, which reorders this same array in place. Doing the
			// steps in the other order would pair the letter with a random answer.
			ans1 = possibleAnswers[whichLetter];
			String[] possibleAnswersShuffle = shuffleArrayString(possibleAnswers);
			pos = 0;
			// Skips ans1 by reference, which works because ans1 is the same array element. At most
			// four of the sixteen entries are read.
			while (ans2 == ans1 ||ans2 == "") {
				ans2 = possibleAnswersShuffle[pos];
				pos++;
			}
			while (ans3 == ans1 ||ans3 == "") {
				ans3 = possibleAnswersShuffle[pos];
				pos++;
			}
			while (ans4 == ans1 ||ans4 == "") {
				ans4 = possibleAnswersShuffle[pos];
				pos++;
			}
		} else if (whichQuestion == 2) {
			question = "What are the coordinates of point "+ letter+"?";
			String[] possibleAnswers2 = new String[]{"(\u221A3/2," + " 1/2)", "(\u221A2/2," + " \u221A2/2)", "(1/2," + " \u221A3/2)",
					"(0," + " 1)", "(-1/2," + " \u221A3/2)", "(-\u221A2/2," + " \u221A2/2)", "(-\u221A3/2," + " 1/2)",
					"(-1," + " 0)", "(-\u221A3/2," + " -1/2)", "(-\u221A2/2," + " -\u221A2/2)", "(-1/2," + " -\u221A3/2)",
					"(0," + " -1)", "(1/2," + " -\u221A3/2)", "(\u221A2/2," + " -\u221A2/2)", "(\u221A3/2," + " -1/2)", "(1," + " 0)"};
			ans1 = possibleAnswers2[whichLetter];
			String[] possibleAnswers2Shuffle = shuffleArrayString(possibleAnswers2);
			pos = 0;
			while (ans2 == ans1 ||ans2 == "") {
				ans2 = possibleAnswers2Shuffle[pos];
				pos++;
			}
			while (ans3 == ans1 ||ans3 == "") {
				ans3 = possibleAnswers2Shuffle[pos];
				pos++;
			}
			while (ans4 == ans1 ||ans4 == "") {
				ans4 = possibleAnswers2Shuffle[pos];
				pos++;
			}
		} 
		String[] answers = new String[]{ans1, ans2, ans3, ans4};
		answers = shuffleArrayString(answers);	
		
		TextView questionText= (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);
		for (int i=0; i<rbtnGrp.getChildCount(); ++i){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			// The reference check finds the button that holds the ans1 string itself.
			if (answers[i]==ans1){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
		}
	}
	private String[] shuffleArrayString(String[] ar)
	  {
	    Random rnd = new Random();
	    // Fisher–Yates shuffle in place: the caller's array is reordered and returned.
	    for (int i = ar.length - 1; i > 0; i--)
	    {
	      int index = rnd.nextInt(i + 1);
	      // Simple swap
	      String a = ar[index];
	      ar[index] = ar[i];
	      ar[i] = a;
	    }
	    return ar;
	  }
	
	
}
