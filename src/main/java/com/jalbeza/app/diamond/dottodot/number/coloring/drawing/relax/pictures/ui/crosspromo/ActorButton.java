/*
 * Scene2d button actor that draws one texture from Assets and reacts to touches with scale tweens
 * run on the tween manager from Assets. A press shrinks it to 0.8. A release springs it back to 1
 * and, once that return tween completes, fires the ClickInterface if the press was short. A drag
 * springs it back without firing. The isTouched flag, shared by the three gesture callbacks,
 * blocks new presses and releases while a release or drag tween is still running. Drawing uses the
 * actor's bounds, centred origin, scale, rotation and colour, so the tweens show without extra
 * work.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.interfaces.ClickInterface;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tween_engine.ActorTweenAccessor;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenEquations;

public class ActorButton extends Actor implements Const {
    private ClickInterface action;
    /**
     * Key looked up in Assets on every draw, so setTexturePath swaps the image from the next frame
     * without re-creating the actor.
     */
    private String texturePath;
    /**
     * Set when a release or drag starts its return tween and cleared in that tween's callback;
     * while it is true, touchDown and touchUp do nothing.
     */
    private boolean isTouched = false;
    private boolean isActive = true;
    private Assets assets;

    public ActorButton(Assets assets, String texPath, float x, float y, float width, float height, ClickInterface action) {
        this.assets = assets;
        init(texPath, x, y, width, height, action);
    }

    public ActorButton(Assets assets, String texPath, float x, float y, ClickInterface action) {
        this.assets = assets;
        // Size comes from the texture's pixel width and height, so the button draws at the image's
        // native size.
        init(texPath, x, y, assets.getTexture(texPath).getWidth(), assets.getTexture(texPath).getHeight(), action);
    }


    /**
     * The x and y passed to the constructors place the button.
     */
    private void init(String texPath, float x, float y, float width, float height, ClickInterface action) {
        texturePath = texPath;
        this.action = action;

        setBounds(x, y, width, height);
        // A centred origin makes the scale tweens shrink and grow the button around its middle
        // instead of its bottom-left corner.
        setOrigin(getWidth() / 2, getHeight() / 2);

        addListener(new ActorGestureListener() {
            // Stamped on each accepted press; the release callback compares the clock against it
            // to tell a tap from a long hold.
            long timeTouchDown;
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                // A drag cancels the press: isTouched is set so the lift runs no action, and the
                // button tweens back to scale 1 before isTouched is cleared.
                super.pan(event, x, y, deltaX, deltaY);
                isTouched = true;
                final Timeline timeline = Timeline.createSequence();

                // Each timeline first sets the scale to the current scale, so a new tween starts
                // from wherever an interrupted one left the button.
                final Tween scale1 = Tween.set(ActorButton.this, ActorTweenAccessor.SCALE);
                scale1.target(ActorButton.this.getScaleX());
                timeline.push(scale1);
                final Tween scale2 = Tween.to(ActorButton.this, ActorTweenAccessor.SCALE, 0.25f);
                scale2.ease(TweenEquations.easeOutBack);
                scale2.target(1);
                timeline.push(scale2);

                timeline.setCallback(new TweenCallback() {
                    @Override
                    public void onEvent(int type, BaseTween<?> source) {
                        isTouched=false;
                    }
                });
                // Pan fires on every move, so a drag starts a new timeline each time, and each of
                // them clears isTouched when it completes.
                timeline.start(assets.getTweenManager());
            }

            @Override
            public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
                super.touchDown(event, x, y, pointer, button);
                // Skipped while isTouched is set, so a press landing during a release or drag
                // tween neither shrinks the button nor resets the press time.
                if (!isTouched) {
                    timeTouchDown = System.currentTimeMillis();
                    final Timeline timeline = Timeline.createSequence();

                    final Tween scale1 = Tween.set(ActorButton.this, ActorTweenAccessor.SCALE);
                    scale1.target(ActorButton.this.getScaleX());
                    timeline.push(scale1);
                    final Tween scale2 = Tween.to(ActorButton.this, ActorTweenAccessor.SCALE, 0.25f);
                    scale2.ease(TweenEquations.easeOutBack);
                    scale2.target(0.8f);
                    timeline.push(scale2);

                    timeline.start(assets.getTweenManager());
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if(!isTouched) {
                    // Set before the tween starts, so a second release or press during the 0.25 s
                    // spring-back is ignored.
                    isTouched = true;
                    final Timeline timeline = Timeline.createSequence();

                    final Tween scale1 = Tween.set(ActorButton.this, ActorTweenAccessor.SCALE);
                    scale1.target(ActorButton.this.getScaleX());
                    timeline.push(scale1);
                    final Tween scale2 = Tween.to(ActorButton.this, ActorTweenAccessor.SCALE, 0.25f);
                    scale2.ease(TweenEquations.easeOutBack);
                    scale2.target(1);
                    timeline.push(scale2);

                    timeline.setCallback(new TweenCallback() {
                        @Override
                        public void onEvent(int type, BaseTween<?> source) {
                            // The clock is read when the 0.25 s return tween ends, so the hold
                            // time plus about 250 ms must stay under 500 ms. Released after 200
                            // ms, the check comes at about 450 ms and the action runs; released
                            // after 300 ms, it comes at about 550 ms and nothing fires.
                            if (System.currentTimeMillis() - timeTouchDown < 500) {
                                if (ActorButton.this.action != null) {
                                    ActorButton.this.action.startAction();
                                }
                            }
                            // Cleared only after the action, so the button accepts touches again
                            // once the release has fully played.
                            isTouched = false;
                        }
                    });
                    timeline.start(assets.getTweenManager());

                    // Vibrates for 25 ms on each accepted release, even when the hold was too long
                    // for the action to run.
                    Gdx.app.getInput().vibrate(25);
                }
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        final Color color = getColor();
        // Multiplies alpha by parentAlpha, so fading a parent group also fades the button.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        // The source rectangle is the whole texture, stretched into the actor's width and height
        // and then scaled and rotated around the origin.
        batch.draw(assets.getTexture(texturePath), getX(), getY(), getOriginX(), getOriginY(),
                getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(),
                0, 0, assets.getTexture(texturePath).getWidth(), assets.getTexture(texturePath).getHeight(), false, false);

        batch.setColor(color);
    }

    //GETTERS AND SETTERS
    String getTexturePath(){
        return texturePath;
    }

    public void setAction(ClickInterface action) {
        this.action = action;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public void setTexturePath(String texPath) { texturePath = texPath; }
}
