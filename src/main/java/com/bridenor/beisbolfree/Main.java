/*
 * Routes the app from a Menu activity to either an Inning activity or exit. onCreate starts Menu
 * for a result, and onActivityResult reads the returned "type" to choose a new game with the
 * chosen teams, an Inning started with type 1, closing, or showing Menu again.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Main extends Activity{
    
	 public void onCreate(Bundle savedInstanceState) {
	    
	    super.onCreate(savedInstanceState);

	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    
	    Intent it = new Intent(this,Menu.class);
	    
	    startActivityForResult(it,0);

	  }
	 
	  /**
	   * requestCode and resultCode are not checked; only the returned extras decide the route.
	   */
	  public void onActivityResult(int requestCode, int resultCode, Intent data) {
		 
	      Bundle b;
	      int type;
	      Bundle extras;
	      Intent it;
	      
	      try{
	    	 // A null data or null extras throws here and falls through to type 2, which closes; a
	    	 // bundle with no "type" key gives getInt's default of 0, a new game.
	    	 b = data.getExtras();
	    	 type = b.getInt("type");
	    	 System.out.println("Main return type = " + type);
	      }
	      catch(Exception e){
	    	 b =  new Bundle();
	    	 type = 2;
	      }
	      
          switch(type){
          // Copies the team choices from the Menu result into the Inning extras, then finishes so
          // Main leaves the back stack.
          case 0://start new game
        	  it = new Intent(this, Inning.class);
        	  extras = new Bundle();
        	  extras.putInt("type", 0);
        	  extras.putInt("humanTeam", b.getInt("humanTeam"));
        	  extras.putInt("cpuTeam", b.getInt("cpuTeam"));
        	  extras.putString("homeTeamName", b.getString("homeTeamName"));
        	  extras.putString("awayTeamName", b.getString("awayTeamName"));
        	  it.putExtras(extras);
        	  startActivity(it);

        	  finish();  
        	  break;
          case 1:
        	  
      	      // Only "type" = 1 is passed, with no team data.
      	      it = new Intent(this, Inning.class);
      	      extras = new Bundle();
      	      extras.putInt("type", 1);
      	      it.putExtras(extras);
      	      startActivity(it);
      	      
      	      finish();
      	  
        	  break;
          case 2://close
        	  System.out.println("Close this bitch");
              finish();  
        	  break;
          // Starts Menu for a result again, so its reply comes back to this method; case 4 does
          // the same, and any other type does nothing.
          case 3://relaunch menu
        	  it = new Intent(this, Menu.class);
        	  startActivityForResult(it,0);
        	  break;
          case 4://relaunch menu
        	  it = new Intent(this, Menu.class);
        	  startActivityForResult(it,0);     	  
        	  
          }

	  }
	  
	  public void onDestroy() {
	    super.onDestroy();
	    System.out.println("Mains ondestroy is called");
	    finish();
		  
	  }
	  
	  public void SendClosePacket(){
		  
		  return;
	  }

	
}
