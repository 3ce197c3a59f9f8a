/*
 * ImageButton for a tool that can draw a disabled icon over itself. isEnabled is only a visual
 * flag read in draw: when false, the icon is drawn centred horizontally on the button's bottom
 * edge. Only the two constructors that take a texture name load disabledIcon from Assets; the
 * others leave it null. The Assets argument of the constructor that takes only one drawable is not
 * used.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class ToolsImageButton extends ImageButton 
{
	private Texture outlineTex;
	private boolean isEnabled = true;
	private Texture disabledIcon;
	
	public ToolsImageButton(Skin skin) 
	{
		super(skin);
	}
	
	public ToolsImageButton(Drawable imageUp, Drawable imageDown, Drawable imageChecked) 
	{
		super(imageUp, imageDown, imageChecked);
	}
	
	public ToolsImageButton(Drawable imageUp, Drawable imageDown) {
		super(imageUp, imageDown);
	}

	public ToolsImageButton(Assets assets, Drawable imageUp)
	{
		super(imageUp);
	}
	
	public ToolsImageButton(Assets assets, Drawable up, Drawable down, String disabledIconTex)
	{
		// The down drawable is passed twice, so it also serves as the checked image.
		super(up, down, down);
		this.disabledIcon = assets.getTexture(disabledIconTex);
	}
	
	public ToolsImageButton(Skin skin, String styleName) {
		super(skin, styleName);
	}
	
	public ToolsImageButton(ImageButtonStyle style) {
		super(style);
	}
	
	public ToolsImageButton(Assets assets, Drawable down, String disabled) {
		super(down);
		this.disabledIcon = assets.getTexture(disabled);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) 
	{
		// The button is drawn first, so the disabled icon covers it.
		super.draw(batch, parentAlpha);
		
		if(!isEnabled)
		{
			// Centring uses integer division for half the icon width. A 100-wide button at x 0
			// with a 41-wide icon places the icon at 50 - 20 = 30.
			batch.draw(disabledIcon, this.getX() + this.getWidth() / 2f - disabledIcon.getWidth() / 2, this.getY(), disabledIcon.getWidth(), disabledIcon.getHeight());
		}
	}

	//getters
	public boolean isEnabled() 
	{
		return isEnabled;
	}

	//setters
	public void setEnabled(boolean isEnabled) 
	{
		this.isEnabled = isEnabled;
	}
}
