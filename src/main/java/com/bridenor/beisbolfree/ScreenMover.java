/*
 * Keeps the view over a 1910 by 1200 pixel field by scrolling g.rl and tracking its top-left
 * corner in g.topleftX and g.topleftY. ThrowScreenScroll, HitScreenScroll and
 * HitScreenScrollDivide step by whole move rates once the ball leaves a band around screen centre.
 * HitScreenScrollX, HitScreenScrollY and HitWallScreenScroll move the ball and the view together
 * one pixel at a time, and fractional carries pace the slower axis. Each method first zeroes
 * g.scrollByX and g.scrollByY, so they hold only the current call's step.
 */
package com.bridenor.beisbolfree;

public class ScreenMover {

	/**
	 * Fractional carries for the one-pixel methods. All three methods share them and this class
	 * never resets them, so a leftover fraction passes from one method into the next.
	 */
	double remainderHolderY=0.0;
	double remainderHolderX=0.0;
	
	//the field is 1910 pixels wide and 1200 pixels high
	public void ThrowScreenScroll(Game g)
	{
		
		g.scrollByX=0;
		g.scrollByY=0;
		
		// An axis may scroll only if a full step in its travel direction keeps the view inside the
		// field. Going up, topleftY minus the rate must stay at least 0; going down, the bottom
		// edge plus the rate must stay at most 1200.
		if ( (!g.Ydir & (g.topleftY-g.ba.YMoveRate >= 0)) | (g.Ydir & g.topleftY+g.SCREEN_HEIGHT+g.ba.YMoveRate <= 1200) )
		{
			// The 25-pixel margins leave a dead band, so the view follows only once the ball is
			// past centre in its travel direction. With SCREEN_HEIGHT 480 and topleftY 300 the
			// band runs from 515 to 565: a ball at 570 moving down scrolls, one at 540 does not.
			if ( !g.Ydir & (g.ballY < g.topleftY+g.SCREEN_HEIGHT/2-25) )
				{g.scrollByY=g.ba.YMoveRate - g.ba.YMoveRate*2;
				  g.topleftY=g.topleftY - g.ba.YMoveRate;
				}
			else
			if ( g.Ydir & g.ballY > g.topleftY+g.SCREEN_HEIGHT/2+25 )
				{g.scrollByY=g.ba.YMoveRate;
				  g.topleftY=g.topleftY + g.ba.YMoveRate;}	
		}
		
		if ( (!g.Xdir & (g.topleftX-g.ba.XMoveRate >= 0)) |  (g.Xdir & g.topleftX+g.SCREEN_WIDTH+g.ba.XMoveRate<= 1910 )  )
		{
			if ( g.Xdir & g.ballX > g.topleftX+g.SCREEN_WIDTH/2+25 )
				{g.scrollByX=g.ba.XMoveRate;
				  g.topleftX=g.topleftX + g.ba.XMoveRate;}
			else
			if ( !g.Xdir & g.ballX < g.topleftX+g.SCREEN_WIDTH/2-25 )
				{g.scrollByX=g.ba.XMoveRate - g.ba.XMoveRate*2;
				  g.topleftX=g.topleftX - g.ba.XMoveRate;}
		}
		
		g.rl.scrollBy(g.scrollByX,g.scrollByY);
	
	}
	
	/**
	 * Follows the same rule as ThrowScreenScroll, but each step and each topleft change is the
	 * move rate divided by g.fm.fieldMoverDivider.
	 */
	public void HitScreenScrollDivide(Game g)
	{
		
		g.scrollByX=0;
		g.scrollByY=0;
		
		if ( (!g.Ydir & ( g.topleftY-g.ba.YMoveRate >= 0)) | (g.Ydir & g.topleftY+g.SCREEN_HEIGHT+g.ba.YMoveRate <= 1200) )
		{
			if ( !g.Ydir & (g.ballY < g.topleftY+g.SCREEN_HEIGHT/2-25) )
				{g.scrollByY=(g.ba.YMoveRate - g.ba.YMoveRate*2)/g.fm.fieldMoverDivider;
				  g.topleftY=g.topleftY - g.ba.YMoveRate/g.fm.fieldMoverDivider;
				}
			else
			if ( g.Ydir & g.ballY > g.topleftY+g.SCREEN_HEIGHT/2+25 )
				{g.scrollByY=g.ba.YMoveRate/g.fm.fieldMoverDivider;
				  g.topleftY=g.topleftY + g.ba.YMoveRate/g.fm.fieldMoverDivider;}	
		}

		if ( (!g.Xdir & (g.topleftX-g.ba.XMoveRate >= 0)) |  (g.Xdir & g.topleftX+g.SCREEN_WIDTH+(g.ba.XMoveRate/g.fm.fieldMoverDivider)<= 1910 )  )
		{
			if ( g.Xdir & g.ballX > g.topleftX+g.SCREEN_WIDTH/2+25 )
				{g.scrollByX=g.ba.XMoveRate/g.fm.fieldMoverDivider;
				  g.topleftX=g.topleftX + g.ba.XMoveRate/g.fm.fieldMoverDivider;}
			else
			if ( !g.Xdir & g.ballX < g.topleftX+g.SCREEN_WIDTH/2-25 )
				{g.scrollByX=(g.ba.XMoveRate - g.ba.XMoveRate*2)/g.fm.fieldMoverDivider;
				  g.topleftX=g.topleftX - g.ba.XMoveRate/g.fm.fieldMoverDivider;}
		}
		
		g.rl.scrollBy(g.scrollByX,g.scrollByY);
	
	}
	
	/**
	 * Y is the main axis here, moving ball and view one pixel on every call. X moves only when
	 * remainderHolderX passes 1, so it averages g.ba.smallerMoveRate pixels per call.
	 */
	public void HitScreenScrollY(Game g)
	{

		g.scrollByX=0;
		g.scrollByY=0;
		
		boolean goX=false;
		
		if ( g.Ydir )
			{g.scrollByY=1;
			 g.topleftY=g.topleftY+1;
			 g.ballY=g.ballY+1;}
		else
			{g.scrollByY=-1;
			 g.topleftY=g.topleftY-1;
			 g.ballY=g.ballY-1;}
		
		// At a field edge the view step is undone and scrollByY is zeroed. ballY keeps its pixel,
		// so the ball goes on crossing a screen that has stopped.
		if ( (!g.Ydir & (g.topleftY < 0)) )
		{g.scrollByY=0;
		 g.topleftY=g.topleftY+1;}
		else
		if ( g.Ydir & (g.topleftY + g.SCREEN_HEIGHT > 1200) )
		{g.scrollByY=0;
		 g.topleftY=g.topleftY-1;}
		
		remainderHolderX=remainderHolderX+g.ba.smallerMoveRate;
		// The test is strictly greater than 1. A rate of 0.4 gives 0.4, 0.8, 1.2, so X steps on
		// the third call and keeps 0.2. A rate of 0.5 reaches exactly 1.0 on call two and steps
		// only on call three.
		if (remainderHolderX>1)
			{goX=true;remainderHolderX = remainderHolderX - 1.0;}
		
		if (goX)
		{
		if ( g.Xdir )
			{g.scrollByX=1;
			 g.topleftX=g.topleftX+1;
			 g.ballX=g.ballX+1;}
		else
			{g.scrollByX=-1;
			 g.topleftX=g.topleftX-1;
			 g.ballX=g.ballX-1;}
		
		if ( (!g.Xdir & (g.topleftX < 0)) )
			{g.scrollByX=0;
				g.topleftX=g.topleftX+1;}
			else
			if ( g.Xdir & (g.topleftX + g.SCREEN_WIDTH > 1910) )
			{g.scrollByX=0;
			g.topleftX=g.topleftX-1;}	
		}
		
		MoveStuff(g);
	
	}
	
	/**
	 * Call this after the tick's scroll and ball coordinates are final. The ball is drawn g.ballZ
	 * pixels off its ground position, and the shadow sits 3 pixels below ballY. Both use the
	 * layout entry picked by g.ballZdivider.
	 */
	public void MoveStuff(Game g)
	{
		
		g.rl.scrollBy(g.scrollByX,g.scrollByY);
		g.ballL[g.ballZdivider].setMargins(g.ballX, g.ballY+g.ballZ, 0, 0);
		g.ball.setLayoutParams(g.ballL[g.ballZdivider]);
		
		g.ballsL[g.ballZdivider].setMargins(g.ballX, g.ballY+3, 0,0);
		g.ballshadow.setLayoutParams(g.ballsL[g.ballZdivider]);
		
	}	
	
	/**
	 * Mirrors HitScreenScrollY, with X as the every-call axis and remainderHolderY pacing Y.
	 */
	public void HitScreenScrollX(Game g)
	{

		g.scrollByX=0;
		g.scrollByY=0;
		
		boolean goY=false;
		
		if ( g.Xdir )
			{g.scrollByX=1;
			 g.topleftX=g.topleftX+1;
			 g.ballX=g.ballX+1;}
		else
			{g.scrollByX=-1;
			 g.topleftX=g.topleftX-1;
			 g.ballX=g.ballX-1;}
		
		if ( (!g.Xdir & (g.topleftX < 0)) )
		{g.scrollByX=0;
		 g.topleftX=g.topleftX+1;}
		else
		if ( g.Xdir & (g.topleftX + g.SCREEN_WIDTH > 1910) )
		{g.scrollByX=0;
		 g.topleftX=g.topleftX-1;}
			
		remainderHolderY=remainderHolderY+g.ba.smallerMoveRate;
		if (remainderHolderY>1)
		{goY=true;remainderHolderY=remainderHolderY-1;}
		
		if (goY)
		{
		if ( g.Ydir )
			{g.scrollByY=1;
			 g.topleftY=g.topleftY+1;
			 g.ballY=g.ballY+1;}
		else
			{g.scrollByY=-1;
			 g.topleftY=g.topleftY-1;
			 g.ballY=g.ballY-1;}
		
		if ( (!g.Ydir & (g.topleftY < 0)) )
			{g.scrollByY=0;
				g.topleftY=g.topleftY+1;}
			else
			if ( g.Ydir & (g.topleftY + g.SCREEN_HEIGHT > 1200) )
			{g.scrollByY=0;
			g.topleftY=g.topleftY-1;}	
		}
		
		MoveStuff(g);
	
	}
	
	/**
	 * Both axes are paced by the carries, at g.ba.hitWallXRate and g.ba.hitWallYRate, so either
	 * axis can skip a call.
	 */
	public void HitWallScreenScroll(Game g)
	{
		
		g.scrollByX=0;
		g.scrollByY=0;
		
		boolean goX=false;
		remainderHolderX=remainderHolderX+g.ba.hitWallXRate;
		if (remainderHolderX>1)
			{goX=true;remainderHolderX = remainderHolderX - 1.0;}
		
		if (goX)
		{
		if ( g.Xdir )
			{g.scrollByX=1;
			 g.topleftX=g.topleftX+1;
			 g.ballX=g.ballX+1;}
		else
			{g.scrollByX=-1;
			 g.topleftX=g.topleftX-1;
			 g.ballX=g.ballX-1;}
		if ( (!g.Xdir & (g.topleftX < 0)) )
			{g.scrollByX=0;
				g.topleftX=g.topleftX+1;}
			else
			if ( g.Xdir & (g.topleftX + g.SCREEN_WIDTH > 1910) )
			{g.scrollByX=0;
			g.topleftX=g.topleftX-1;}	
		}
		
		boolean goY=false;
		remainderHolderY=remainderHolderY+g.ba.hitWallYRate;
		if (remainderHolderY>1)
			{goY=true;remainderHolderY = remainderHolderY - 1.0;}
		
		if (goY)
		{
		if ( g.Ydir )
			{g.scrollByY=1;
			 g.topleftY=g.topleftY+1;
			 g.ballY=g.ballY+1;}
		else
			{g.scrollByY=-1;
			 g.topleftY=g.topleftY-1;
			 g.ballY=g.ballY-1;}
		
		if ( (!g.Ydir & (g.topleftY < 0)) )
			{g.scrollByY=0;
				g.topleftY=g.topleftY+1;}
			else
			if ( g.Ydir & (g.topleftY + g.SCREEN_HEIGHT > 1200) )
			{g.scrollByY=0;
			g.topleftY=g.topleftY-1;}	
		}
		
	
		MoveStuff(g);
		
	}
	
	public void HitScreenScroll(Game g)
	{
		
		g.scrollByX=0;
		g.scrollByY=0;
		
		if ( (!g.Ydir & ( g.topleftY-g.ba.YMoveRate >= 0)) | (g.Ydir & g.topleftY+g.SCREEN_HEIGHT+g.ba.YMoveRate <= 1200) )
		{
		if ( !g.Ydir & (g.ballY < g.topleftY+g.SCREEN_HEIGHT/2-25) )
			{g.scrollByY=g.ba.YMoveRate - g.ba.YMoveRate*2;
			  g.topleftY=g.topleftY - g.ba.YMoveRate;
			}
		else
		if ( g.Ydir & g.ballY > g.topleftY+g.SCREEN_HEIGHT/2+25 )
			{g.scrollByY=g.ba.YMoveRate;
			  g.topleftY=g.topleftY + g.ba.YMoveRate;}	
		}
		if ( (!g.Xdir & (g.topleftX-g.ba.XMoveRate >= 0)) |  (g.Xdir & g.topleftX+g.SCREEN_WIDTH+g.ba.XMoveRate<= 1910 )  )
		{
		if ( g.Xdir & g.ballX > g.topleftX+g.SCREEN_WIDTH/2+25 )
			{g.scrollByX=g.ba.XMoveRate;
			  g.topleftX=g.topleftX + g.ba.XMoveRate;}
		else
		if ( !g.Xdir & g.ballX < g.topleftX+g.SCREEN_WIDTH/2-25 )
			{g.scrollByX=g.ba.XMoveRate - g.ba.XMoveRate*2;
			  g.topleftX=g.topleftX - g.ba.XMoveRate;}
		
		}

		g.rl.scrollBy(g.scrollByX,g.scrollByY);
	
	}
	
	/**
	 * Jumps to the stored home position without updating topleftX or topleftY.
	 */
	public void ScrollToInfield(Game g)
	{g.rl.scrollTo(g.scrollXHome,g.scrollYHome);}
	
}
