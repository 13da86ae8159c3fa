/*
 * Measures runners and bases on the field screen. One method judges from a runner's coordinates
 * whether he is far enough along toward the next base. The other gives the straight-line distance
 * between two bases from FieldScreenLibrary's onBase tables, truncated to int.
 */
package com.bridenor.beisbolfree.main;

public class BaseCalculator {

	/* true when the runner has covered enough of the way to the next base */
	public boolean CloserToNextBase(BBLGame game, int manToAnalyze) {
		
		int manX1 = (int) (game.br[manToAnalyze].x);
		int manY1 = (int) (game.br[manToAnalyze].y);
		
		int atBaseX1 = FieldScreenLibrary.basesX[game.br[manToAnalyze].onBaseNumber];
		int atBaseY1 = FieldScreenLibrary.basesY[game.br[manToAnalyze].onBaseNumber];
					
		// onBaseNumber + 1 must be a valid index into basesX and basesY.
		int nextBaseX1 = FieldScreenLibrary.basesX[game.br[manToAnalyze].onBaseNumber + 1];
		int nextBaseY1 = FieldScreenLibrary.basesY[game.br[manToAnalyze].onBaseNumber + 1];
				
		int distanceToNextBase1 = (int) Math.sqrt(Math.abs(manX1-nextBaseX1)*Math.abs(manX1-nextBaseX1)
				+ Math.abs(manY1-nextBaseY1)*Math.abs(manY1-nextBaseY1));
		
		int distanceToLastBase1 = (int) Math.sqrt(Math.abs(manX1-atBaseX1)*Math.abs(manX1-atBaseX1)
				+ Math.abs(manY1-atBaseY1)*Math.abs(manY1-atBaseY1));
		
	   boolean b = false;
	   
	    // weightA is the share of the path still ahead: 30 to go and 70 covered gives .3, under
	    // .32, so true; if both distances are 0 it is NaN and the result is false.
	    double weightA = distanceToNextBase1 / (double) (distanceToLastBase1+distanceToNextBase1);
	   /* tagging */
	   if (weightA < .32d) {
		   b = true;
	   } else {
		   b = false;
	   }
	  	
	    return b;
	}
	
	public int DistanceBetweenBases(BBLGame game, int baseNumberTo, int baseNumberCurrent) {
		
		return (int) (Math.sqrt(Math.abs(FieldScreenLibrary.onBaseX[baseNumberTo]
				-FieldScreenLibrary.onBaseX[baseNumberCurrent])*Math.abs(FieldScreenLibrary.onBaseX[baseNumberTo]
				-FieldScreenLibrary.onBaseX[baseNumberCurrent])
				+Math.abs(FieldScreenLibrary.onBaseY[baseNumberTo]
				-FieldScreenLibrary.onBaseY[baseNumberCurrent])*Math.abs(FieldScreenLibrary.onBaseY[baseNumberTo]
				-FieldScreenLibrary.onBaseY[baseNumberCurrent]))
		);
		
	}
	
}
