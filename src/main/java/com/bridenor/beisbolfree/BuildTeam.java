/*
 * An Android screen for building a team: nine field-position buttons each open the PickLineup
 * picker for a result, and every contact returned becomes an abbreviated roster entry in one of 13
 * text slots. Slots 0–8 hold batters and slots 9–12 hold pitchers. Click listeners set
 * positionSelected, returnFromBatter and changingBatter before launching the picker, and
 * onActivityResult reads those fields to decide where the pick goes, so they must be set before
 * each launch. The done button fills any empty slots with placeholder records, writes the team to
 * private files, registers it through HTTP POSTs, then opens Menu and finishes.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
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

public class BuildTeam extends Activity implements OnClickListener {
	public int[] ids;
	public String[] names;
	public Uri[] uris;
	public String destUrl = "teamserver.example:8180/servlets-examples/servlet/";
	public String teamName = "";
	public int id = -1;
	/**
	 * True while a tap on an already filled (green) position button is re-picking that batter
	 * rather than adding a new one.
	 */
	public boolean changingBatter = false;
	public int changedBatterSpot = 0;
	/**
	 * Batting-order index to position index (0 = DH, 1–8 as in positions).
	 */
	public int[] lineUpToPositionMap = new int[13];
	/**
	 * Marks batting slots chosen by the user; the done button writes a placeholder record for each
	 * unmarked slot.
	 */
	public boolean lineupSet[] = new boolean[13];
	public boolean pitchSet[] = new boolean[4];
	public ArrayList<Integer> pickedList = new ArrayList<Integer>();
	public Random rand=new Random();
	public String offenseString = "";
	public String pitchersString = "";
	/**
	 * Zeroed stat rows, each of ten "0~" fields ended by "@", 13 rows to match the 13 roster
	 * slots; written unchanged to two stat files.
	 */
	public String offense = "0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@"; 
	/**
	 * Same zeroed row format as offense, with four rows, one per pitcher slot.
	 */
	public String pitch = "0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@0~0~0~0~0~0~0~0~0~0~@"; 
	/**
	 * Picker list positions already chosen; OpenPickLineup sends them so the picker can skip them.
	 */
	public ArrayList<Integer> picked = new ArrayList<Integer>();
	public int doneChecker=0;
	public AlphaAnimation aa = new AlphaAnimation(0, 1);
	public EditText et;
	/**
	 * Labels indexed by position button; index 0 is DH, which has no field button of its own.
	 */
	public String[] positions = {"(DH)","(C)","(1st)","(2nd)","(3rd)","(SS)","(LF)","(CF)","(RF)"};
	public ImageView done;
	/**
	 * Set once a DH batter is picked; after that, tapping button 0 picks pitchers instead.
	 */
	public boolean dhSelected=false;
	public int SCREEN_WIDTH = 0;
	public int SCREEN_HEIGHT = 0;
	public int positionSelected = 0;
	/**
	 * Next free batting slot; it advances only when a new batter is added, not on an edit.
	 */
	public int currentBat = 0;
	public int currentPitcher=0;
	/**
	 * Tells onActivityResult whether the pending pick is a batter (true) or a pitcher (false).
	 */
	public boolean returnFromBatter = true;
	public ImageView[] bt = new ImageView[9];
	/**
	 * Roster labels: indexes 0–8 show batters and 9–12 show pitchers (currentPitcher + 9).
	 */
	public TextView[] bo = new TextView[13];
	/**
	 * One "~position~listIndex~abbrevName~uri~@" record per slot; WriteTeam splits these on "~".
	 */
	public String[] batterStringForFile = new String[13];
	public String[] pitcherStringForFile = new String[4];
	public String contactsIndex = "";
	
	@Override
	public void onCreate(Bundle data) {
        super.onCreate(data);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.buildteam);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager wm = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        aa.setDuration(1500);
        // Layout below uses fractions of these raw display pixels, so placement scales with screen
        // size.
        SCREEN_WIDTH = display.getWidth();
        SCREEN_HEIGHT = display.getHeight();
        int btX = (int)(SCREEN_WIDTH*0.0825);
        int btY = (int)(SCREEN_HEIGHT*0.1375);
        int rosterWidth = (int)(SCREEN_WIDTH*0.225);
        // Fractional left/top positions for buttons 0–8, converted to pixel margins by GetRelXY.
        Double[]  btXs = {0.27375,0.27375,0.5025,0.39,0.04875,0.15375,0.04875,0.27375,0.5025};
        Double[]  btYs = {0.5583,0.8083,0.5183,0.3833,0.5183,0.3833,0.30,0.1916,0.3};
        RelativeLayout.LayoutParams bt0L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt1L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt2L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt3L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt4L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt5L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt6L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt7L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams bt8L=new RelativeLayout.LayoutParams(btX,btY);
        RelativeLayout.LayoutParams[] btLs = {bt0L,bt1L,bt2L,bt3L,bt4L,bt5L,bt6L,bt7L,bt8L};
        this.et = (EditText) this.findViewById(R.id.et);
        this.bt[0]=(ImageView)this.findViewById(R.id.bt0);
        this.bt[1]=(ImageView)this.findViewById(R.id.bt1);
        this.bt[2]=(ImageView)this.findViewById(R.id.bt2);
        this.bt[3]=(ImageView)this.findViewById(R.id.bt3);
        this.bt[4]=(ImageView)this.findViewById(R.id.bt4);
        this.bt[5]=(ImageView)this.findViewById(R.id.bt5);
        this.bt[6]=(ImageView)this.findViewById(R.id.bt6);
        this.bt[7]=(ImageView)this.findViewById(R.id.bt7);
        this.bt[8]=(ImageView)this.findViewById(R.id.bt8);
        for(int c=0;c<9;c++){
        	int[] r = GetRelXY(btXs[c],btYs[c]);
        	btLs[c].setMargins(r[0], r[1], 0, 0);
        	bt[c].setLayoutParams(btLs[c]);
        }
        for(int x = 0;x<9;x++){
        	final int xf = x;
        	// xf is a final copy of the loop index so each listener keeps its own button number.
        	this.bt[x].setOnClickListener(new OnClickListener() {				
				@Override
				public void onClick(View arg0) {
					// Button 0 after a DH is chosen routes the pick to the pitcher slots; every
					// other case picks a batter.
					if((xf==0)&(dhSelected==true)){returnFromBatter=false;}else{returnFromBatter=true;}
					changingBatter=false;
					positionSelected = xf;
					OpenPickLineup(xf);            
				}
			});
        }
        this.bo[0] = (TextView)this.findViewById(R.id.b0);
        this.bo[1] = (TextView)this.findViewById(R.id.b1);
        this.bo[2] = (TextView)this.findViewById(R.id.b2);
        this.bo[3] = (TextView)this.findViewById(R.id.b3);
        this.bo[4] = (TextView)this.findViewById(R.id.b4);
        this.bo[5] = (TextView)this.findViewById(R.id.b5);
        this.bo[6] = (TextView)this.findViewById(R.id.b6);
        this.bo[7] = (TextView)this.findViewById(R.id.b7);
        this.bo[8] = (TextView)this.findViewById(R.id.b8);
        this.bo[9] = (TextView)this.findViewById(R.id.b9);
        this.bo[10] = (TextView)this.findViewById(R.id.b10);
        this.bo[11] = (TextView)this.findViewById(R.id.b11);
        this.bo[12] = (TextView)this.findViewById(R.id.b12);
        for(int x = 0;x<13;x++){
        	this.bo[x].setWidth(rosterWidth);
        	this.bo[x].setVisibility(TextView.INVISIBLE);
        }
    	RelativeLayout.LayoutParams doneL=new RelativeLayout.LayoutParams((int)(SCREEN_WIDTH*0.175)/*width*/,(int)(SCREEN_HEIGHT*0.241)/*height*/);
        // Top margin puts the button's bottom about 5px above the screen's bottom edge.
        doneL.setMargins(5,(SCREEN_HEIGHT-((int)(SCREEN_HEIGHT*0.241)-5)),0,0);
        this.done = (ImageView)this.findViewById(R.id.done);
        this.done.setLayoutParams(doneL);
        this.done.setOnClickListener(new OnClickListener(){
          
          @Override
          public void onClick(View v) {
              // Nothing is saved until a team name has been typed.
              if(et.getText().length()>0){
                  for (int x = 0;x<13;x++){
                      if(lineupSet[x]){
                          offenseString = offenseString+batterStringForFile[x];
                      }else{
                          // Placeholder record, e.g. slot 4 becomes "~4~1~Plyr4~1~@", so every
                          // slot can later be split into at least four fields.
                          batterStringForFile[x]="~"+x+"~1~Plyr"+x+"~1~@";
                          offenseString = offenseString+"~"+x+"~1~Plyr"+x+"~1~@";
                      }
                  }
                  for (int x = 0;x<4;x++){
                      if(pitchSet[x]){
                          pitchersString = pitchersString+pitcherStringForFile[x];
                      }else{
                          pitchersString = pitchersString+"~"+x+"~1~Ptchr"+x+"~1~@";
                          pitcherStringForFile[x]="~"+x+"~1~Ptchr"+x+"~1~@";
                      }
                  }
                  // WriteTeam runs before finish() and reads offenseString and pitchersString
                  // built just above.
                  WriteTeam();
                  Intent in = new Intent(BuildTeam.this, Menu.class);
                  startActivity(in);
                  finish();
              }
              
          }
      });
        
    }
	/**
	 * Converts screen fractions to pixels; e.g. width 800 and xloc 0.27375 give 219. Only r[0] and
	 * r[1] are filled.
	 */
	public int[] GetRelXY(double xloc,double yloc){
	    int[] r = new int[4];
	    r[0]=(int)(SCREEN_WIDTH*xloc);
	    r[1]=(int)(SCREEN_HEIGHT*yloc);
	    return r;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		Bundle b = data.getExtras();
		// A "picked" value of -1 means no contact was chosen, and nothing changes.
		if(b.getInt("picked")!=-1){
		picked.add(b.getInt("picked"));
		int listPosition = b.getInt("picked");
		String lp = Integer.toString(listPosition);
		String name = b.getString("name");
		// Abbreviates "first last": first initial in upper case, then the second word with
		// lowercase vowels removed, cut to six letters and capitalised. E.g. "john smith" gives
		// "J. " + "Smth" = "J. Smth". The name needs a second word that keeps at least one
		// character after vowel removal.
		String[] mod = name.split(" ");
		String hld = mod[0].substring(0,1);
		String toob = hld.toUpperCase();
		String hlda = mod[1].replaceAll("[aeiou]","");
		StringBuilder buf = new StringBuilder(hlda);
		if (hlda.length() > 6) {buf.setLength(6);}
		String rer = buf.toString();
		char[] stringArray = rer.toCharArray();
		stringArray[0] = Character.toUpperCase(stringArray[0]);
		String rer1 = new String(stringArray);
		String nims = toob+". "+rer1;
		String uri = b.getString("uri");
		if(returnFromBatter){
			if(changingBatter==false){
		lineupSet[currentBat]=true;
		lineUpToPositionMap[currentBat]=positionSelected;
		batterStringForFile[currentBat]="~"+positionSelected+"~"+listPosition+"~"+nims+"~"+uri+"~@";
		bo[currentBat].setText(nims+" "+positions[positionSelected]);
		bo[currentBat].startAnimation(aa);
		bo[currentBat].setVisibility(TextView.VISIBLE);
		// A field position turns green and its listener is replaced so that a later tap edits
		// batting slot u at position t; the DH button instead switches to pitcher picks.
		if(positionSelected!=0){
		bt[positionSelected].setImageResource(R.drawable.buildteambuttongreen);
		final int t = positionSelected;
		final int u = currentBat;
    	bt[positionSelected].setOnClickListener(new OnClickListener() {				
			@Override
			public void onClick(View arg0) {
					returnFromBatter=true;
					changingBatter = true;
					changedBatterSpot = u;
					positionSelected = t;
					OpenPickLineup(t);            
				}
			});
		}else{
			dhSelected=true;
		}
		currentBat++;}
			else{
				changingBatter = false;
				batterStringForFile[changedBatterSpot]="~"+positionSelected+"~"+listPosition+"~"+nims+"~"+uri+"~@";
				bo[changedBatterSpot].setText(nims+" "+positions[positionSelected]);
				bo[changedBatterSpot].startAnimation(aa);
				bo[changedBatterSpot].setVisibility(TextView.VISIBLE);
			}
		}else{
			// Pitchers fill slots in pick order; their record's first field is the pitcher number,
			// not a field position.
			pitchSet[currentPitcher] = true;
			pitcherStringForFile[currentPitcher]="~"+currentPitcher+"~"+listPosition+"~"+nims+"~"+uri+"~@";
			bo[currentPitcher+9].setText(nims);
			bo[currentPitcher+9].startAnimation(aa);
			bo[currentPitcher+9].setVisibility(TextView.VISIBLE);
			currentPitcher++;
			// After the fourth pitcher, button 0 turns green and stops responding, so no fifth
			// pitcher can be picked.
			if(currentPitcher==4){
				bt[0].setImageResource(R.drawable.buildteambuttongreen);
				bt[0].setOnClickListener(null);
			}
		}
		}
	}
	/**
	 * Writes seven private files, each replaced whole, and catches each failure on its own so
	 * later files are still attempted. The server calls then depend on the id set by
	 * CreateBallTeam.
	 */
	public void WriteTeam(){
		teamName = this.et.getText().toString();
	    try{
			FileOutputStream fOut = openFileOutput("teamLineup",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(offenseString);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			// offenseStats and offenseOverall both start as the same zeroed template.
			FileOutputStream fOut = openFileOutput("offenseStats",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(offense);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			FileOutputStream fOut = openFileOutput("offenseOverall",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(offense);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			FileOutputStream fOut = openFileOutput("pitchers",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(pitchersString);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			FileOutputStream fOut = openFileOutput("pitchStats",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(pitch);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			FileOutputStream fOut = openFileOutput("pitchOverall",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	 osw.write(pitch);
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    try{
			FileOutputStream fOut = openFileOutput("teamInfo",Context.MODE_PRIVATE);
	    	OutputStreamWriter osw = new OutputStreamWriter(fOut);
	    	String tmpString = et.getText().toString();
	        tmpString = tmpString.replaceAll("\n", "");
	    	// Called before the teamInfo record is built so that this.id holds the id the server
	    	// returned. If the request fails, id keeps its previous value (-1 initially) and no
	    	// batters or pitchers are sent.
	    	CreateBallTeam(tmpString);
	    	osw.write("~"+tmpString+"~"+0+"~"+0+"~"+0+"~"+this.id+"~0~0~0~0~0~0~");
	    	 osw.flush();
	    	 osw.close();
	    }
	    catch(Exception e){
	    	e.printStackTrace();
	    }
	    // Splitting on "~" leaves an empty string at index 0, so pieces[1] is the position or
	    // pitcher number and pieces[3] the abbreviated name. Only the first nine batting records
	    // are sent.
	    if(id!=-1){
	    	for(int x = 0;x<9;x++){
	    		String[] pieces = batterStringForFile[x].split("~");
	    		CreateBatters(pieces[1],pieces[3]);
	    	}
	    	for(int x = 0;x<4;x++){
	    		String[] pieces = pitcherStringForFile[x].split("~");
	    		CreatePitchers(pieces[1],pieces[3]);
	    	}
	    }
	}
	/**
	 * Builds the skip list from earlier picks, e.g. picks 3 and 7 give "3~7~", and starts
	 * PickLineup for a result with request code 0. The caller's flags must already be set.
	 */
	public void OpenPickLineup(int x){
	    contactsIndex="";
	    for (int e = 0;e<picked.size();e++){
	        contactsIndex = contactsIndex+picked.get(e)+"~";
	    }
        int winner = 0;
            Intent in = new Intent(BuildTeam.this, PickLineup.class);
            Bundle b = new Bundle();
            b.putString("skip", contactsIndex);
            in.putExtras(b);
            startActivityForResult(in,winner);
	}
	@Override
	public void onClick(View v) {
	    
	}
	/**
	 * Collects the cursor positions of contacts whose display name splits into exactly two words,
	 * then draws 13 distinct random entries, or all of them when there are fewer.
	 */
	public void AutomatedPick(){
        ContentResolver cr = getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // Holds the cursor positions of contacts whose name has exactly two words.
        ArrayList<Integer> r = new ArrayList<Integer>();
        while (cur.moveToNext()) {
            int id = cur.getPosition();
            String u = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String[] y = u.split(" ");
            if(y.length==2){
                r.add(id);
            }
        }
        this.ids = new int[r.size()];
        names = new String[r.size()];
        uris = new Uri[r.size()];
        ContentResolver cq = getContentResolver();
        // A second query is opened so the saved cursor positions can be revisited with
        // moveToPosition.
        Cursor cure = cq.query(ContactsContract.Contacts.CONTENT_URI,
                    null, null, null, null);
            // Bounding by r.size() keeps the retry loop below from spinning forever when fewer
            // than 13 names qualify.
            for(int x=0;x<13 && x<r.size();x++){
                int e = rand.nextInt(r.size());
                while(pickedList.contains(e)){
                    e = rand.nextInt(r.size());
                }
            pickedList.add(e);
            int p = r.get(e);
            cure.moveToPosition(p);
            // names and uris are indexed by e, the index into r, not by pick order, so unpicked
            // entries stay null.
            this.names[e] = cure.getString(cure.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, cure.getLong(cure.getColumnIndex(ContactsContract.Contacts._ID)));
            // Points at the contact's photo sub-directory rather than the contact itself.
            uris[e]=Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        }
	}
	 public void CreateBallTeam(String name){
	        DefaultHttpClient client = new DefaultHttpClient();
	        HttpPost httppost = new HttpPost("http://"+destUrl+"CreateBallTeam");
	        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
	        nvps.add(new BasicNameValuePair("name",name));
	             try {
	                 // Sends the team name form-encoded as UTF-8; the whole reply, with newlines
	                 // stripped, must parse as an integer id.
	                 UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps, "UTF-8");
	         httppost.setEntity(p_entity);
	                   HttpResponse response = (HttpResponse)client.execute(httppost);
	                   HttpEntity responseEntity = response.getEntity();
	                   InputStream instream = responseEntity.getContent();
	                   String back = this.convertStreamToString(instream);
	                   String tmpString = back.replaceAll("\n", "");
	                   this.id=Integer.parseInt(tmpString);
	         System.out.println("ID received back is "+id+" or back is"+back+"end");
	                   }catch (Exception e) {
	                  
	                  }
	    }	
	    /**
	     * Posts one batter (team id, team name, position, abbreviated name). The reply is parsed
	     * into id, so the teamId sent by the next call is whatever this reply held.
	     */
	    public void CreateBatters(String pos,String name){
	        DefaultHttpClient client = new DefaultHttpClient();
	        HttpPost httppost = new HttpPost("http://"+destUrl+"CreateBatters");
	        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
	        nvps.add(new BasicNameValuePair("teamId",Integer.toString(this.id)));
	        String tmpString = et.getText().toString();
	        tmpString = tmpString.replaceAll("\n", "");
	        nvps.add(new BasicNameValuePair("teamname",tmpString));
	        nvps.add(new BasicNameValuePair("bpos",pos));
	        nvps.add(new BasicNameValuePair("bn",name));
	             try {
	                 UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps, "UTF-8");
	         httppost.setEntity(p_entity);
	                   HttpResponse response = (HttpResponse)client.execute(httppost);
	                   HttpEntity responseEntity = response.getEntity();
	                   InputStream instream = responseEntity.getContent();
	                   String back = this.convertStreamToString(instream);
	                   this.id=Integer.parseInt(back.replaceAll("\n", ""));
	                   }catch (Exception e) {
	                  
	                  }
	    }
	    /**
	     * Same form and reply handling as CreateBatters, with pnum and pn carrying the pitcher
	     * number and name.
	     */
	    public void CreatePitchers(String pnum,String name){
	        DefaultHttpClient client = new DefaultHttpClient();
	        HttpPost httppost = new HttpPost("http://"+destUrl+"CreatePitchers");
	        List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
	        nvps.add(new BasicNameValuePair("teamId",Integer.toString(this.id)));
	        String tmpString = et.getText().toString();
	        tmpString = tmpString.replaceAll("\n", "");
	        nvps.add(new BasicNameValuePair("teamname",tmpString));
	        nvps.add(new BasicNameValuePair("pnum",pnum));
	        nvps.add(new BasicNameValuePair("pn",name));
	             try {
	                 UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(nvps, "UTF-8");
	         httppost.setEntity(p_entity);
	                   HttpResponse response = (HttpResponse)client.execute(httppost);
	                   HttpEntity responseEntity = response.getEntity();
	                   InputStream instream = responseEntity.getContent();
	                   String back = this.convertStreamToString(instream);
	                   this.id=Integer.parseInt(back.replaceAll("\n", ""));
	                   }catch (Exception e) {
	                  
	                  }
	    }
	    public String convertStreamToString(InputStream is) {
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	        StringBuilder sb = new StringBuilder();
	 
	        String line = null;
	        try {
	            while ((line = reader.readLine()) != null) {
	                // Every line, the last included, gets a trailing "\n", so callers strip
	                // newlines before parsing.
	                sb.append(line + "\n");
	            }
	        } catch (IOException e) {
	            e.printStackTrace();
	        } finally {
	            try {
	                is.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }
	        return sb.toString();
	    }
	
}
