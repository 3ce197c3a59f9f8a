/*
 * Table that shows step progress as "current / total" on a background drawable at a fixed size of
 * 183 by 69. The label text is rebuilt from the two counters in the constructor and on every
 * update, so the label and the counters stay in step.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class StepsCounter extends Table
{
	private CustomLabel label;
	private int numberOfSteps;
	private int currentStep;
	
	public StepsCounter(Assets assets, Skin skin, String bg, int numberOfSteps)
	{
		this.numberOfSteps = numberOfSteps;
		this.currentStep = 0;
		
		setBackground(assets.getTextureDrawable(bg));
		
		setSize(183f, 69f);
		
		label = new CustomLabel(" ", skin, "roboto", "white").setFontScaleCustom(1f);
		label.setText(currentStep + " / " + numberOfSteps);
		label.setAlignment(Align.center);
		
		add(label).expand().fill().align(Align.center);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		super.draw(batch, parentAlpha);
	}
	
	/**
	 * A step greater than the total wraps back to zero. With a total of 4, step 5 shows "0 / 4"
	 * and step 3 shows "3 / 4". Steps at or below the total, including negative ones, are shown
	 * unchanged.
	 */
	public void updateCurrentStepLabel(int step)
	{
		if(step > numberOfSteps) currentStep = 0;
		else currentStep = step;
		
		label.setText(currentStep + " / " + numberOfSteps);
	}
}
