/*
 * Captures the framebuffer into a Pixmap and writes it as a numbered PNG frame under external
 * storage. prepare reads the pixels and must run where the GL context is current, while run only
 * encodes and writes the file, so it can run on another thread. prepare has to come before each
 * run, because saveScreenshot disposes the pixmap it writes. The static counter names frames in
 * sequence and is shared by all instances.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools;

import static com.badlogic.gdx.graphics.GL20.GL_PACK_ALIGNMENT;
import static com.badlogic.gdx.graphics.GL20.GL_RGBA;
import static com.badlogic.gdx.graphics.GL20.GL_UNSIGNED_BYTE;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Filter;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.PixmapIO;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;

import java.nio.ByteBuffer;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ScreenShot implements Runnable {
	private Pixmap pixmap;
	public static int fileCounter = 2;
	private static boolean savingEnded;
	
	public static boolean isSavingEnded(){
		return savingEnded;
	}
	/**
	 * Returns the number the next frame would have used and restarts numbering, so the next file
	 * written is shot_000000.png.
	 */
	public static int resetFramesCounter(){
		int tmp = fileCounter;
		fileCounter = 0;
		return tmp;
	}
	@Override
	protected void finalize () throws Throwable {
	    super.finalize();
	    savingEnded = true;
	  
	  
	}
	
	public void getScreenshot(int x, int y, int w, int h, boolean flipY) {

		  // Alignment 1 keeps rows tightly packed, which matches the Pixmap's RGBA8888 layout of
		  // four bytes per pixel.
		  Gdx.gl.glPixelStorei(GL_PACK_ALIGNMENT, 1);
		  pixmap = new Pixmap(w, h, Format.RGBA8888);
		  ByteBuffer pixels = pixmap.getPixels(); //intend write pixels to this buffer to native memory
		  Gdx.gl.glReadPixels(x, y, w, h, GL_RGBA, GL_UNSIGNED_BYTE, pixels);        
		  pixmap.setFilter(Filter.BiLinear);
		  
	}
	
	
	public void prepare(){

		getScreenshot(0,0,360,640,true);
		
	}

	@Override
	public void run() {
			saveScreenshot();
	}
	
	public void saveScreenshot(){
		
			try {

				Gdx.app.log("check saving: "," saving Screenshot");

            	  // With the counter at 2 this writes shot_000002.png, and the post-increment
            	  // leaves 3 for the next frame.
            	  FileHandle screen = Gdx.files.external( "/DiamondDotToDot/frames/shot_" + String.format(Locale.US,"%06d",fileCounter++)+ ".png");
	  			  PixmapIO.writePNG(screen,pixmap);
	 
	      	   } catch (Exception e) {         
	                      
	      	 		Gdx.app.log("check saving: "," false");	

	      		   EventBus.getDefault().post(new EventException(e));
	      		   
	      	   } finally {
				  // The Pixmap is freed whether the write succeeded or failed.
				  pixmap.dispose();
	      	   } 
			  
	  }
	
	
}
