/*
 * A SurfaceView that decodes the field bitmap once in its constructor and draws it at the public
 * x, y offset in onDraw. Its surface callbacks do nothing, so drawing depends only on onDraw being
 * invoked.
 */
package com.bridenor.beisbolfree;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class FieldView extends SurfaceView implements SurfaceHolder.Callback{
	
	public Bitmap bm;
	public SurfaceHolder sh;
	public int x,y;

	public FieldView(Context context) {
		
		super(context);
        getHolder().addCallback(this);
        sh = getHolder();
        
        setFocusable(true);

		BitmapFactory.Options options = new BitmapFactory.Options();
    	// BitmapFactory treats any value of 1 or less as 1, so the field bitmap is decoded without
    	// subsampling.
    	options.inSampleSize = 0;
		bm = BitmapFactory.decodeResource(
			this.getResources(),R.drawable.field, options);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}

	public void surfaceCreated(SurfaceHolder holder) {
		
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}
	/**
	 * A new Paint is made on each call; x and y are read as they are at draw time.
	 */
	public void onDraw(Canvas canvas) {
		
		Paint p=new Paint();
	      
		System.out.println("FieldView x and y = " + x + " " + y);
		canvas.drawBitmap(bm, x, y, p);		

	}
}
