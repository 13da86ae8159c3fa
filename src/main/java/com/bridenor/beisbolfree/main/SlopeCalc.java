package com.bridenor.beisbolfree.main;

public class SlopeCalc {

	/**
	 * Tests whether (X,Y) is past the diagonal of box l,t,r,b. bltr picks the
	 * bottom-left-to-top-right diagonal. pastY compares Y with the line's Y at X, otherwise X with
	 * the line's X at Y. trajectory makes "past" mean less-than. For example, with
	 * l=0,t=0,r=100,b=50 and X=40: R=0.4 and cal=20, so current is 20, or 30 when bltr is set.
	 */
	public boolean CheckBallPastLine(BBLGame g,double X,double Y,boolean trajectory,boolean bltr,boolean pastY,double l,double t,double r,double b)
	{ 
	 	boolean val=false;
	 	double current;
	 	
	 	if (pastY)
	 	{
	  	// If r==l (or b==t below), the division happens in doubles and does not throw. The int
	  	// cast then gives 0 or an extreme value.
	  	double R=(1.0*(X-l)/(r-l));
	  	
	 		int cal=(int)((b-t)*R);
	 		
	 		if (bltr)
	 			current=(b-t)-cal+t;
	 		else
	 			current=cal+t;
	 		
	   if (trajectory)	{ if (Y < current){val=true;}}
	   	else			{ if (Y > current){val=true;}}
	 	}
	 	else
	   {
	 		double R=(1.0*(Y-t)/(b-t));
	 		int cal=(int)((r-l)*R);
	 		
	 	 	if (bltr)
	 			current=(r-l)-cal+l;
	 		else
	 			current=cal+l;
	 	 	
	    	if (trajectory)	{ if (X < current){val=true;}}
	    	else			{ if (X > current){val=true;}}
	   }
	  return val;
	}
	
	/**
	 * The offsets move the line toward the ball in both directions, so the ball counts as past
	 * Xoff/Yoff px early.
	 */
	public boolean CheckBallPastLine(BBLGame g,double X,double Y,boolean trajectory,boolean bltr,boolean pastY,double l,double t,double r,double b,double Xoff,double Yoff)
	{
		boolean val=false;
	 	double current;
	 	
	 	if (pastY)
	 	{
	  	double R=(1.0*(X-l)/(r-l));
	  	
	 		int cal=(int)((b-t)*R);
	 		
	 		if (bltr)
	 			current=(b-t)-cal+t;
	 		else
	 			current=cal+t;
	 		
	   if (trajectory)	{ if (Y < current+Yoff){val=true;}}
	   	else			{ if (Y > current-Yoff){val=true;}}
	 	}
	 	else
	   {
	 		double R=(1.0*(Y-t)/(b-t));
	 		int cal=(int)((r-l)*R);
	 		
	 	 	if (bltr)
	 			current=(r-l)-cal+l;
	 		else
	 			current=cal+l;
	 	 	
	    	if (trajectory)	{ if (X < current+Xoff){val=true;}}
	    	else			{ if (X > current-Xoff){val=true;}}
	   }
	  return val;
	}
	
	/**
	 * Splits speed between the axes in proportion to the box sides. For example, 300 x 100 at
	 * speed 20 gives q=0.25, so X=15 and Y=5. Truncation can make the sum fall short of speed. A
	 * square box takes the else branch with q=0.5.
	 */
	public void SetXYOnSlopeForThrow(BBLGame g,double l, double t, double r, double b,double speed)
	{
		//q is the shorter side's share of both sides combined
		//the longer side gets the rest of the speed
		
		boolean bigShare=true;
		double q;
		
		if ((r-l)>(b-t))
		{
			//X side is the longer one
			q=(1.0*(b-t)/((r-l)+(b-t)));
			bigShare=true;
		}
		else
		{
			q=(1.0*(r-l)/((b-t)+(r-l)));
			bigShare=false;
		}
		
		int Xdelta,Ydelta;

		if (bigShare)
		{Xdelta=(int)(speed*(1-q));Ydelta=(int)(speed*q);}
		else
		{Ydelta=(int)(speed*(1-q));Xdelta=(int)(speed*q);}
		
		g.Xrate=Xdelta;g.Yrate=Ydelta;
		g.bc.BuildXYThrowArray(g,g.Xrate,g.Xdir,g.Yrate);

	}
	
	public void SetXYOnSlope(BBLGame g,double l, double t, double r, double b,double speed)
	{
		//q is the shorter side's share of both sides combined
		//the longer side gets the rest of the speed
		
		boolean bigShare=true;
		double q;
		
		if ((r-l)>(b-t))
		{
			//X side is the longer one
			q=(1.0*(b-t)/((r-l)+(b-t)));
			bigShare=true;
		}
		else
		{
			q=(1.0*(r-l)/((b-t)+(r-l)));
			bigShare=false;
		}
		
		int Xdelta,Ydelta;

		if (bigShare)
		{Xdelta=(int)(speed*(1-q));Ydelta=(int)(speed*q);}
		else
		{Ydelta=(int)(speed*(1-q));Xdelta=(int)(speed*q);}
		
		g.Xrate=Xdelta;g.Yrate=Ydelta;
		g.bc.BuildXYArray(g,g.Xrate,g.Xdir,g.Yrate,g.gameWindX,g.gameWindY);

	}
	
	public void SetXYOnSlopeWithDirection(BBLGame g,int Xdir,int Ydir,double l, double t, double r, double b,double speed)
	{
		//q is the shorter side's share of both sides combined
		//the longer side gets the rest of the speed
		System.out.println("SetXYOnSlope l="+l+" t="+t+" r="+r+" b="+b);
		boolean bigShare=true;
		double q;
		
		if ((r-l)>(b-t))
		{
			//X side is the longer one
			q=(1.0*(b-t)/((r-l)+(b-t)));
			bigShare=true;
		}
		else
		{
			q=(1.0*(r-l)/((b-t)+(r-l)));
			bigShare=false;
		}
		
		int Xdelta,Ydelta;

		if (bigShare)
		{System.out.println("bigshare is X");Xdelta=(int)(speed*(1-q));Ydelta=(int)(speed*q);}
		else
		{Ydelta=(int)(speed*(1-q));Xdelta=(int)(speed*q);}

		g.Xrate=Xdelta;g.Yrate=Ydelta;
		g.Xdir=Xdir>0;g.Ydir=Ydir>0;
		g.bc.BuildXYArray(g,g.Xrate,g.Xdir,g.Yrate,g.gameWindX,g.gameWindY);

	}
	
	/**
	 * The result is truncated, so sides 3,4 give 5 but 1,1 gives 1.
	 */
	public int GetHypotenuseLength(int l, int t, int r, int b)
	  {//c^2=a^2+b^2
		double cSq=(double)(r-l)*(r-l)+(b-t)*(b-t);
	  	return (int)Math.sqrt(cSq);
	  }
	
}
