/*
 * Plays a sequence of frames. update counts each frame's length down against elapsed time, and the
 * render overloads draw the active frame. Frames are added directly, or by texture name through an
 * Assets instance or the static AssetsWallpaper; a name with no texture is skipped without error.
 * The first frame added becomes active, and its length starts the countdown. Repeat is on by
 * default, so playback loops; with it off, playback stops on the last frame and marks the
 * animation done.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.AssetsWallpaper;

import java.util.ArrayList;

public class FrameAnimation {
	ArrayList<Frame> frames; // all movie frames
	Frame activeFrame; // active frame
	int index; // current frame index
	/**
	 * Reset to false by every successful add.
	 */
	boolean done; // stands if the animation is done, stays false for repeated animation
	float time; // time left until the next frame
	boolean repeat; // should we repeat the animation
	private Assets assets;

	public FrameAnimation() {
		this.frames = new ArrayList<Frame>();
		this.repeat = true;
	}

	public FrameAnimation(Assets assets) {
		this.frames = new ArrayList<Frame>();
		this.repeat = true;
		this.assets=assets;
	}

	/**
	 * Only the first frame added sets the index, active frame and countdown; later frames are just
	 * appended. Resetting done means that adding to a finished non-repeating animation lets update
	 * move on to the new frame.
	 */
	public void addFrame (TextureRegion image, float time){
		Frame frame = new Frame();
		frame.image = image;
		frame.length = time;

		if (frames.size() == 0) {
			index = 0;
			activeFrame = frame;
			this.time = time;
		}
		done = false;
		frames.add(frame);
	}

	/**
	 * Needs the constructor that takes Assets, because the lookup goes through that instance.
	 * Returns this so calls can be chained.
	 */
	public FrameAnimation addFrameB (String name, float time){
		Frame frame = new Frame();
		if(assets.getTexture(name)!=null) {
			frame.image = new TextureRegion(assets.getTexture(name));
			frame.length = time;

			if (frames.size() == 0) {
				index = 0;
				activeFrame = frame;
				this.time = time;
			}
			done = false;
			frames.add(frame);
		}
		return this;
	}

	public FrameAnimation addFrameBWallpaper (String name, float time){
		Frame frame = new Frame();
		if(AssetsWallpaper.getTexture(name)!=null) {
			frame.image = new TextureRegion(AssetsWallpaper.getTexture(name));
			frame.length = time;

			if (frames.size() == 0) {
				index = 0;
				activeFrame = frame;
				this.time = time;
			}
			done = false;
			frames.add(frame);
		}
		return this;
	}

	public TextureRegion getFrame(int frameIndex) {
		Frame frame = frames.get(frameIndex);
		return frame.getImage();
	}

	public int getFramesCount() {
		return frames.size();
	}

	public boolean isAnimationDone() {
		return done;
	}

	/**
	 * The random frame becomes the active frame at once, so playback starts from it.
	 */
	public void randomizeStartingFrame() {
        if (frames != null && frames.size() > 0) {
            // The countdown is not reset, so the time left from the previous frame carries over to
            // the random one.
            index = MathUtils.random(0, frames.size() - 1);
            activeFrame = frames.get(index);
        }
	}

	/**
	 * Needs at least one frame, because activeFrame is used without a null check.
	 */
	public void render(SpriteBatch batch, float x, float y) {
		batch.draw(activeFrame.image, x, y);
	}

    public void renderFirstFrame(SpriteBatch batch, float x, float y, float destWidth, float destHeight) {
        if(frames.size() > 0) {
            batch.draw(frames.get(0).getImage(), x, y, destWidth, destHeight);
        }
    }
	
	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}
	
	/**
	 * At most one frame advances per call, and any overshoot is dropped. With lengths 0.1 and 0.2
	 * and a delta of 0.15, time goes from 0.1 to -0.05; index moves to 1 and time becomes 0.2, not
	 * 0.15. At the last frame without repeat, done is set, and the last frame stays active with
	 * its time reloaded.
	 */
	public void update(float delta) {

	    if(frames.size() > 0) {
            if (done) {
                return;
            }

            time -= delta;
            if (time <= 0) {
                if (index == frames.size() - 1) {
                    if (repeat) {
                        index = 0;
                    } else {
                        done = true;
                    }
                } else {
                    index++;
                }
                activeFrame = frames.get(index);
                time = activeFrame.length;
            }
        }
	}

	public void render(SpriteBatch batch, float x, float y, float width, float height) {
		// Unlike the other render overloads, this one draws nothing when no frame has been added.
		if(activeFrame !=null) {
			batch.draw(activeFrame.image, x, y, width, height);
		}
	}

	public void render(SpriteBatch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
		batch.draw(activeFrame.image, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

}
