/*
 * Holds one runner's position and drawing flags as public mutable fields; the constructor sets all
 * of them except bx and by, which start at 0.0.
 */
package com.bridenor.beisbolfree.main;

public class BRunner {
      
      public double x, y, bx, by;
      
      public boolean rotate, moving, draw;
      
      public int pic, img;
      
      public boolean sliding;
      
      
     public BRunner (double x, double y, boolean draw, int pic, boolean rotate, boolean moving, int img, boolean sliding) {
          this.x = x;
          this.y = y;
          
          this.draw = draw;
          this.pic = pic;
          
          this.rotate = rotate;
          this.moving = moving;
          
          this.img = img;
          
          this.sliding = sliding;
          
     }
}
