/*
 * Computes straight-line distances between a runner and the base coordinates kept in the game's
 * field layout, to tell whether the runner is nearer the base ahead or the one behind, and how far
 * apart two bases are.
 */
package com.bridenor.beisbolfree;

public class BaseCalculator {
	
	
	public boolean CloserToNextBase(Game g, int runner) {
		boolean closer = false;
		int x = g.dp[g.pa.activeMan].x;
		int y = g.dp[g.pa.activeMan].y;
		int runnersCurrentX = g.br[runner].x;
		int runnersCurrentY = g.br[runner].y;
		int fromBaseX = g.fsli.basesX[g.br[runner].onBaseNumber];
		int fromBaseY = g.fsli.basesY[g.br[runner].onBaseNumber];
		// The bases arrays need an entry at onBaseNumber+1.
		int toBaseX = g.fsli.basesX[g.br[runner].onBaseNumber+1];
		int toBaseY = g.fsli.basesY[g.br[runner].onBaseNumber+1];
		// Both distances are cut to whole numbers, so a near tie (7.9 and 7.2 both become 7)
		// returns false.
		int totalTo = (int) Math.sqrt(Math.abs(runnersCurrentX-toBaseX)*Math.abs(runnersCurrentX-toBaseX) + Math.abs(runnersCurrentY-toBaseY)*Math.abs(runnersCurrentY-toBaseY));
		int totalBack = (int) Math.sqrt(Math.abs(runnersCurrentX-fromBaseX)*Math.abs(runnersCurrentX-fromBaseX) + Math.abs(runnersCurrentY-fromBaseY)*Math.abs(runnersCurrentY-fromBaseY));
		if(totalTo < totalBack)
			closer = true;
		return closer;
	}
	
	
	public int DistanceBetweenBases(Game g, int fromBase, int toBase) {
		// Uses the baseRunTo coordinates, not basesX/basesY; points 30 apart in x and 40 in y give
		// 50.
		int hypot = (int) Math.sqrt(Math.abs(g.fsli.baseRunToX[fromBase]-g.fsli.baseRunToX[toBase])*Math.abs(g.fsli.baseRunToX[fromBase]-g.fsli.baseRunToX[toBase])+Math.abs(g.fsli.baseRunToY[fromBase]-g.fsli.baseRunToY[toBase])*Math.abs(g.fsli.baseRunToY[fromBase]-g.fsli.baseRunToY[toBase]));
		return hypot;
	}
}
