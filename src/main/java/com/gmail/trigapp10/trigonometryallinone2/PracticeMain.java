package com.gmail.trigapp10.trigonometryallinone2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gmail.trigapp10.trigonometryallinone2.package1.BaseActivityInAppPurchases;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class PracticeMain extends BaseActivityInAppPurchases {
	
	Random r1 = new Random();
	Random r2;
	
	String SAMPLE_DB_NAME = "practiceScoresDatabase";
    String SAMPLE_TABLE_NAME = "scores1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_main);
		setupActionBar();
		
		//if device is a large tablet, make buttons wider so they fill up the screen appropriatly
		reSizeButtons();
		
		//read scores from database
		databaseOperations();
		
		//set up stuff for in-app purchases
		initialSetup();

		// initialize interstitial ads
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    // Once the interstitial is dismissed the next ad is loaded before moving on to the stored
	    // practice screen.
	    mInterstitialAd.setAdListener(new AdListener() {
		      
		    	@Override
		        public void onAdClosed() {
		        	
		        	    // Load the next interstitial.
		            requestNewInterstitial();

		            startIntent();
		        }
			});

		    // Initiate a generic request to load it with an ad
			requestNewInterstitial();
	}

	@TargetApi(11)
	private void setupActionBar() {
		// The action bar up button exists only from API 11.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}
	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.practice_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void goPractice0(View v)
	{
		//go to random practice problem
		Intent intent = null;
		// nextInt(6) gives 0..5, so whichTest is 1..6 and every case sets intent; Practice7 is
		// never picked here.
		int whichTest = r1.nextInt(6) + 1;
		switch (whichTest)
		{
		case 1:  intent = new Intent(this, Practice1.class);
		break;
		case 2:  intent = new Intent(this, Practice2.class);
		break;
		case 3:  intent = new Intent(this, Practice3.class);
		break;
		case 4:  intent = new Intent(this, Practice4.class);
		break;
		case 5:  intent = new Intent(this, Practice5.class);
		break;
		case 6:  intent = new Intent(this, Practice6.class);
		break;
	
		}
		// This extra tells the practice screen it was reached through the random button.
		intent.putExtra("mainTest","mainYes");
	    startActivity(intent);
	}
	
	public void goPractice1(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice1.class);
		doAdsAndOther2();
	}
	public void goPractice2(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice2.class);
		doAdsAndOther2();
	}
	public void goPractice3(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice3.class);
		doAdsAndOther2();
	}
	public void goPractice4(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice4.class);
		doAdsAndOther2();
	}
	public void goPractice5(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice5.class);
		doAdsAndOther2();
	}
	public void goPractice6(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice6.class);
		doAdsAndOther2();
	}
	public void goPractice8(View v)
	{
	}
	public void goPractice7(View v)
	{
		//go to practice problem
		myIntent = new Intent(this, Practice7.class);
		doAdsAndOther2();
	}
	
private void databaseOperations()
{
	//open database
	SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);
	
	//create table if it doesn't exist,
	//with columns for numCorrect and numWrong, & recentScore and highScore
	boolean tableExists = isTableExists(sampleDB, SAMPLE_TABLE_NAME);
	
	// The seven rows are inserted only when the table is created, so an existing table keeps its
	// scores.
	if(!tableExists)
	{
		createScoresTable(sampleDB);
	}
	
	//get scores from database and populate text views with them
	Cursor c = null;
	String theString = null;
	String theString2 = null;
	String nullScoreString = "00";
	int resID;
	int resID2;
	TextView recentScoreTextView;
	TextView highScoreTextView;
	// Ids 0 to 6 must match both the rows inserted by createScoresTable and view ids
	// recentScore0..recentScore6 and highScore0..highScore6 in the layout.
	for(int i=0; i<7; i++)
	{
		theString = "recentScore"+i;
		theString2 = "highScore"+i;
		resID = getResources().getIdentifier(theString, "id", getApplicationContext().getPackageName());
		resID2 = getResources().getIdentifier(theString2, "id", getApplicationContext().getPackageName());
		recentScoreTextView = (TextView) findViewById(resID);
		highScoreTextView = (TextView) findViewById(resID2);
		
		try
		{
		    c = sampleDB.rawQuery("SELECT * FROM " +
		          SAMPLE_TABLE_NAME +
		          " WHERE id=" + i, null);
		    // check whether a row exists for this id
		    
		int iRow = c.getCount();
		
		// With no row for an id the text views keep their layout text.
		if(iRow>0) 
		{
			c.moveToFirst();
			int numCorrect;
			int numWrong;
			float recentScore;
			float highScore;
			int recentScoreAsInt;
			int highScoreAsInt;
			numCorrect = c.getInt(c.getColumnIndex("numCorrect"));
			numWrong = c.getInt(c.getColumnIndex("numWrong"));
			recentScore = c.getFloat(c.getColumnIndex("recentScore"));
			highScore = c.getFloat(c.getColumnIndex("highScore"));
			// Scores are stored as fractions, so 0.875 becomes 88 after rounding; the later checks
			// work on this percent.
			recentScoreAsInt = Math.round(recentScore*100);
			highScoreAsInt = Math.round(highScore*100);
			// A stored -1 means no score yet, as written by createScoresTable; any other value is
			// a fraction 0..1 shown as a whole percent.
			if(recentScore == -1)
			{
				recentScoreTextView.setText(nullScoreString);
			}
			else
			{
				// Single-digit percents are padded to two characters, so 0.05 shows as "05",
				// matching the "00" used for no score.
				if(recentScoreAsInt >= 0 && recentScoreAsInt < 10)
				{
					recentScoreTextView.setText("0" + Integer.toString(recentScoreAsInt));
				}
				else
				{
				recentScoreTextView.setText(Integer.toString(recentScoreAsInt));
				}
			}
			if(highScore == -1)
			{
				highScoreTextView.setText(nullScoreString);
			}
			else
			{
				if(highScoreAsInt >= 0 && highScoreAsInt < 10)
				{
					highScoreTextView.setText("0" + Integer.toString(highScoreAsInt));
				}
				else
				{
				highScoreTextView.setText(Integer.toString(highScoreAsInt));
				}
				//set the border color of each high score to a different color depending on the score
				if(highScoreAsInt >= 95) //high score of 95 or more
				{
					highScoreTextView.setBackgroundResource(R.drawable.bordersolidcolor2);
				}
		             else
						{
				             if(highScoreAsInt >= 70) //high score of 70 to 94
				                       {
				            	   		highScoreTextView.setBackgroundResource(R.drawable.bordersolidcolor3);
					             }
				             else //otherwise, high scores below 70
					             {
					            	 highScoreTextView.setBackgroundResource(R.drawable.bordersolidcolor4);
				                 }
						}
			}
		} 
		}
		finally
		{
		    // Closes the cursor for every id, including when the row is missing or reading fails.
		    c.close();
		}
	}
	
	sampleDB.close();
			
}

boolean isTableExists(SQLiteDatabase db, String tableName)
{  
	    // A null name, null database or closed database counts as no table.
	    if (tableName == null || db == null || !db.isOpen())
	    {
	        return false;
	    }
	    // Looks up the table by name in sqlite_master; a count above zero means it exists.
	    Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = ? AND name = ?", new String[] {"table", tableName});
	    // A cursor with no first row is treated as the table being absent.
	    if (!cursor.moveToFirst()) {
	        return false;
	    }
	    int count = cursor.getInt(0);
	    cursor.close();
	    return count > 0;
} 

private void reSizeButtons()
{
	//resize buttons if the screen diagonal is larger than 6.4 inches
	
	// get screen width and height
	WindowManager wm = getWindowManager();
	Display display = wm.getDefaultDisplay();
	DisplayMetrics metrics = new DisplayMetrics();   
	display.getMetrics(metrics);
	int mWidthPixels = metrics.widthPixels;
	int mHeightPixels = metrics.heightPixels;
		
   	//Get screen dpi in both width and height
	DisplayMetrics dm = new DisplayMetrics();                 
    getWindowManager().getDefaultDisplay().getMetrics(dm);        
    // Width and height in pixels divided by dpi give inches; the diagonal then follows from
    // Pythagoras.
    double x1 = Math.pow(mWidthPixels/dm.xdpi,2);          
    double y1 = Math.pow(mHeightPixels/dm.ydpi,2);
    
    //Screen diagonal in inches = sqr root of squared width and height in inches
    double screenInches = Math.sqrt(x1 + y1);
    
    // Only screens with a diagonal over 6.4 inches get wider buttons; smaller ones keep layout
    // widths.
    if(screenInches>6.4)
    {
    	//resize all buttons that do not have "clear all scores".
    	   ViewGroup viewGroup = (ViewGroup) findViewById(R.id.rootView);
    	
    	   //Recursive routine to set all Buttons to a width of 400DP
    	   recursiveButtonResize(viewGroup);
    }
		
}

private void recursiveButtonResize(ViewGroup aView) {
    int childcount = aView.getChildCount();
    for ( int i = 0; i < childcount; i++ ) {
        View v = aView.getChildAt(i);
        // The clear-scores button keeps its width; other buttons become 400dp, and nested layouts
        // are searched.
        if ( v instanceof Button && v.getId() != R.id.buttonClearScores) {
            // SET THE WIDTH
        	v.getLayoutParams().width = DPtoPixels(400);
        	
        } else if ( v instanceof ViewGroup ) {
        
            // CONTINUE RECURSION
            recursiveButtonResize((ViewGroup)v);
        }
    }
}

private int DPtoPixels(int dP)
{
	//Convert DP size to pixels for the current screen
	int DPasPixels;
	final float scale = getResources().getDisplayMetrics().density;
	// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 400dp at density 1.5 gives
	// 600.
	DPasPixels = (int) (dP * scale + 0.5f);
	
	return DPasPixels;	
}
//override back button so it goes back to main activity
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Back always opens MainActivity instead of returning to the previous screen.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
		        return true;
		    }

		    return super.onKeyDown(keyCode, event);
		}

		public void doClearScores(View v)
		{
			// confirmation alert

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

	    	// set title
	    	alertDialogBuilder.setTitle("Confirm Clear Scores");

	    	// set dialog message
	    	alertDialogBuilder
	        	.setMessage("Are you sure you want to clear all your scores?")
	        	.setCancelable(false)
	        	.setNegativeButton("Yes",new DialogInterface.OnClickListener() {
	            	@Override
	            	public void onClick(DialogInterface dialog,int id) {
	            		
	            		// Clearing drops and rebuilds the table, so every id returns to 0 correct,
	            		// 0 wrong and -1 scores.
	            		clearTable();
	                    // A new PracticeMain is started so databaseOperations runs again and the
	                    // views show the cleared scores.
	                    reloadPracticeMain();
	            	}
	        	  })
	        	.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
	            	@Override
	            	public void onClick(DialogInterface dialog,int id) {
	                	dialog.cancel();
	                	
	            	}
	        	});

	    	// create alert dialog
	    	AlertDialog alertDialog = alertDialogBuilder.create();
	    	// show alert
	    	alertDialog.show();

		}

		private void clearTable()
		{
			//open database
			SQLiteDatabase sampleDB = openOrCreateDatabase(SAMPLE_DB_NAME, MODE_PRIVATE, null);
			
			//delete table if it exists,
			//then re-create table with columns for numCorrect and numWrong, & recentScore and highScore
			boolean tableExists2 = isTableExists(sampleDB, SAMPLE_TABLE_NAME);
			if(tableExists2)
			{
				sampleDB.execSQL("DROP TABLE " +
                                 SAMPLE_TABLE_NAME);
			}
			// The table is always recreated, whether or not it existed, so the seven starting rows
			// are present afterwards.
			createScoresTable(sampleDB);
			sampleDB.close();
		}
		
		
		private void createScoresTable(SQLiteDatabase sampleDB)
		{
			//create scores table, initialize scores to -1 (no score yet).
			//only save highScore and recentScore (scores will be between 0 and 1)
			sampleDB.execSQL("CREATE TABLE " +
				    SAMPLE_TABLE_NAME +
				    " (id INTEGER PRIMARY KEY, numCorrect INTEGER, numWrong INTEGER, recentScore REAL, highScore REAL);");
				// One row per practice id 0..6, each starting with no answers and -1 for both
				// scores.
				sampleDB.execSQL("INSERT INTO " +
				    		SAMPLE_TABLE_NAME +
				             " Values (0, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (1, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (2, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (3, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (4, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (5, 0, 0, -1, -1);");
				sampleDB.execSQL("INSERT INTO " +
                                SAMPLE_TABLE_NAME +
                                " Values (6, 0, 0, -1, -1);");
			
		}
		
		private void reloadPracticeMain()
	       {
	    	   //reload practicemain.java to update high score and recent score textviews
	           
	    	   Intent intent = new Intent(this, PracticeMain.class); 
	           startActivity(intent);
	          
	       }

}
