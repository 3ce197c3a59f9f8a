/*
 * An ImageButton for a template thumbnail whose `draw` paints the optional `thumb` region over the
 * whole button and then status badges over it. It paints a check in the top-right corner when the
 * work is finished, a lock icon inset 10 units from the top-right when the template is locked, and
 * a "new" badge in the top-left when the template is new and not yet finished. The three
 * constructors read these flags from plain booleans, from a `Template` plus optional saved data,
 * or from a `Template` plus a saved flag. The last of these picks a heart icon for templates
 * locked by ad rewards and a star otherwise. The setters change the flags, and the change shows on
 * the next draw.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;

public class CustomTemplateButton extends ImageButton {
    private TextureRegion thumb;
    private boolean showNewLabel;
    private boolean isLocked;
    private boolean isWorkFinished;
    /**
     * The badge textures are fetched from `Assets`; `labelWorkFinished` is set only by the two
     * constructors that take a `Template`.
     */
    private Texture labelWorkFinished;
    private Texture newLabelTexture;
    private Texture lockedTexture;
    public CustomTemplateButton(Drawable imageUp, boolean showNewLabel, boolean isLocked, Assets assets){
        super(imageUp);

        this.showNewLabel = showNewLabel;
        this.isLocked = isLocked;
        this.newLabelTexture = assets.getTexture("ui/new_02.png");
        this.lockedTexture = assets.getTexture("ui/ico_star2.png");
    }

    public CustomTemplateButton(Drawable imageUp, Template template, JsonSavedData jsonSavedData, Assets assets){
        super(imageUp);
        this.showNewLabel = template.isNewTemplate();
        this.isLocked = template.isTemplateLocked();
        // With no saved data (null), the work counts as not finished, so no check is drawn and a
        // "new" badge can still show.
        this.isWorkFinished = jsonSavedData!=null && jsonSavedData.isWorkFinished();
        this.labelWorkFinished = assets.getTexture("ui/ico_check3.png");
        this.newLabelTexture = assets.getTexture("ui/new_02.png");
        this.lockedTexture = assets.getTexture("ui/ico_star2.png");
    }

    public CustomTemplateButton(Drawable imageUp, Template template, boolean isWorkSaved, Assets assets){
        super(imageUp);

        this.showNewLabel = template.isNewTemplate();
        this.isLocked = template.isTemplateLocked();
        this.isWorkFinished = isWorkSaved;
        this.labelWorkFinished = assets.getTexture("ui/ico_check3.png");
        this.newLabelTexture = assets.getTexture("ui/new_02.png");
        if(template.isTemplateLockedByAdrewards()){
            this.lockedTexture = assets.getTexture("ui/ico_heart_2.png");
        } else {
            this.lockedTexture = assets.getTexture("ui/ico_star2.png");
        }
    }

    /**
     * Clears the button's children, actions and listeners and removes it from its parent; the
     * textures belong to `Assets` and are not disposed here.
     */
    public void dispose() {
        this.clear();
        this.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Drawn after `super.draw`, so the thumbnail covers the button image and is stretched to
        // the button's full bounds.
        if (thumb != null) batch.draw(thumb, this.getX(), this.getY(), this.getWidth(), this.getHeight());
        // The check is drawn at its own texture size, flush with the top-right corner: a 200x200
        // button at (0,0) with a 48x48 check draws it at (152,152).
        if (isWorkFinished) batch.draw(this.labelWorkFinished, this.getX()+this.getWidth()-this.labelWorkFinished.getWidth(), this.getY()+this.getHeight()-this.labelWorkFinished.getHeight(), this.labelWorkFinished.getWidth(), this.labelWorkFinished.getHeight());
        if (isLocked) {
            // The lock icon sits 10 units in from the top and right edges and is drawn after the
            // check, so when both show it partly covers the check.
            batch.draw(this.lockedTexture, this.getX() + this.getWidth() - this.lockedTexture.getWidth() - 10, this.getY() + this.getHeight() - this.lockedTexture.getHeight() - 10, this.lockedTexture.getWidth(), this.lockedTexture.getHeight());
        }
        // The "new" badge is drawn flush with the top-left corner and is hidden once the work is
        // finished, even if the template is still marked new.
        if (showNewLabel && !isWorkFinished) batch.draw(this.newLabelTexture, this.getX(), this.getY()+this.getHeight()-this.newLabelTexture.getHeight(), this.newLabelTexture.getWidth(), this.newLabelTexture.getHeight());
    }

    public TextureRegion getThumb() {
        return thumb;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public boolean isWorkFinished() {
        return isWorkFinished;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public void setThumb(TextureRegion thumb) {
        this.thumb = thumb;
    }

    public void setWorkFinished(boolean workFinished) {
        isWorkFinished = workFinished;
    }
}
