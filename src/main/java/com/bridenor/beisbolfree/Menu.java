/*
 * Drives the main menu screen of a baseball game. onCreate sizes every view as a fraction of the
 * display, reads the team, record and saved-game files, and wires the click listeners. Sliding
 * panels are chained through TranslateAnimation listeners: opening the mode panel retracts the ok
 * panel, closing it slides the ok and game panels in, and the game panel's end callback shows
 * either the six-team picker or the saved-game summary, depending on pickedMode. A match starts
 * through HomePicked then AwayPicked, or through the start button for a saved game; each packs
 * team indices and names into an Intent for Inning. runningInning must be set before finish()
 * whenever another screen is launched, because onDestroy ends the process otherwise.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Listeners built in the constructor read view fields that only onCreate assigns, so those
 * listeners depend on onCreate having run first.
 */
public class Menu extends Activity 
{
	
	/**
	 * Display size in pixels, set in onCreate; GetRelXY scales every fraction against these, so it
	 * yields zeros if called before they are set.
	 */
	public int SCREEN_WIDTH;
	public int SCREEN_HEIGHT;
	/**
	 * True while the web view is shown; the back key then hides the view instead of finishing.
	 */
	public boolean statsOpen=false;

	public ImageView ok, mode, game, pred, hllfr, cpu, human, orng, ch, ct, team, vdroid;
	public ImageView lzrd, blaz, nghtmr;
	public ImageView selector;
	public ImageView ning, nicg, niseason, niclubhouse, niteam,nirate;
	public ImageView okat, cpusel, humsel;
	/**
	 * Message code that H maps to OpenMode.
	 */
	protected static final int OPENMODE=1378;	
	public TextView cpur, cpuh, cpue, catr, cath, cate, humr, humh, hume;
	public TextView intxt;
	public TextView sgInning, sgScore, sgTeams;
	/**
	 * Taken from the team file's sixth field; stays -1 when no team file is read, and is passed to
	 * Inning unchanged.
	 */
	public int teamId=-1;
	/**
	 * 0 after the new-game item, 1 after continue; gameAlO reads it to decide what the game panel
	 * reveals.
	 */
	public int pickedMode;
	public ImageView start;
	public Random rando = new Random();
	/**
	 * currentLevel gates the picker: slot i is darkened whenever currentLevel is below i, so level
	 * 2 locks slots 3, 4 and 5.
	 */
	public int wins, losses, currentLevel, fieldInt;
	public boolean humanAway=false;
	public String teamName="";
	/**
	 * Must be true before any finish() that hands over to another screen; onDestroy calls
	 * System.exit when it is false.
	 */
	public boolean runningInning=false;
	/**
	 * Three values per side from the saved game (indices 31 to 36 of its second section), assigned
	 * by which side the human played.
	 */
	public int[] cpuS = new int[3];
	public int[] humS = new int[3];

	/**
	 * Pixel left edge and width of the two selector columns, captured in onCreate and reused to
	 * align the text rows beneath them.
	 */
	public int selcpuLeft, selcpuWidth, selhumLeft, selhumWidth;
	public RelativeLayout rl;
	public boolean selected=false;
	public DecelerateInterpolator di;
	
	
	/**
	 * False while the ok panel is slid in; modeAlO retracts ok only in that state.
	 */
	public boolean okClosed=true;
	public TranslateAnimation modeAC, modeAO, okAO, okAC, gameAO, gameAC;
	public  RelativeLayout.LayoutParams okatL, cpuselL, humselL, teamL;
	RelativeLayout.LayoutParams modesLO, modesLC,okLC, okLO;
	public  RelativeLayout.LayoutParams catrL, cathL, cateL, intxtL;
	RelativeLayout.LayoutParams cpurL, cpuhL, cpueL, humrL, humhL, humeL, startL;
	RelativeLayout.LayoutParams gamesLO, gamesLC, contL, vdroidL;
	RelativeLayout.LayoutParams txrecL,sfrecL,chrecL, larecL, kcrecL,nyrecL;
	RelativeLayout.LayoutParams txL,sfL,chL, laL, kcL,nyL;
	Animation.AnimationListener modeAlO, modeAlC, okAlO, okAlC, gameAlO, gameAlC;
	public TextView txrec,sfrec,chrec, larec, kcrec,nyrec;
	public boolean teamExists=false;
	public String destUrl = "studio.example:8180/servlets-examples/servlet/";
	/**
	 * Indexed the same way as teamNames, so teamImgInt[i] and teamNames[i] describe one team.
	 */
	public int[] teamImgInt = {
			R.drawable.predators,
			R.drawable.hellfire,
			R.drawable.orangesox,
			R.drawable.lizards,
			R.drawable.stars,
			R.drawable.nightmare
			};
	/**
	 * winRecord[a][b] and lossRecord[a][b] count team a's wins and losses against team b, filled
	 * by ParseRecordInfo.
	 */
	public int[][] winRecord = new int[6][6];
	public int[][] lossRecord= new int[6][6];
	/**
	 * One record label per picker slot, in the same slot order as tms.
	 */
	public TextView[] teamRecordText = new TextView[6];
	public String[] record = new String[6];
	 public boolean isContinue=false;
	 /**
	  * Selector frame position for each picker slot; all six share the size of a team image.
	  */
	 public 	RelativeLayout.LayoutParams[] selL = new RelativeLayout.LayoutParams[6];
	 public String[] teamNames = {"PREDATORS","HELLFIRE","ORANGE SOX","LIZARDS","BLAZE","NIGHTMARE"};
	 boolean isSaved=false;
	 public boolean humanIsAway=false;
	 public int sghomeScore=0, sgawayScore=0, sgin=0, sghalf=0;
	 
	 /**
	  * Built from fields that are still null at construction, so every slot is null until onCreate
	  * stores the six picker views here.
	  */
	 public ImageView[] tms = {pred, hllfr, orng, lzrd, blaz, nghtmr};
	 public ImageView[] teamImgs = new ImageView[6];
	 
	@Override
	public void onActivityResult(int reqCode, int resCode, Intent data)
	{
		
	}
	
	/**
	 * Sleeps half a second on whatever thread runs it, then asks H to open the mode panel, because
	 * views may only be changed on the thread that owns them.
	 */
	public class WaitToOpen implements Runnable{

		public boolean checking=false;
		public boolean first=true;
		@Override
		public void run() {
			
			try {
				Thread.sleep(500);
			} catch (Exception pe){
			}
		Message msg=new Message();
		msg.what=OPENMODE;
		H.sendMessage(msg);
		
	}
	}
	WaitToOpen wo = new WaitToOpen();
	Thread wot = new Thread(wo);
	
	/**
	 * Created while the activity object is built, so it uses that thread's looper, and OpenMode
	 * runs there.
	 */
	Handler H = new Handler()
	{               
	 	@Override
		public void handleMessage(Message msg) 
		{
       switch (msg.what)
       {
          case OPENMODE:
        	  
        	  OpenMode();
        	  
          break;
       }
       super.handleMessage(msg);
	 	}
    };
	 	/**
	 	 * humanTeam stays 6 unless a saved game supplies it or onCreate falls back to 1 when no
	 	 * team exists.
	 	 */
	 	public int humanTeam=6;
	 	public int cpuTeam=0;
	 	public String homeTeamName="";
	 	public String awayTeamName="";
	 	
    /**
     * Only builds the six animation listeners; onCreate attaches them to animations after the
     * views are looked up.
     */
    public Menu() 
    {
    	
    	di=new DecelerateInterpolator();
    	

    	// Mode panel opening: at its start it retracts the ok panel if it is open and hides the
    	// selector; at its end it reveals the six menu items, and removes the dark filter from
    	// continue when a save was loaded.
    	modeAlO=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				ning.setVisibility(View.VISIBLE);
				nicg.setVisibility(View.VISIBLE);
				if (isContinue)
				{
					nicg.clearColorFilter();
				}
				niteam.setVisibility(View.VISIBLE);
				niseason.setVisibility(View.VISIBLE);
				niclubhouse.setVisibility(View.VISIBLE);
				nirate.setVisibility(View.VISIBLE);
				
				
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}

			@Override
			public void onAnimationStart(Animation arg0) {
				
				if (! okClosed)
				{
				okClosed=true;
				ok.setLayoutParams(okLC);
				ok.startAnimation(okAC);
				}
				selector.setVisibility(View.INVISIBLE);
				
			}
    		
    	};
	    // Mode panel closing: as it starts, the ok and game panels are placed at their open
	    // positions and slid in, and okClosed is cleared.
	    modeAlC=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				
				mode.setLayoutParams(modesLC);
				// Once the panel is closed, a tap on it reverses the flow: game slides out, the
				// picker and score views hide, and OpenMode slides the mode panel back in.
				mode.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0)
					{
						game.startAnimation(gameAC);
						HideVsdroidMode();
						OpenMode();
						
					}
				});
											
			}
			
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			@Override
			public void onAnimationStart(Animation arg0) {
				ok.setLayoutParams(okLO);
				ok.startAnimation(okAO);
				okClosed=false;
				game.setLayoutParams(gamesLO);
				game.startAnimation(gameAO);
			}
    		
    	};
    	
    	// When ok finishes sliding in, okat and both selector images appear; okAlC hides them as
    	// soon as the close starts.
    	okAlO=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				okat.setVisibility(View.VISIBLE);	
				cpusel.setVisibility(View.VISIBLE);
				humsel.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}

			@Override
			public void onAnimationStart(Animation arg0) {
				
			
				
			}
    		
    	};
    okAlC=new AnimationListener(){

			@Override
			public void onAnimationEnd(Animation arg0) {
				
									
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}

			@Override
			public void onAnimationStart(Animation arg0) {
				okat.setVisibility(View.INVISIBLE);
				cpusel.setVisibility(View.INVISIBLE);
				humsel.setVisibility(View.INVISIBLE);
			
				
			}
    		
    	};
    	
    	
		// Game panel opening end: pickedMode 0 shows the six-team picker; 1 sets the cpu selector
		// to the saved opponent and shows the saved score texts, inning line and start button; any
		// other value reveals nothing.
		gameAlO=new AnimationListener(){

				@Override
				public void onAnimationEnd(Animation arg0) {
					
					//Game Open
					
					
					game.setLayoutParams(gamesLO);
					if (pickedMode==0){ //Vs droid mode
					ShowVsdroidMode();
					}
					else if (pickedMode==1) //continue
					{
					cpusel.setImageResource(teamImgInt[cpuTeam]);
							
							cpur.setVisibility(View.VISIBLE);
							cpuh.setVisibility(View.VISIBLE);
							cpue.setVisibility(View.VISIBLE);
							humr.setVisibility(View.VISIBLE);
							humh.setVisibility(View.VISIBLE);
							hume.setVisibility(View.VISIBLE);
							catr.setVisibility(View.VISIBLE);
							cath.setVisibility(View.VISIBLE);
							cate.setVisibility(View.VISIBLE);
							intxt.setVisibility(View.VISIBLE);
							start.setVisibility(View.VISIBLE);
						
					}
				
				}

				@Override
				public void onAnimationRepeat(Animation arg0) {
					
										
				}

				@Override
				public void onAnimationStart(Animation arg0) {
					
				
					
				}
	    		
	    	};
	    	
// Game panel closing end: returns game to its closed position and hides the saved-game texts and
// the start button.
gameAlC=new AnimationListener(){

	@Override
	public void onAnimationEnd(Animation arg0) {
		
		
		game.setLayoutParams(gamesLC);
				
		cpur.setVisibility(View.INVISIBLE);
		cpuh.setVisibility(View.INVISIBLE);
		cpue.setVisibility(View.INVISIBLE);
		humr.setVisibility(View.INVISIBLE);
		humh.setVisibility(View.INVISIBLE);
		hume.setVisibility(View.INVISIBLE);
		catr.setVisibility(View.INVISIBLE);
		cath.setVisibility(View.INVISIBLE);
		cate.setVisibility(View.INVISIBLE);
		intxt.setVisibility(View.INVISIBLE);
		start.setVisibility(View.INVISIBLE);
		
		
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
		
	}

	@Override
	public void onAnimationStart(Animation arg0) {
		
			
		
		
	}
		
	};
    }
    /**
     * Opens ManageTeam without finishing, so this screen stays in the back stack and onDestroy is
     * not reached.
     */
    public void ManageTeam(){
    	
    	
    	
    	
    	
    	Intent neIntent = new Intent(Menu.this,ManageTeam.class);
    	
    	startActivity(neIntent);
    	
    	
    	
    }
    
    /**
     * Returns true when the "record" file opens, reading at most 1500 chars in one read and
     * parsing them. When opening fails it writes a default record of six rows, each six "0-0"
     * cells closed by "~", in the format ParseRecordInfo reads; write failures are only printed.
     */
    public boolean CheckForNewUser(){
		boolean isFile=false;
		try{
			FileInputStream fIn = openFileInput("record");
			InputStreamReader isr = new InputStreamReader(fIn);
			char[] inputBuffer = new char[1500];
			isr.read(inputBuffer);
			String readString = new String(inputBuffer);
			
			if (readString.length()>5){
				ParseRecordInfo(readString);
			}
			isFile=true;
			System.out.println("Trying to open "+isFile);
		}
		catch (IOException e){
			
			try{
				String out = "0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~0-0,0-0,0-0,0-0,0-0,0-0,~";
				FileOutputStream fOut = openFileOutput("record", MODE_WORLD_READABLE);
           
		    
		    OutputStreamWriter osw = new OutputStreamWriter(fOut); 
		    
		    // Write the string to the file
		    osw.write(out);
		    osw.flush();
		    osw.close();
			}
			catch (Exception ee){
				ee.printStackTrace();
			}
		}
	
		return isFile;
	}
    
    /**
     * Rows split on "~", cells on ",", and each cell is "wins-losses". Example: a first row
     * "3-1,0-2,..." sets winRecord[0][0]=3, lossRecord[0][0]=1, winRecord[0][1]=0,
     * lossRecord[0][1]=2. Only indices below 6 are read, so text after the sixth row is ignored;
     * fewer rows or cells, or a non-number, throws out of this method.
     */
    public void ParseRecordInfo(String info){
    	System.out.println(info);
    	String[] rows = info.split("~");
    	for (int x=0;x<6;x++)
    	{
    		String[] cells = rows[x].split(",");
        	for (int y=0;y<6;y++)
        	{ 
        		String[] values = cells[y].split("-");
        		winRecord[x][y]=Integer.parseInt(values[0]);
        		 lossRecord[x][y]=Integer.parseInt(values[1]);
        		 
        	}
    	}
    }
    
    /**
     * Opens the store listing for the package through a view intent; FLAG_ACTIVITY_NEW_TASK starts
     * it in its own task.
     */
    public void GoToMarket(){
    	Intent i = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=com.bridenor.beisbol"));
    	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    	startActivity(i);
    }
    
    /**
     * Posts an empty UTF-8 form to the UpdateRecord servlet on the calling thread and opens the
     * response stream without reading it; any failure, including having no network, is swallowed.
     */
    public void NewUser(){
    	DefaultHttpClient client = new DefaultHttpClient(); 
        HttpPost httppost = new HttpPost("http://"+destUrl+"UpdateRecord"); 
        List <BasicNameValuePair> nvps = new ArrayList <BasicNameValuePair>();
        
        try{
        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(nvps, HTTP.UTF_8);
        
        httppost.setEntity(entity);
        HttpResponse response = client.execute(httppost);
        HttpEntity responseEntity = response.getEntity();
        responseEntity.getContent();
        }catch (Exception e)
        {
        	
        }
    }
    
  
    
    /**
     * Finishes without setting runningInning, so onDestroy ends the process.
     */
    public void ExitOut()
    {
    	
    	finish();
    	
    
    }
    /**
     * First step of team choice: i becomes the cpu team and its name, that team's art goes into
     * cpusel and slot 0, slots 1 to 4 hide, and slot 5 turns into a play button that calls
     * AwayPicked.
     */
    public void HomePicked(int i){
    	System.out.println("Running Home picked");
    	cpuTeam=i;
    	awayTeamName=teamNames[i];
    	cpusel.setImageResource(teamImgInt[i]);
    	
    	tms[0].setImageResource(teamImgInt[i]);
    	// A tap on slot 0 undoes the pick: slots 0 and 5 get back their art and HomePicked
    	// listeners, the selector hides, cpusel resets, the slot 5 lock is reapplied when
    	// currentLevel is below 5, and slots 1 to 4 show again with the listeners they got in
    	// onCreate.
    	tms[0].setOnClickListener(new OnClickListener() {
			
				@Override
				public void onClick(View arg0) {
					tms[0].setImageResource(teamImgInt[0]);
					
					tms[0].setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							HomePicked(0);
							
						}
					});
					tms[5].setImageResource(teamImgInt[5]);
					
					tms[5].setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							HomePicked(5);
							
						}
					});
						selector.setVisibility(View.INVISIBLE);
					cpusel.setImageResource(R.drawable.teamselector);
					if (currentLevel<5) {tms[5].setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);tms[5].setOnClickListener(null);}
					tms[1].setVisibility(View.VISIBLE);
					tms[2].setVisibility(View.VISIBLE);
					tms[3].setVisibility(View.VISIBLE);
					tms[4].setVisibility(View.VISIBLE);
					
				}
    	});
    	// Frames slot 0, which now shows the picked team.
    	selector.setLayoutParams(selL[0]);
    	selector.setVisibility(View.VISIBLE);
    	tms[1].setVisibility(View.INVISIBLE);
    	tms[2].setVisibility(View.INVISIBLE);
    	tms[3].setVisibility(View.INVISIBLE);
    	tms[4].setVisibility(View.INVISIBLE);
    	tms[5].setImageResource(R.drawable.playball);
    	// The play button must be clickable, so any lock filter left from slot 5's team art is
    	// removed.
    	tms[5].clearColorFilter();
    	tms[5].setOnClickListener(new OnClickListener() {
			
				@Override
				public void onClick(View arg0) {
					AwayPicked();  					
				}
    	});
    	
    
    }
    /**
     * Each other slot shows the given team's head-to-head record against that slot's team, and the
     * team's own slot shows the sums. Example: team 0 at 2-1 against team 1, 0-3 against team 2
     * and 0-0 against the rest shows "Total: 2-4" in slot 0.
     */
    public void ShowRecord(int team){
    	
    	int totalWin=0, totalLoss=0;
    	for (int x=0;x<6;x++){
    		if (team!=x)
    		{
    		teamRecordText[x].setText(winRecord[team][x]+"-"+lossRecord[team][x]);
    		teamRecordText[x].setVisibility(View.VISIBLE);
    		totalWin+=winRecord[team][x];
    		totalLoss+=lossRecord[team][x];
    		}
    	}
    	teamRecordText[team].setText("Total: "+totalWin+"-"+totalLoss);
    	teamRecordText[team].setVisibility(View.VISIBLE);
    }
    
    
    /**
     * Launches Inning with type 1. A coin flip decides sides: on true the home and away names swap
     * and humanAway is set. fieldInt carries the home side's team index, which is cpuTeam when the
     * human is away and humanTeam otherwise.
     */
    public void AwayPicked(){
    	// Drops any pending post of wo before leaving.
    	H.removeCallbacks(wo);
    	Intent neIntent = new Intent(Menu.this,Inning.class);
    	neIntent.putExtra("type", 1);
    	neIntent.putExtra("teamId",teamId);
    	neIntent.putExtra("humanTeam",humanTeam);
    	neIntent.putExtra("cpuTeam",cpuTeam);
    	if (rando.nextBoolean()){
    		String hold = homeTeamName;
    		homeTeamName=awayTeamName;
    		awayTeamName=hold;
    		
    		humanAway=true;
    	}
    	neIntent.putExtra("humanAway",humanAway);
    	neIntent.putExtra("homeTeamName",homeTeamName);
    	neIntent.putExtra("awayTeamName",awayTeamName);
    	
    	if (humanAway)
    	{neIntent.putExtra("fieldInt", cpuTeam);}
    	else{
    		neIntent.putExtra("fieldInt", humanTeam);
    	}
    Bundle b = new Bundle();
    neIntent.putExtras(b);
    startActivity(neIntent);
    // Set before finish so that onDestroy does not exit the process.
    runningInning=true;
    finish();

    	
    	
    	
    }
    /**
     * Shows all six slots, restores slot 5's team art and darkens each slot whose index exceeds
     * currentLevel; listeners are left unchanged, so slots locked in onCreate stay unclickable.
     */
    public void ShowVsdroidMode(){
     	tms[0].setVisibility(View.VISIBLE);
    	tms[1].setVisibility(View.VISIBLE);
    	tms[2].setVisibility(View.VISIBLE);
    	tms[3].setVisibility(View.VISIBLE);
    	tms[4].setVisibility(View.VISIBLE);
    	tms[5].setVisibility(View.VISIBLE);
    	
    	tms[5].setImageResource(teamImgInt[5]);
    	
    	for (int i=0;i<6;i++){
    		if (currentLevel<i){
    			tms[i].setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
    		}
    		
    	}
    
    	
	}
    /**
     * Hides the picker slots, their record labels, every saved-game text and the start button.
     */
    public void HideVsdroidMode(){
        tms[0].setVisibility(View.INVISIBLE);
       	tms[1].setVisibility(View.INVISIBLE);
       	tms[2].setVisibility(View.INVISIBLE);
       	tms[3].setVisibility(View.INVISIBLE);
       	tms[4].setVisibility(View.INVISIBLE);
       	tms[5].setVisibility(View.INVISIBLE);
       	
       	for (int x=0;x<6;x++){
       		teamRecordText[x].setVisibility(View.INVISIBLE);
       		
       	}
    	cpur.setVisibility(View.INVISIBLE);
		cpuh.setVisibility(View.INVISIBLE);
		cpue.setVisibility(View.INVISIBLE);
		catr.setVisibility(View.INVISIBLE);
		cath.setVisibility(View.INVISIBLE);
		cate.setVisibility(View.INVISIBLE);
		humr.setVisibility(View.INVISIBLE);
		humh.setVisibility(View.INVISIBLE);
		hume.setVisibility(View.INVISIBLE);
		intxt.setVisibility(View.INVISIBLE);
		start.setVisibility(View.INVISIBLE);
       	
       }
	/**
	 * Hides the six main menu items; modeAlO shows them again when the mode panel finishes
	 * opening.
	 */
	public void HideModeSelector(){
		
		ning.setVisibility(View.INVISIBLE);
		nicg.setVisibility(View.INVISIBLE);
		niseason.setVisibility(View.INVISIBLE);
		niteam.setVisibility(View.INVISIBLE);
		niclubhouse.setVisibility(View.INVISIBLE);
		nirate.setVisibility(View.INVISIBLE);
		
		
	}
	/**
	 * The listener is cleared first so that taps during the slide cannot start it again; modeAlC
	 * installs a new one once the panel has closed.
	 */
	public void OpenMode(){
		
     
		mode.setOnClickListener(null);
		mode.setLayoutParams(modesLO);
		mode.startAnimation(modeAO);
    	
		
		
		
	}
	public WebView wv;
	/**
	 * Shows the web view with scripts enabled and loads a fixed page; the back key hides it again
	 * through statsOpen.
	 */
	public void OpenWebView(){
		statsOpen=true;
		wv.getSettings().setJavaScriptEnabled(true);
		wv.loadUrl("http://studio.example/9ball.html");
		wv.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Ends the whole process unless a hand-off to another screen set runningInning beforehand.
	 */
	public void onDestroy(){
		super.onDestroy();
		System.out.println("Destroying menu");
		System.runFinalization();
		if (!runningInning){
			System.exit(0);
		}
		
		
		
		
	}
    /**
     * Converts screen fractions into pixels as {width, height, left, top}. Example on 800x480:
     * (0.14, 0.23, 0.33, 0.057) gives {112, 110, 264, 27}, since the int casts truncate.
     */
    public int[] GetRelXY(double x, double y, double xloc, double yloc){
    	
    	int[] r = {(int) (SCREEN_WIDTH*x),(int) (SCREEN_HEIGHT*y),(int) (SCREEN_WIDTH*xloc),(int) (SCREEN_HEIGHT*yloc)};
    return r;
    }
    
    
    /**
     * Only tests that "teamInfo" can be opened; GetTeamInfo reads its contents afterwards.
     */
    public boolean CheckForTeam(){
    	boolean isFile=false;
    	try{
    		FileInputStream fIn = openFileInput("teamInfo");
    		
    		InputStreamReader isr = new InputStreamReader(fIn);
    		
    		isFile=true;
    		
    	}
    	catch (IOException ioe){
    		ioe.printStackTrace();
    		
    	}
    	return isFile;
    }
    
    /**
     * Returns true only when "savedgame" opens and ParseSavedGame accepts its text; a missing file
     * prints the stack trace and returns false.
     */
    public boolean SaveOpen(){
    	boolean isFile=false;
    	try{
    		FileInputStream fIn = openFileInput("savedgame");
    		
    		InputStreamReader isr = new InputStreamReader(fIn);
    		char[] inputBuffer = new char[1500];
			isr.read(inputBuffer);
			String readString = new String(inputBuffer);
			System.out.println("SaveOpen readstring"+readString);
			if (readString.length()>5){
				isFile=ParseSavedGame(readString);
			}
			
    		
    	}
    	catch (IOException ioe){
    		ioe.printStackTrace();
    		isFile=false;
    		
    	}
    	return isFile;
    }
    
    /**
     * Text has two sections split by ":". The first holds an away half then a home half, split by
     * "!", each with at least 12 "~"-separated numbers; non-negative entries at positions 0 to 8
     * are added to that side's score. Example: an away half "1~0~2~-1~..." adds 3 to sgawayScore.
     * Scores accumulate onto their current values, and any parse or index error makes the method
     * return false.
     */
    public boolean ParseSavedGame(String gamestring){
    	try {
    	String red[] = gamestring.split(":");
    	String green[] = red[0].split("!");
    	for (int k=0;k<2;k++){
    		String[] r = green[k].split("~");
    		for (int l=0;l<12;l++){
    			int q = Integer.parseInt(r[l]);
    			boolean h = false;
    			if (l<9){
    				h=true;
    			}
    			boolean j = (q>-1);
    			if (h&j){
    				if (k==0){
    					sgawayScore+=q;
    				}else{
    					sghomeScore+=q;
    				}
    			}
    		}}
    	
    	
    	
    	
    	
    // Second section, split on "~": index 1 human team, 2 cpu team, 18 humanIsAway, 19 zero-based
    // inning, 20 half (0 top, anything else bottom), and 31 to 36 three pairs of per-side values.
    String blue[] = red[1].split("~");
    humanTeam = Integer.parseInt(blue[1]);
    cpuTeam = Integer.parseInt(blue[2]);
    System.out.println("Parse saved game humanTeam ="+humanTeam);
    // A created team keeps the home name taken from the team file; otherwise the name of the saved
    // human team is used.
    if (!teamExists){
    homeTeamName=teamNames[humanTeam];
    }
    awayTeamName=teamNames[cpuTeam];
    humanIsAway=Boolean.parseBoolean(blue[18]);
    sgin = Integer.parseInt(blue[19]);
    sghalf=Integer.parseInt(blue[20]);
    String ih = "Bottom";
    if (sghalf==0){
    	ih="Top";
    }
    // Inning is shown one-based with an English ordinal: 1 "st", 2 "nd", 3 "rd", anything else
    // "th". Example: sgin 1 and sghalf 0 give "Top of the 2nd".
    int sgMod = sgin;
    sgMod++;
    String suffix = "th";
    if (sgMod<4){
    	if (sgMod==1){
    		suffix="st";
    	}else if (sgMod==2){
    		suffix="nd";
    	}else if (sgMod==3){
    		suffix="rd";
    	}
    	
    }
    System.out.println(ih+" of the "+Integer.toString(sgMod)+suffix);
    
    intxt.setText(ih+" of the "+Integer.toString(sgMod)+suffix);
   
    // Odd indices 31, 33 and 35 belong to the away side and even ones to home, so a human playing
    // home takes the even values and the cpu the odd ones.
    if (!humanIsAway){
   	cpuS[0] = Integer.parseInt(blue[31]);
   	humS[0] = Integer.parseInt(blue[32]);
   	cpuS[1] = Integer.parseInt(blue[33]);
   	humS[1] = Integer.parseInt(blue[34]);
   	cpuS[2] = Integer.parseInt(blue[35]);
   	humS[2] = Integer.parseInt(blue[36]);
       }else{
    	   cpuS[0] = Integer.parseInt(blue[32]);
    	   	humS[0] = Integer.parseInt(blue[31]);
    	   	cpuS[1] = Integer.parseInt(blue[34]);
    	   	humS[1] = Integer.parseInt(blue[33]);
    	   	cpuS[2] = Integer.parseInt(blue[36]);
    	   	humS[2] = Integer.parseInt(blue[35]);
       }
   
    cpur.setText(Integer.toString(cpuS[0]));
	humr.setText(Integer.toString(humS[0]));
	cpuh.setText(Integer.toString(cpuS[1]));
	humh.setText(Integer.toString(humS[1]));
	cpue.setText(Integer.toString(cpuS[2]));
	hume.setText(Integer.toString(humS[2]));
    
    	int nextInning = sgin+1;
    	
    	
    	
    	
    return true;
    }
    catch (Exception e)
    {
    	e.printStackTrace();
    	System.out.println("failed");
    	return false;
    }
    	
    	
    }
    
    public void SaveDelete(){
    }
    
    
    public void CheckForSavedGame(){
    	
    }
    
    /**
     * Reads at most 1500 chars of "teamInfo" in one read; only an IOException is caught here.
     */
    public void GetTeamInfo(){
    	try{
		FileInputStream fIn = openFileInput("teamInfo");
		InputStreamReader isr = new InputStreamReader(fIn);
		char[] inputBuffer = new char[1500];
		isr.read(inputBuffer);
		String readString = new String(inputBuffer);
		if (readString.length()>5){
		ParseTeamInfo(readString);
		}
    }
    	catch(IOException ioe){
    		ioe.printStackTrace();
    	}
    }
    
    /**
     * Fields split on "~": 1 team name (also used as the home name), 2 wins, 3 losses, 4
     * currentLevel, 5 teamId; field 0 is not read. A teamId of 0 clears teamExists, which makes
     * onCreate fall back to the default team; missing fields throw out of the method.
     */
    public void ParseTeamInfo(String in){
    	String[] parts = in.split("~");
    	teamName=parts[1];
    	homeTeamName=parts[1];
    	
    	wins=Integer.parseInt(parts[2]);
    	losses=Integer.parseInt(parts[3]);
    	currentLevel=Integer.parseInt(parts[4]);
    	teamId=Integer.parseInt(parts[5]);
    	if (teamId==0){
    		teamExists=false;
    	}
    	
    	
    }
    
    /**
     * Hands over to BuildTeam, setting runningInning so that the finish does not exit the process.
     */
    public void OpenCreateTeam(){
try{
    	
		
		Intent in =  new Intent(Menu.this,BuildTeam.class);
		startActivity(in);
		runningInning=true;
		finish();
    	
    	}
    	catch(Exception e){
    		
    	}
    	
    	
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		// Window features such as the title bar must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.menu);
		Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// Runs before any view lookup; it only touches files and the record arrays.
		CheckForNewUser();
		
		
		SCREEN_WIDTH = display.getWidth();
		SCREEN_HEIGHT= display.getHeight();	
		 wv=(WebView)findViewById(R.id.wv);
		 wv.setVisibility(View.INVISIBLE);
		rl = (RelativeLayout)findViewById(R.id.rl);
		// The root layout is twice the screen width, leaving room for panels whose closed position
		// lies past the right edge (the closed mode panel starts at 0.911 of the width and is
		// 0.895 wide).
		RelativeLayout.LayoutParams rlL = new RelativeLayout.LayoutParams(SCREEN_WIDTH*2,SCREEN_HEIGHT);
        rl.setLayoutParams(rlL); 
		ok = (ImageView)findViewById(R.id.gameok);
		int[] ob = GetRelXY(0.14,0.23,0.33,0.057);
		 okat = (ImageView)findViewById(R.id.okat);
 	   
		okatL =  new RelativeLayout.LayoutParams(ob[0],ob[1]);
		okatL.setMargins(ob[2], ob[3], 0, 0);
 	   
		okat.setLayoutParams(okatL);

		 ob = GetRelXY(0.185,.204,0.13,0.057);
		 selcpuWidth=ob[0];
		 selcpuLeft=ob[2];
		  cpusel = (ImageView)findViewById(R.id.cpusel);
   	   
		  cpuselL =  new RelativeLayout.LayoutParams(ob[0],ob[1]);
		  cpuselL.setMargins(ob[2], ob[3], 0, 0);
   	   
		  cpusel.setLayoutParams(cpuselL);
		  cpusel.setImageResource(R.drawable.teamselector);
   	           


	      
			 ob = GetRelXY(0.185,.204,0.49,0.057);
			 selhumWidth=ob[0];
			 selhumLeft=ob[2];
			  humsel = (ImageView)findViewById(R.id.humsel);
	   	   
			  humselL =  new RelativeLayout.LayoutParams(ob[0],ob[1]);
			  humselL.setMargins(ob[2], ob[3], 0, 0);
	   	   
			  humsel.setImageResource(R.drawable.generics);
			  humsel.setLayoutParams(humselL);
				RelativeLayout.LayoutParams ningL = new RelativeLayout.LayoutParams(600,60);
				RelativeLayout.LayoutParams nicgL = new RelativeLayout.LayoutParams(600,60);
				RelativeLayout.LayoutParams niseasonL = new RelativeLayout.LayoutParams(600,60);
				RelativeLayout.LayoutParams niteamL = new RelativeLayout.LayoutParams(600,60);
				RelativeLayout.LayoutParams niclubhouseL = new RelativeLayout.LayoutParams(600,60);
				RelativeLayout.LayoutParams nirateL = new RelativeLayout.LayoutParams(600,60);
				 ning = (ImageView)findViewById(R.id.ninewgame);
				 nicg = (ImageView)findViewById(R.id.nicontinue);
				 niseason= (ImageView)findViewById(R.id.niseason);
				 niteam= (ImageView)findViewById(R.id.ninewteam);
				 niclubhouse= (ImageView)findViewById(R.id.niclubhouse);
				 nirate= (ImageView)findViewById(R.id.nirate);
	      		 // Six 60-pixel items stacked with 5-pixel gaps and centered: yS = centerY -
	      		 // (360+30)/2. On a 480-high screen yS is 45, so the items start at 45, 110, 175,
	      		 // 240, 305 and 370; the x margin centers each 600-wide item.
	      		 int l =5;
				 int centerY=SCREEN_HEIGHT/2;
				 int bnT=l*6;
				 int yS=centerY-((60*6)+30)/2;
				 
				 ningL.setMargins(SCREEN_WIDTH/2-300, yS, 0, 0);
				 nicgL.setMargins(SCREEN_WIDTH/2-300, yS+60*1+l*1, 0, 0);
				 niseasonL.setMargins(SCREEN_WIDTH/2-300, yS+60*2+l*2, 0, 0);
				 niteamL.setMargins(SCREEN_WIDTH/2-300, yS+60*3+l*3, 0, 0);
				 niclubhouseL.setMargins(SCREEN_WIDTH/2-300, yS+60*4+l*4, 0, 0);
				 nirateL.setMargins(SCREEN_WIDTH/2-300, yS+60*5+l*5, 0, 0);

				 ning.setLayoutParams(ningL);
				 nicg.setLayoutParams(nicgL);
				 niseason.setLayoutParams(niseasonL);
				 niteam.setLayoutParams(niteamL);
				 niclubhouse.setLayoutParams(niclubhouseL);
				 nirate.setLayoutParams(nirateL);
		  okat.setVisibility(View.INVISIBLE);
		  cpusel.setVisibility(View.INVISIBLE);
		  humsel.setVisibility(View.INVISIBLE);
		  
 	   
 	  // Closed mode panel: 0.895 of the width with its left edge at 0.911, so almost all of it is
 	  // off screen.
 	  int[] ob2 = GetRelXY(0.895,0.278,0.911,0.02);
 	   
		 modesLC = new RelativeLayout.LayoutParams(ob2[0],ob2[1]);
	     modesLC.setMargins(ob2[2], ob2[3], 0, 0);
 	   
 	  int[] ob3 = GetRelXY(0.895,0.278,0.099,0.02);
		 okLC = new RelativeLayout.LayoutParams(ob3[0],ob3[1]);
		 // A left margin of minus the panel width puts ok fully past the left edge when closed; on
		 // an 800-wide screen that is -716.
		 okLC.setMargins(ob3[0]-(ob3[0]*2), ob3[3], 0, 0);
	     ok.setLayoutParams(okLC);
	     // Distance between the closed and open mode/game positions: on 800 wide, 728.8 - 86.4
	     // truncates to 642. The open animation starts offset by this amount, so it appears to
	     // begin at the closed position and glide to the open one.
	     int AOStart = (int) (SCREEN_WIDTH*0.911-SCREEN_WIDTH*0.108);
	     // Start offset for ok's slide in: 0.099 of the width minus the panel width, e.g. 79.2 -
	     // 716 truncates to -636 on 800 wide, so ok enters from the left.
	     int OKStart = (int) (SCREEN_WIDTH*0.099-ob3[0]);
	     modeAO = new TranslateAnimation(AOStart,0,0,0);
    	 modeAC = new TranslateAnimation(0,AOStart,0,0);
	 
    	 okAO = new TranslateAnimation(OKStart,0,0,0);
    	 okAC = new TranslateAnimation(0,OKStart,0,0);
    	 
    	 
    	 gameAO = new TranslateAnimation(AOStart,0,0,0);
    	 gameAC = new TranslateAnimation(0,AOStart,0,0);
	    okAO.setDuration(200);
	   
	    okAO.setInterpolator(di);
	    okAO.setAnimationListener(okAlO);
	    
	    okAC.setDuration(200);
	   
	    okAC.setInterpolator(di);
	    okAC.setAnimationListener(okAlC);
	    
	   modeAO.setDuration(200);
	   
	   modeAO.setAnimationListener(modeAlO);
	   modeAO.setInterpolator(di);
	   modeAC.setDuration(200);
	   
	   modeAC.setAnimationListener(modeAlC);
	   modeAC.setInterpolator(di);
	   
	   gameAO.setDuration(200);
	   
	   gameAO.setAnimationListener(gameAlO);
	   gameAO.setInterpolator(di);
	   gameAC.setDuration(200);
	   
	   gameAC.setAnimationListener(gameAlC);
	   gameAC.setInterpolator(di);
	   
		    mode = (ImageView)findViewById(R.id.modeselector);
		 mode.setLayoutParams(modesLC);
		 // teamExists first reflects whether the file opens; GetTeamInfo can then clear it when
		 // teamId is 0, and if it ends up false humanTeam becomes 1 with the default name.
		 teamExists=CheckForTeam();
		 if (teamExists){
			 GetTeamInfo();
			 
		 }
	     if (!teamExists)
	     {
	     humanTeam=1;
	     homeTeamName="GENERICS";
	     }
	     
	     
	 	   ob2 = GetRelXY(0.895,0.278,0.108,0.02);
	 	   
			 modesLO = new RelativeLayout.LayoutParams(ob2[0],ob2[1]);
		     modesLO.setMargins(ob2[2], ob2[3], 0, 0);
		     okLO = new RelativeLayout.LayoutParams(ob2[0],ob2[1]);
		     okLO.setMargins(0, ob2[3], 0, 0);
		     
			   ob2 = GetRelXY(0.895,0.595,0.911,0.34);
		 	   
				 gamesLC = new RelativeLayout.LayoutParams(ob2[0],ob2[1]);
			     gamesLC.setMargins(ob2[2], ob2[3], 0, 0);
			     
			     game = (ImageView)findViewById(R.id.gameselector);
			     game.setLayoutParams(gamesLC);
			     
			     
			     
				   ob2 = GetRelXY(0.895,0.595,0.108,0.34);
			 	   
					 gamesLO = new RelativeLayout.LayoutParams(ob2[0],ob2[1]);
				     gamesLO.setMargins(ob2[2], ob2[3], 0, 0);
	     
			     
			     
			     
					// New game: hides the menu and closes the mode panel, whose close listener
					// slides the ok and game panels in; gameAlO reads pickedMode 0 when the game
					// slide ends, after this handler has returned.
					ning.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							cpusel.setImageResource(R.drawable.teamselector);
							HideModeSelector();
							mode.startAnimation(modeAC);
							pickedMode=0;
							
							
						}
					});
					
					
					niclubhouse.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							
							
							OpenWebView();
						}
					});

					ob2 = GetRelXY(0.176,0.09,0.2,0.37);
					 cpurL = new RelativeLayout.LayoutParams(selcpuWidth,ob2[1]);
					
					 cpurL.setMargins(selcpuLeft, ob2[3], 0, 0);
					 
					 cpur = (TextView)findViewById(R.id.cpur);
					 cpur.setLayoutParams(cpurL);
					 cpur.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.48);
					 cpuhL = new RelativeLayout.LayoutParams(selcpuWidth,ob2[1]);
					
					 cpuhL.setMargins(selcpuLeft, ob2[3], 0, 0);
					 
					 cpuh = (TextView)findViewById(R.id.cpuh);
					 cpuh.setLayoutParams(cpuhL);
					 cpuh.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.59);
					 cpueL = new RelativeLayout.LayoutParams(selcpuWidth,ob2[1]);
					
					 cpueL.setMargins(selcpuLeft, ob2[3], 0, 0);
					 
					 cpue = (TextView)findViewById(R.id.cpue);
					 cpue.setLayoutParams(cpueL);
					 cpue.setVisibility(View.INVISIBLE);
					 ob2 = GetRelXY(0.176,0.09,0.2,0.37);
					 catrL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 // Middle column centered between the cpu and human columns: on 800 wide, 104
					 // + (392 - 104)/2 = 248.
					 catrL.setMargins(selcpuLeft+(selhumLeft-selcpuLeft)/2, ob2[3], 0, 0);
					 
					 catr = (TextView)findViewById(R.id.catr);
					 catr.setLayoutParams(catrL);
					 catr.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.48);
					 cathL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 cathL.setMargins(selcpuLeft+(selhumLeft-selcpuLeft)/2, ob2[3], 0, 0);
					 
					 cath = (TextView)findViewById(R.id.cath);
					 cath.setLayoutParams(cathL);
					 cath.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.59);
					 cateL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 cateL.setMargins(selcpuLeft+(selhumLeft-selcpuLeft)/2, ob2[3], 0, 0);
					 
					 cate = (TextView)findViewById(R.id.cate);
					 cate.setLayoutParams(cateL);
					 cate.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.37);
					 humrL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 humrL.setMargins(selhumLeft, ob2[3], 0, 0);
					 
					 humr = (TextView)findViewById(R.id.humr);
					 humr.setLayoutParams(humrL);
					 humr.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.48);
					 humhL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 humhL.setMargins(selhumLeft, ob2[3], 0, 0);
					 
					 humh = (TextView)findViewById(R.id.humh);
					 humh.setLayoutParams(humhL);
					 humh.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.59);
					 humeL = new RelativeLayout.LayoutParams(selhumWidth,ob2[1]);
					
					 humeL.setMargins(selhumLeft, ob2[3], 0, 0);
					 
					 hume = (TextView)findViewById(R.id.hume);
					 hume.setLayoutParams(humeL);
					 hume.setVisibility(View.INVISIBLE);
					 
					 ob2 = GetRelXY(0.176,0.09,0.2,0.70);
					 // intxt spans from the left edge of the cpu column to the right edge of the
					 // human column and is two rows tall.
					 intxtL = new RelativeLayout.LayoutParams(selhumLeft+selhumWidth-selcpuLeft,ob2[1]*2);
					
					 intxtL.setMargins(selcpuLeft, ob2[3], 0, 0);
					 
					 intxt = (TextView)findViewById(R.id.intxt);
					 intxt.setLayoutParams(intxtL);
					 intxt.setVisibility(View.INVISIBLE);
					 
					 
	     
			     
			     // Continue starts darkened and unclickable; a readable save below removes the
			     // filter and adds the listener.
			     nicg.setColorFilter(Color.BLACK,PorterDuff.Mode.SRC_ATOP);
			     if (!teamExists){
						niteam.setImageResource(R.drawable.nibat);
			    niteam.setOnClickListener(new OnClickListener() {
			      
					@Override
					public void onClick(View arg0) {
						OpenCreateTeam();
						
					}
				}); }else{
					niteam.setImageResource(R.drawable.nimt);
					niteam.setOnClickListener(new OnClickListener() {
					      
						@Override
						public void onClick(View arg0) {
							ManageTeam();
							
						}
					});
				}
			     
			     nirate.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						
						GoToMarket();
						
					}
			     });
			     // Must run after the score texts and intxt are assigned, because ParseSavedGame
			     // writes into them, and after teamExists is known. A loaded save jumps straight
			     // to the continue view by closing the mode panel with pickedMode 1; start and tms
			     // are assigned later in this method, before the animation callbacks run.
			     if (SaveOpen())
			     {System.out.println("save opened");
			     isContinue=true;
			     nicg.clearColorFilter();
			     nicg.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						HideModeSelector();
						mode.startAnimation(modeAC);					
						pickedMode=1;
						
					}
				}); 
			     
			     
				 HideModeSelector();
				 pickedMode=1;
				 mode.startAnimation(modeAC);
			     
			     }
			     
				
					 ob2 = GetRelXY(0.185,.204,0.74,0.65);
					 // The start button has a fixed size of 148x98 pixels; only its position
					 // scales with the screen.
					 startL = new RelativeLayout.LayoutParams(148,98);
					
					 startL.setMargins(ob2[2], ob2[3], 0, 0);
					 
					 start = (ImageView)findViewById(R.id.start);
					 start.setLayoutParams(startL);
					 start.setVisibility(View.INVISIBLE);
					  
					 
					 // Resumes the saved game: type 2 with team indices and names and no coin
					 // flip; runningInning is set before finish.
					 start.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						
						H.removeCallbacks(wo);
				    	Intent neIntent = new Intent(Menu.this,Inning.class);
				    	neIntent.putExtra("type", 2);
				    	
				    	Bundle extras = new Bundle();
				    	
				    	
				    	neIntent.putExtra("teamId",teamId);
				    	neIntent.putExtra("humanTeam",humanTeam);
				    	neIntent.putExtra("cpuTeam",cpuTeam);
				    	neIntent.putExtra("homeTeamName",homeTeamName);
				    	neIntent.putExtra("awayTeamName",awayTeamName);
				    	neIntent.putExtras(extras);
				    	startActivity(neIntent);
				    	runningInning=true;
				    	finish();
						
					}
				});
					 
					 
		
				
				
					
					// Picker grid: three columns at 0.2, 0.45 and 0.72 of the width and two rows
					// at 0.37 and 0.64 of the height; the record labels sit below them at 0.57 and
					// 0.84.
					int[] kca = GetRelXY(0.235,0.254,0.2,0.37);
					int[] laa = GetRelXY(0.235,0.254,0.45,0.37);
					int[] nya = GetRelXY(0.235,0.254,0.72,0.37);
					int[] sfa = GetRelXY(0.235,0.254,0.2,0.64);
					int[] txa = GetRelXY(0.235,0.254,0.45,0.64);
					int[] cha = GetRelXY(0.235,0.254,0.72,0.64);
 					
					
					int[] kcreca = GetRelXY(0.185,.204,0.24,0.57);
					int[] lareca = GetRelXY(0.185,.204,0.49,0.57);
					int[] nyreca = GetRelXY(0.185,.204,0.74,0.57);
					int[] sfreca = GetRelXY(0.185,.204,0.24,0.84);
					int[] txreca = GetRelXY(0.185,.204,0.49,0.84);
					int[] chreca = GetRelXY(0.185,.204,0.74,0.84);
					
					
					
					selL[0]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					selL[1]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					selL[2]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					selL[3]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					selL[4]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					selL[5]=new RelativeLayout.LayoutParams(kca[0],kca[1]);
					
					selL[0].setMargins(kca[2], kca[3],0,0);
					selL[1].setMargins(laa[2], laa[3],0,0);
					selL[2].setMargins(nya[2], nya[3],0,0);
					selL[3].setMargins(sfa[2], sfa[3],0,0);
					selL[4].setMargins(txa[2], txa[3],0,0);
					selL[5].setMargins(cha[2], cha[3],0,0);
					
					
					
					
							 
							 selector = (ImageView)findViewById(R.id.selector);
							 selector.setVisibility(View.INVISIBLE);
							 
							 kcL = new RelativeLayout.LayoutParams(kca[0],kca[1]);
							laL = new RelativeLayout.LayoutParams(laa[0],laa[1]);
							nyL = new RelativeLayout.LayoutParams(nya[0],nya[1]);
							sfL = new RelativeLayout.LayoutParams(sfa[0],sfa[1]);
							txL = new RelativeLayout.LayoutParams(txa[0],txa[1]);
							chL = new RelativeLayout.LayoutParams(cha[0],cha[1]);
							
							
							kcrecL= new RelativeLayout.LayoutParams(kcreca[0],kcreca[1]);
							larecL= new RelativeLayout.LayoutParams(lareca[0],lareca[1]);
							nyrecL= new RelativeLayout.LayoutParams(nyreca[0],nyreca[1]);
							sfrecL= new RelativeLayout.LayoutParams(sfreca[0],sfreca[1]);
							txrecL= new RelativeLayout.LayoutParams(txreca[0],txreca[1]);
							chrecL= new RelativeLayout.LayoutParams(chreca[0],chreca[1]);
							
							
							kcL.setMargins(kca[2], kca[3],0,0);
							laL.setMargins(laa[2], laa[3],0,0);
							nyL.setMargins(nya[2], nya[3],0,0);
							sfL.setMargins(sfa[2], sfa[3],0,0);
							txL.setMargins(txa[2], txa[3],0,0);
							chL.setMargins(cha[2], cha[3],0,0);
							
							kcrecL.setMargins(kcreca[2], kcreca[3],0,0);
							 larecL.setMargins(lareca[2], lareca[3],0,0);
							 nyrecL.setMargins(nyreca[2], nyreca[3],0,0);
							 sfrecL.setMargins(sfreca[2], sfreca[3],0,0);
							 txrecL.setMargins(txreca[2], txreca[3],0,0);
							 chrecL.setMargins(chreca[2], chreca[3],0,0);
							

							 tms[0]=(ImageView)findViewById(R.id.kc);
							tms[1]=(ImageView)findViewById(R.id.la);
							tms[2]=(ImageView)findViewById(R.id.ny);
							tms[3]=(ImageView)findViewById(R.id.sf);
							tms[4]=(ImageView)findViewById(R.id.tx);
							tms[5]=(ImageView)findViewById(R.id.ch);
							
							kcrec=(TextView)findViewById(R.id.kcRec);
							larec=(TextView)findViewById(R.id.laRec);
							nyrec=(TextView)findViewById(R.id.nyRec);
							sfrec=(TextView)findViewById(R.id.sfRec);
							txrec=(TextView)findViewById(R.id.txRec);
							chrec=(TextView)findViewById(R.id.chRec);
							
							
							teamRecordText[0]=kcrec;
							teamRecordText[1]=larec;
							teamRecordText[2]=nyrec;
							teamRecordText[3]=sfrec;
							teamRecordText[4]=txrec;
							teamRecordText[5]=chrec;
							
							tms[0].setLayoutParams(kcL);
							tms[1].setLayoutParams(laL);
							tms[2].setLayoutParams(nyL);
							tms[3].setLayoutParams(sfL);
							tms[4].setLayoutParams(txL);
							tms[5].setLayoutParams(chL);
							
														
							kcrec.setLayoutParams(kcrecL);
							 larec.setLayoutParams(larecL);
							 nyrec.setLayoutParams(nyrecL);
							 sfrec.setLayoutParams(sfrecL);
							 txrec.setLayoutParams(txrecL);
							 chrec.setLayoutParams(chrecL);
							 
											
							 // Each slot picks its team as the cpu side; the name assignment after
							 // HomePicked repeats the one HomePicked already made.
							 tms[0].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									
									HomePicked(0);
									awayTeamName=teamNames[0];
								}
							});
							
							tms[1].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									HomePicked(1);
									awayTeamName=teamNames[1];
								}
							});

							tms[2].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									HomePicked(2);
									awayTeamName=teamNames[2];
								}
							});
							
							tms[3].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									HomePicked(3);
									awayTeamName=teamNames[3];
									cpusel.setImageResource(teamImgInt[3]);
								}
							});
							

							tms[4].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									HomePicked(4);
									awayTeamName=teamNames[4];
								}
							});
							

							tms[5].setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									HomePicked(5);
									awayTeamName=teamNames[5];
								}
							});
							
							
							tms[0].setVisibility(View.INVISIBLE);
							tms[1].setVisibility(View.INVISIBLE);
							tms[2].setVisibility(View.INVISIBLE);
							tms[3].setVisibility(View.INVISIBLE);
							tms[4].setVisibility(View.INVISIBLE);
							tms[5].setVisibility(View.INVISIBLE);
				
							
							
							kcrec.setVisibility(View.INVISIBLE);
							larec.setVisibility(View.INVISIBLE);
							txrec.setVisibility(View.INVISIBLE);
							sfrec.setVisibility(View.INVISIBLE);
							nyrec.setVisibility(View.INVISIBLE);
							chrec.setVisibility(View.INVISIBLE);
									
							
							// Slots above currentLevel are darkened and lose their listener, so
							// currentLevel 0 leaves only slot 0 clickable.
							for (int i=0;i<6;i++)
							{
								if (currentLevel<i){
								tms[i].setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
								
								tms[i].setOnClickListener(null);
								}
								
								
							}
	     

        // Leaves the mode panel at its closed position when onCreate returns.
        mode.setLayoutParams(modesLC);
        
		}
		
	
	 
	private boolean SaveWrite(String datatowrite){

		return true;

	}
	/**
	 * Returns true for every key code, so no key reaches the default handling. Back first hides an
	 * open web view; otherwise it drops any pending wo and finishes, and with runningInning still
	 * false onDestroy then exits the process.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent ev) {
			
			switch (keyCode) {
			
			
			
            case KeyEvent.KEYCODE_BACK:
           
                try {
                	if (statsOpen){
                		wv.setVisibility(View.INVISIBLE);
                		statsOpen=false;
                	}else{
                		H.removeCallbacks(wo);
                    finish(); }
                } catch (Exception e) {
                	e.printStackTrace();
                }
                break;
           
    } // switch
    return true;
} // onKey
    
   

}
