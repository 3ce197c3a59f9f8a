/*
 * ImageButton that paints extra layers over its image: a disabled overlay, a text label, a brush
 * texture preview and a check mark. Only the constructors that take Assets load the check mark and
 * create a label; the others leave these null, and draw skips any layer whose field is null.
 * setBrushTexture and showCheckmark decide what the preview shows, and setEnabled switches the
 * overlay.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;

public class BrushImageButton extends ImageButton {
    private Label label;
    private boolean showLabel;
    private Skin skin;
    private Texture checkMark;
    private Texture brushTex;
    private boolean showCheckMark;
    private float brushScale;
    private Drawable imageUp;
    private Texture disabledIcon;
    /**
     * Read only by draw and its own accessors; it selects the overlay and is separate from the
     * Button's disabled state.
     */
    private boolean isEnabled;
    public BrushImageButton(Skin skin) {
        super(skin);
        showCheckMark = false;
        showLabel = true;
        isEnabled = true;
    }

    public BrushImageButton(Skin skin, String styleName) {
        super(skin, styleName);
        showCheckMark = false;
        showLabel = true;
        isEnabled = true;
    }

    public BrushImageButton(Drawable imageUp, Drawable imageDown) {
        super(imageUp, imageDown);
        showCheckMark = false;
        showLabel = true;
        isEnabled = true;
    }

    public BrushImageButton(Drawable imageUp, Drawable imageDown, Drawable imageChecked) {
        super(imageUp, imageDown, imageChecked);
        showCheckMark = false;
        showLabel = true;
        isEnabled = true;
    }

    public BrushImageButton(ImageButtonStyle style) {
        super(style);
        showCheckMark = false;
        showLabel = true;
        isEnabled = true;
    }
    public BrushImageButton(Assets assets,Skin skin,Drawable imageUp,boolean showLabel){
        super(imageUp);
        this.imageUp = imageUp;
        this.showLabel = showLabel;
        this.checkMark = assets.getTexture("ui/v_1.png");
        this.label = new Label(" ", skin, "chocoplain10", "black");
        showCheckMark = false;
        isEnabled = true;
    }
    public BrushImageButton(Assets assets,Skin skin,Drawable imageUp,Drawable imageDown,boolean showLabel){
        // The down image also serves as the checked image, so a checked button looks pressed.
        super(imageUp,imageDown,imageDown);
        this.imageUp = imageUp;
        this.showLabel = showLabel;
        this.skin = skin;
        this.checkMark = assets.getTexture("ui/v_1.png");
        this.label = new Label(" ", skin, "chocoplain10", "black");
        showCheckMark = false;
        disabledIcon = null;
        isEnabled = true;
    }

    public BrushImageButton(Assets assets,Skin skin,Drawable imageUp,Drawable imageDown,String disabledIcon,boolean showLabel){
        super(imageUp,imageDown,imageDown);
        this.imageUp = imageUp;
        this.showLabel = showLabel;
        this.skin = skin;
        this.checkMark = assets.getTexture("ui/v_1.png");
        this.label = new Label(" ", skin, "chocoplain10", "black");
        showCheckMark = false;
        // Resolved once here from the given path; the other constructors leave it null, so no
        // overlay is drawn when those buttons are disabled.
        this.disabledIcon = assets.getTexture(disabledIcon);
        isEnabled = true;
    }

    public Label getLabel(){
        return this.label;
    }

    /**
     * Creates the label on first use for buttons built without one, using the stored skin, so a
     * skin must have been stored by a constructor. The scale sets the font size for this label
     * only.
     */
    public void setLabel(String text,float scale){
        if(this.label == null)
            this.label = new Label(" ", skin, "chocoplain10", "black");
        this.label.setText(text);
        this.label.setFontScale(scale);
    }

    public void showCheckmark(boolean state){
        this.showCheckMark = state;
    }

    public void setBrushTexture(TextureRegion textureRegion,float scale){
        // Picking a new brush clears the check mark. Only the region's backing texture is kept, so
        // draw shows the whole texture, not the region's sub-rectangle.
        this.showCheckMark = false;
        this.brushTex = textureRegion.getTexture();
        this.brushScale = scale;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The overlay is stretched over the full button bounds and drawn after the button, so it
        // covers it.
        if(this.isEnabled == false && this.disabledIcon != null){
            batch.draw(this.disabledIcon,
                    this.getX(),this.getY(),this.getWidth(),this.getHeight());
        }

        if(showLabel && label != null && imageUp != null){
            // Places the label near the left part of the image, vertically centered; a button
            // built without a label or image drawable draws none.
            label.setPosition(getX() + imageUp.getMinWidth()*.45f/2f - label.getPrefWidth()/2 + 3, getY() + getHeight()/2f - label.getHeight()/2);
            label.draw(batch, parentAlpha);
        }

        if(this.brushTex != null){
            TextureRegion tmpRegion = new TextureRegion(this.brushTex);
            // The preview's left edge sits 3 units past the image's horizontal middle and is
            // centred vertically by its scaled height; with an image 80 high and a texture 40 high
            // at scale 0.5, btY = y + 40 - 10 = y + 30.
            float btX = getX() + this.getImage().getWidth()/2f + 3;
            float btY = getY() + this.getImage().getHeight()/2f - this.brushTex.getHeight()*brushScale / 2f;
            batch.draw(tmpRegion,btX,btY,0,0,this.brushTex.getWidth(),this.brushTex.getHeight(),brushScale,brushScale,0);
            // The check mark is drawn only while a brush texture is set, in the top-right corner,
            // inset 3 across and 10 down; with a button 100 wide and a mark 20 wide at scale 0.5,
            // cmX = x + 100 - 10 - 3 = x + 87.
            if(showCheckMark == true){
                tmpRegion = new TextureRegion(this.checkMark);
                float cmX = getX() + getWidth() - this.checkMark.getWidth()*brushScale - 3;
                float cmY = getY() + getHeight() - this.checkMark.getHeight()*brushScale - 10;
                batch.draw(tmpRegion,cmX,cmY,0,0,this.checkMark.getWidth(),this.checkMark.getHeight(),brushScale,brushScale,0);
            }
        }

    }

    public boolean isEnabled() {
        return isEnabled;
    }


    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Drops the reference to the check-mark texture, which Assets shares with the other buttons
     * and disposes itself; a label is cleared when there is one.
     */
    public void dispose(){
        this.checkMark = null;
        this.imageUp = null;
        if(this.label != null)
            this.label.clear();
        this.label = null;
    }
}
