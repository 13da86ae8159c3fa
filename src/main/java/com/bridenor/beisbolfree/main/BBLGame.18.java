package com.bridenor.beisbolfree.main;

import com.bridenor.beisbolfree.Camera2D;
import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.GLGraphics;
import com.bridenor.beisbolfree.GLScreen;
import com.bridenor.beisbolfree.SpriteBatcher;

public class BBLGame extends GLGame {

	//Game screen; on resume it sets up graphics, assets, camera and batcher, then loads the game's screens and data.
	public class GameInstance extends GLScreen {
		GLGraphics glGraphics;
		  
		@Override
        public void resume() {
			glGraphics = null;
			// Re-fetched on every resume; the camera and batcher below are built from it, so it
			// must be set first.
			glGraphics = ((GLGame)game).getGLGraphics();
			// Assets are reloaded on each resume, before any of the screen loads below.
			Assets.load(((GLGame)game).am, ((GLGame)game));
			camera = new Camera2D(glGraphics, 1920, 1200);
			batcher = new SpriteBatcher(glGraphics, 200);
			LoadBatterScreen();
			LoadFieldScreen();
			LoadInningScreen();
			LoadTeams();
			LoadBG();
			LoadMatrix();
		}

        public void dispose() {
        	
        }

		public void pause() {
					
		}
	}
}
