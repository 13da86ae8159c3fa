/*
 * Shows a square standings table beside eight equal pages in a horizontal scroll view, and the
 * pages are changed by taps rather than drags. onCreate sizes the views and stores each page's
 * scroll offset in scrollToX. The touch listener then moves currentScroll by one and
 * smooth-scrolls to that offset.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

public class Season extends Activity{

	int SCREEN_HEIGHT;
	int SCREEN_WIDTH;
	public TableLayout tl;
	public LinearLayout[] rl=new LinearLayout[9];
	public HorizontalScrollView hsv ;
	public int standingsWidth;
	public int currentScroll=0;
	public int[] scrollToX=new int[8];
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
       		WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
       setContentView(R.layout.season);
       
       Display screen = ( (WindowManager)getSystemService(WINDOW_SERVICE) ).getDefaultDisplay();
       SCREEN_WIDTH = screen.getWidth();
       SCREEN_HEIGHT = screen.getHeight();   
       
       // The table side is 40% of the screen width, and each page fills the rest. An 800-pixel
       // screen gives a 320-pixel table and 480-pixel pages at offsets 0, 480, ..., 3360.
       standingsWidth=(int)(SCREEN_WIDTH*.4);
       LinearLayout.LayoutParams rowParams=new LinearLayout.LayoutParams(SCREEN_WIDTH-standingsWidth,standingsWidth);
       
        	hsv = (HorizontalScrollView) findViewById(R.id.hsv);
        	hsv.setOnTouchListener(hsvOTL);
        	
        	LinearLayout.LayoutParams sl = new LinearLayout.LayoutParams(standingsWidth,standingsWidth);
        	sl.setMargins(0, 0, 0, 0);
        	tl=(TableLayout)findViewById(R.id.tl1);
        	tl.setLayoutParams(sl);

        	rl[0]=(LinearLayout)findViewById(R.id.ll1);
        	rl[1]=(LinearLayout)findViewById(R.id.ll2);
        	rl[2]=(LinearLayout)findViewById(R.id.ll3);
        	rl[3]=(LinearLayout)findViewById(R.id.ll4);
        	rl[4]=(LinearLayout)findViewById(R.id.ll5);
        	rl[5]=(LinearLayout)findViewById(R.id.ll6);
        	rl[6]=(LinearLayout)findViewById(R.id.ll7);
        	rl[7]=(LinearLayout)findViewById(R.id.ll8);
        	
        	// Only indexes 0 to 7 of rl are filled, and all eight pages share the one rowParams
        	// object.
        	for (int x=0;x<8;x++)
        	{
        		int boundary=standingsWidth*(x+1);
        		scrollToX[x]=(SCREEN_WIDTH-standingsWidth)*x;
                rowParams.setMargins(0, 0, 0, 0);
            	rl[x].setLayoutParams(rowParams);
            	
        	}
       
	}
	
	View.OnTouchListener hsvOTL=new View.OnTouchListener()
	{
		@Override
		public boolean onTouch(View v, MotionEvent event) 
		{
			int eventaction = event.getAction(); 
			
			switch (eventaction ) 
			{ 
				case MotionEvent.ACTION_DOWN:
					
					int rXloc=(int)event.getX();
					//if x is > standingsWidth+(SCREEN_WIDTH-standingsWidth)/2 then we're scrolling to the right if not done
					//if x is > standingsWidth and below that then we're scrolling to the left if not first
					
					if (rXloc> (SCREEN_WIDTH-standingsWidth)/2+standingsWidth )
					{
						if (currentScroll<scrollToX.length-1)
						{
							currentScroll++;
							hsv.smoothScrollTo(scrollToX[currentScroll],0);
						}
					}
					else if (rXloc>standingsWidth)
					{
						if (currentScroll>0)
						{
							currentScroll--;
							hsv.smoothScrollTo(scrollToX[currentScroll],0);
						}
					}
					
			  break; 
	
			} 
			// Returning true for every event consumes drags as well, so only these taps change the
			// page.
			return true; 
		} 
	};
	
}
