/*
 * Asks for the exact value of sin, cos or tan at 30°, 45° or 60° as a four-choice question.
 * createQuestion1 draws the angle and the function from the shared r1 and looks up the answer
 * string. It then takes three wrong answers from a shuffled pool of exact values and shuffles all
 * four. Finally it sets them on the radio buttons and tags the correct one with the content
 * description "answer".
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

public class Practice4 extends BaseActivity2 {
	
	
	private Random r1;
	
	/**
	 * One generator is kept for the activity and reused for both draws in createQuestion1.
	 */
	public Practice4() {
		
		r1 = new Random();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice4);
		setupActionBar();
		setWhichPractice(4);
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
		getMenuInflater().inflate(R.menu.practice4, menu);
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
	
	//number(degree of angle), string (trig function)
	private void createQuestion1() {
		String angle = "";
		String trig = "";
		
		
		

		// nextInt(3) + 1 gives 1 to 3.
		int prob = r1.nextInt(3 - 1 + 1) + 1;
		if (prob == 1){
			angle = "30";
		}else if (prob == 2){
			angle = "45";
		} else if (prob == 3){
			angle = "60";
		}
		prob = r1.nextInt(3 - 1 + 1) + 1;
		if (prob == 1 ){
			trig = "cos";
		} else if (prob == 2 ){
			trig = "sin";
		} else if (prob == 3 ){
			trig = "tan";
		}
		String question = "What is " + trig + angle + "\u00B0";
		String ans1 = "";
		// These == tests and the ones below compare references. They match because every string
		// involved is a compile-time constant, which Java interns, so a value built at runtime
		// would not equal them. Example: tan at 45 gives "1".
		if (trig == "cos") {
			if (angle == "30"){
				ans1 = "\u221A"+"3/2";
			} else if (angle == "45") {
				ans1 = "\u221A"+"2/2";
			} else if (angle == "60") {
				ans1 = "1/2";
			} 
		} else if (trig == "sin" ) {
			if (angle == "30"){
				ans1 = "1/2";
			} else if (angle == "45") {
				ans1 = "\u221A"+"2/2";
			} else if (angle == "60") {
				ans1 = "\u221A"+"3/2";
			} 
		} else if (trig == "tan" ) {
			if (angle == "30"){
				ans1 = "\u221A"+"3/3";
			} else if (angle == "45") {
				ans1 = "1";
			} else if (angle == "60") {
				ans1 = "\u221A"+"3";
			} 
		}
		String ansTemp1 =  "\u221A"+"3/2";
		String ansTemp2 =  "\u221A"+"2/2";
		String ansTemp3 =  "\u221A"+"3/3";
		String ansTemp4 =  "1";
		String ansTemp5 =  "\u221A"+"3";
		String ansTemp6 =  "\u221A"+"2";
		String ansTemp7 =  "2";
		
		String ans2 = "";
		String ans3 = "";
		String ans4 = "";
		// Pool of exact values. It may not contain ans1 (e.g. "1/2" is absent), and in that case
		// no entry is skipped.
		String[] tempAns = new String[]{ansTemp1,ansTemp2,ansTemp3,ansTemp4,ansTemp5,ansTemp6,ansTemp7};
		
		String[] tempAns1 = shuffleArrayString(tempAns);
		int pos = 0;
		// Entries are taken in shuffled order, skipping ans1. Since the pool entries all differ,
		// the three wrong answers are distinct, and at most four of the seven positions are read.
		while (ans2 == ans1 ||ans2 == "") {
			ans2 = tempAns1[pos];
			pos++;
		}
		while (ans3 == ans1 ||ans3 == "") {
			ans3 = tempAns1[pos];
			pos++;
		}
		while (ans4 == ans1 ||ans4 == "") {
			ans4 = tempAns1[pos];
			pos++;
		}
		
		String[] answers = new String[]{ans1, ans2, ans3, ans4};
		answers = shuffleArrayString(answers);
		
		TextView questionText= (TextView) findViewById(R.id.question);
		questionText.setText(question);
		
		RadioGroup rbtnGrp = (RadioGroup) findViewById(R.id.radioGroup1);
		for (int i=0; i<rbtnGrp.getChildCount(); ++i){
			((RadioButton)rbtnGrp.getChildAt(i)).setText(answers[i]);
			if (answers[i]==ans1){
				((RadioButton)rbtnGrp.getChildAt(i)).setContentDescription("answer");
			}
		}
		
	}
	private String[] shuffleArrayString(String[] ar)
	  {
	    Random rnd = new Random();
	    // tempAns1 and tempAns are one array, since this shuffles in place and returns its
	    // argument.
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
