/*
 * An Actor that loads one particle effect with its images and hands out pooled copies of it. act
 * updates every copy in use and returns finished ones to the pool; draw renders the ones still
 * running. The pool starts with room for one and keeps at most poolSize freed copies; obtain makes
 * a new copy when none is free.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ParticleContainer extends Actor {

    private ParticleEffectPool pool;
    private Array<ParticleEffectPool.PooledEffect> effects = new Array<>();

    public ParticleContainer(String effectFile, String imagesDir, int poolSize) {
        ParticleEffect effect = new ParticleEffect();
        effect.load(Gdx.files.internal(effectFile), Gdx.files.internal(imagesDir));
        pool = new ParticleEffectPool(effect, 1, poolSize);
    }

    public ParticleEffect obtainEffect() {
        ParticleEffectPool.PooledEffect effect = pool.obtain();
        effects.add(effect);
        return effect;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Walks backwards so that removeIndex does not shift the next unvisited effect into the
        // slot just checked.
        for (int i = effects.size - 1; i >= 0; i--) {
            ParticleEffectPool.PooledEffect effect = effects.get(i);
            effect.update(delta);
            if (effect.isComplete()) {
                effects.removeIndex(i);
                effect.free();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (ParticleEffectPool.PooledEffect effect : effects) {
            effect.draw(batch);
        }
    }
}
