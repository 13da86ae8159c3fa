/*
 * Plays an intro animation, then opens Menu. The front image fades in; at the end of the fade aaal
 * reveals design and designr and starts their scale animations. When sar ends, saal calls Close,
 * which waits two seconds, starts Menu and finishes this activity. Timings are shorter when a
 * saved teamInfo file exists.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class SplashScreen extends Activity {
	
	public ImageView front,design,designc,designr,designcr;
	public int SCREEN_WIDTH,SCREEN_HEIGHT;
	public TranslateAnimation ta=new TranslateAnimation(0, 0, 0, -27);
	/**
	 * The arguments are fromX, toX, fromY, toY and two self-relative pivots, and the width never
	 * changes. sa grows its image vertically from the bottom edge (pivot Y 1), and sar grows from
	 * the top edge (pivot Y 0).
	 */
	public ScaleAnimation sa=new ScaleAnimation(1,1,0,1,1,0,1,1);
	public ScaleAnimation sar=new ScaleAnimation(1,1,0,1,1,0,1,0);
	public AlphaAnimation aa=new AlphaAnimation(0, 1);
	
	/**
	 * Returns true only when openFileInput opens "teamInfo". A missing file throws, its stack
	 * trace is printed and the result stays false.
	 */
	public boolean CheckForTeam()
	{boolean isFile=false;
	  	try 
		  {
		  	FileInputStream fIn = openFileInput("teamInfo");
		  	InputStreamReader isr = new InputStreamReader(fIn);
		  	isFile=true;}
		  catch(IOException ioe) 
		  {ioe.printStackTrace();}
		return isFile;}
	
	Animation.AnimationListener aaal = new Animation.AnimationListener() 
    { 
         public void onAnimationEnd(Animation animation) {design.startAnimation(sa);designr.startAnimation(sar); design.setVisibility(View.VISIBLE);designr.setVisibility(View.VISIBLE); }
         public void onAnimationRepeat(Animation animation) {}
         public void onAnimationStart(Animation animation) {}
        };
        
        Animation.AnimationListener saal = new Animation.AnimationListener() 
        { 
             public void onAnimationEnd(Animation animation) {Close();}
             public void onAnimationRepeat(Animation animation) {}
             public void onAnimationStart(Animation animation) {}
            };
		
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.splash);
         
        Display screen = ( (WindowManager)getSystemService(WINDOW_SERVICE) ).getDefaultDisplay();
        SCREEN_WIDTH = screen.getWidth();
        SCREEN_HEIGHT = screen.getHeight();   
        
        RelativeLayout.LayoutParams designL=new RelativeLayout.LayoutParams( 280, 35);
        RelativeLayout.LayoutParams designrL=new RelativeLayout.LayoutParams( 280, 35);
        RelativeLayout.LayoutParams designcL=new RelativeLayout.LayoutParams( 280, 35);
        RelativeLayout.LayoutParams designcrL=new RelativeLayout.LayoutParams( 280, 35);
        
        // Both 280 by 35 images sit just below screen centre, 30 pixels apart. An 800 by 480
        // screen puts design at (264, 250) and designr at (258, 280).
        designL.setMargins(SCREEN_WIDTH/2-136, SCREEN_HEIGHT/2+10, 0, 0);
        designrL.setMargins(SCREEN_WIDTH/2-142, SCREEN_HEIGHT/2+40, 0, 0);
        
        // With a saved team every animation lasts 800 ms; otherwise the fade takes 3000 ms and the
        // scales 2000 ms.
        if (CheckForTeam())
        {
        	aa.setDuration(800);
    		aa.setAnimationListener(aaal);
    		sar.setDuration(800);
    		sa.setDuration(800);
        }
        else
        {
        	aa.setDuration(3000);
    		aa.setAnimationListener(aaal);
    		sar.setDuration(2000);
    		sa.setDuration(2000);
        }
    	// Only sar carries the closing listener, so the move to Menu waits for the top-pivot scale
    	// to end.
    	sar.setAnimationListener(saal);
        front=(ImageView)findViewById(R.id.front);
        // The fade starts before design and designr are looked up. This works because aaal reads
        // them only when the fade ends, after onCreate has returned.
        front.startAnimation(aa);
        
        design=(ImageView)findViewById(R.id.design);
        designr=(ImageView)findViewById(R.id.designr);
        design.setLayoutParams(designL);
        design.setVisibility(View.INVISIBLE);
        designr.setLayoutParams(designrL);
        designr.setVisibility(View.INVISIBLE);

	}

	public void Close()
	{
		try 
		{
			// Pauses two seconds on the thread that delivered the animation end. An interrupt is
			// swallowed, and the move to Menu goes ahead anyway.
			Thread.sleep(2000);
		}
			catch (Exception e) {}
			
		Intent in=new Intent(this,Menu.class);
		startActivity(in);
		finish();	
		
	}
	
	public void onDestroy()
	{
		super.onDestroy();
		System.out.println("Destroying splash");
		System.runFinalization();
	}
	
}
