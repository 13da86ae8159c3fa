package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLScreen;

public class BBLGame extends GLGame {
	
    /**
     * Screen holding the bitmap text helpers. They all overwrite the shared fields startAt, nstr
     * and textEnd, so read textEnd right after the call whose width is needed, before any other
     * text is drawn.
     */
    public class GameInstance extends GLScreen {
        
        public void ShowInningText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	// Each glyph takes width+2. Right align ends the string 800 past the start. Example:
        	// start 0, width 20, "ABC" gives 800-66=734, with glyphs at 734, 756 and 778. Centred
        	// with start 400 it gives 400-33=367.
        	if(alignmentID<0) {//right align
        		startAt=prescribedStartPosition+800-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;    
        	}else {//centered
        		startAt=prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	// Codes from StringToInt: 0-25 letters, 26 space, 27-36 digits, 37-48 symbols.
        	// Negatives and unmatched codes draw nothing but still take a slot, since x comes from
        	// i. Alignment width uses inputStr.length() while positions use nstr indices, so both
        	// must count the same glyphs.
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		// A failing glyph, such as an index outside a sprite array, is printed and
        		// skipped. Later glyphs still draw, but textEnd is not advanced for the failed
        		// one.
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					// drawSprite reads oo right after toCart, so each glyph's toCart call
        					// has to stay directly before its own draw. toCart is given the
        					// 800x480 frame size.
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26) { //26 is a blank space
        					
        				} else if(nstr[i]<37) { //27-36 are the numbers
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					// Digit codes start at 27, so code 27 reads num[0] and 36 reads
        					// num[9].
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){
        					
        				}else if(nstr[i]==47){
        					
        				}else if(nstr[i]==48) { //48 is the :             
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Assets.colon);
        				}
        			}   			
        			// textEnd is the width from startAt to the end of this glyph's slot, not an
        			// absolute x. For example, 5 glyphs of width 20 give 110. An empty string
        			// leaves it as the previous call set it.
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        }
        
        /**
         * Same layout and codes as ShowInningText, but it draws from the M-prefixed sprites, and
         * code 43 draws Mblank instead of nothing.
         */
        public void ShowInningTextMatrix(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition,int alignmentID){
        	if(alignmentID<0) {//right align
        		startAt=prescribedStartPosition+800-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;    
        	}else{//centered
        		startAt=prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,MText[nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					// Same offset as the Assets.num lookup: code 27 reads MNum[0].
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,MNum[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mhyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mat);
        				}else if(nstr[i]==39){ //39 is the . spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mdot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mpercent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mquestionmark);
        				}else if(nstr[i]==43){ //43 is the blank spot
        					// Only this method gives code 43 a sprite.
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mblank);
        				}else if(nstr[i]==44){ //44 is the ! spot
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mexclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mdollar);
        				}else if(nstr[i]==46){
        					
        				}else if(nstr[i]==47){
        					
        				}else if(nstr[i]==48) { //48 is the :   
        					toCart(startAt+(i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,800,480);
        					batcher.drawSprite(oo[0],oo[1],prescribedSpriteWidth,prescribedSpriteWidth,Mcolon);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        		
        	}
        	
        }
        
        /**
         * Draws straight at the given coordinates, with no toCart. Only a nonzero alignmentID sets
         * startAt, so 0 reuses whatever startAt the previous call left. Codes 46 and 47 draw the
         * inning arrows here; 41, 43, 48 and above draw nothing.
         */
        public void ShowFieldText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;
        	}else if(alignmentID<0){//right align
        		// The right edge is measured from camera.position.x. Example: camera x 400, offset
        		// 0, width 16, "12" gives 400+395-2*18=759.
        		startAt=camera.position.x+395+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
      
        /**
         * Same placement as ShowFieldText, so alignmentID 0 also reuses the old startAt, with a
         * blacktext backdrop behind each glyph.
         */
        public void ShowFieldTextBlackBG(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition, int alignmentID){
        	if(alignmentID>0) {//left align
        		startAt=prescribedStartPosition;
        	}else if(alignmentID<0) {//right align
        		startAt=camera.position.x+395+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		// The backdrop is queued before the glyph so the glyph covers it, shifted 3 right
        		// and 3 down. It sits outside the try, and it is drawn for every code except 26
        		// and negatives, including codes such as 41, 43, 48 and above that get no glyph.
        		if(nstr[i]!=26 && nstr[i]>-1){
        			batcher.drawSprite((startAt + (i*(prescribedSpriteWidth+2)))+3,arrayYPosition-3,prescribedSpriteWidth,prescribedSpriteWidth,Assets.blacktext);
        		}
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite((startAt+i*(prescribedSpriteWidth+2)),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
        
        /**
         * Placement is relative to bgAdjustX rather than the camera. There is no code 48 branch
         * here, so that code draws nothing.
         */
        public void ShowMenuText(String inputStr,float prescribedSpriteWidth,float prescribedStartPosition,float arrayYPosition,int alignmentID){
        	if(alignmentID<0) {		//align right
                startAt=bgAdjustX+315+prescribedStartPosition-(inputStr.length()*(prescribedSpriteWidth+2));
        	}else if(alignmentID>0) {
        		// Left align subtracts bgAdjustX while right align adds it, so the two edges move
        		// in opposite directions as bgAdjustX changes. Example: bgAdjustX 10, start 0
        		// gives -308.
        		startAt=prescribedStartPosition+(-298)-bgAdjustX;
        	}else {
        		// 760/30 is integer division and adds 25, not 25.33. The rest centres the string
        		// on that point. Example: start 100, width 18, "OK" gives 100+25-40/2=105.
        		startAt=prescribedStartPosition+760/30-(inputStr.length()*(prescribedSpriteWidth+2))/2;
        	}
        	nstr=StringToInt(inputStr);
        	for(int i=0;i<nstr.length;i++) {
        		try {
        			if(nstr[i]>-1) {
        				if(nstr[i]<26) { //0-25 are the letters
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.text[0][nstr[i]]);
        				}else if(nstr[i]==26){ //26 is a blank space
        					
        				}else if(nstr[i]<37) { //27-36 are the numbers
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.num[nstr[i]-27]);
        				}else if(nstr[i]==37){ //37 is the hyphen spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.hyphen);
        				}else if(nstr[i]==38){ //38 is the @ spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.at);
        				}else if(nstr[i]==39){ //39 is the . spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dot);
        				}else if(nstr[i]==40){ //40 is the % spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.percent);
        				}else if(nstr[i]==41){
        					
        				}else if(nstr[i]==42){ //42 is the ? spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.questionmark);
        				}else if(nstr[i]==43){
        					 
        				}else if(nstr[i]==44){ //44 is the ! spot
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.exclamation);
        				}else if(nstr[i]==45){ //45 is the $ spot 
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.dollar);
        				}else if(nstr[i]==46){ //46 is the top arrow
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningTopArrow);
        				}else if(nstr[i]==47){ //47 is the bottom arrow
        					batcher.drawSprite(((i*(prescribedSpriteWidth+2)) + startAt),arrayYPosition,prescribedSpriteWidth,prescribedSpriteWidth,Assets.inningBottomArrow);
        				}  			
        			}   			
        			textEnd=((prescribedSpriteWidth+2)*(i+1));
        		}catch(Exception e) {e.printStackTrace();}
        	}
        	
        }
        
    }
}
