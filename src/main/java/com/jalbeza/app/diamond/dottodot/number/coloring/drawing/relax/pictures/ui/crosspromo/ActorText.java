/*
 * Non-touchable scene2d actor that draws a mutable string with a BitmapFont inside its bounds,
 * wrapping at the actor width. A GlyphLayout measured from the same text supplies the height used
 * to place the text vertically. setStringToDraw refreshes both the reused StringBuilder and that
 * layout.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.crosspromo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

public class ActorText extends Actor {
    private BitmapFont font;
    private com.badlogic.gdx.utils.StringBuilder stringToDraw;
    private GlyphLayout glyphLayout;
    private int alignment;

    /**
     * Creates a text actor
     * @param x x position
     * @param y y position
     * @param width actor width
     * @param height actor height
     * @param text text to draw
     * @param font font used to draw text
     * @param alignment aligment of draw text
     */
    public ActorText(float x, float y, float width, float height, String text, BitmapFont font, int alignment) {
        setBounds(x, y, width, height);
        this.font = font;

        stringToDraw = new com.badlogic.gdx.utils.StringBuilder(text);
        // Measured without a wrap width, so the height is that of the text laid out as one
        // unwrapped run.
        glyphLayout = new GlyphLayout(font, text);
        this.alignment = alignment;

        // Disabled so the text never takes touches meant for actors beneath it.
        setTouchable(Touchable.disabled);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The copy holds the font's own colour so it can be put back after this draw.
        Color color = font.getColor().cpy();
        // Alpha is replaced by parentAlpha rather than multiplied, so the font's own alpha is
        // ignored while this actor draws.
        font.setColor(color.r, color.g, color.b, parentAlpha);
        // Align.bottom and Align.top both centre the text vertically, with centred and left
        // horizontal alignment respectively. With height 100 and layout height 20, the top goes to
        // y + 60, so the text spans roughly y + 40 to y + 60.
        if (alignment == Align.bottom) {
            font.draw(batch, stringToDraw, getX(), getY() + (glyphLayout.height / 2 + getHeight() / 2), getWidth(), Align.center, true);
        } else if (alignment == Align.top) {
            font.draw(batch, stringToDraw, getX(), getY() + (glyphLayout.height / 2 + getHeight() / 2), getWidth(), Align.left, true);
        } else {
            // Any other value is passed through as the horizontal alignment, and the text's top
            // sits one layout height above y, resting at the bottom of the box.
            font.draw(batch, stringToDraw, getX(), getY() + glyphLayout.height, getWidth(), alignment, true);
        }


        font.setColor(color);
    }

    public void setStringToDraw(String stringToSet) {
        // Replaces the contents in place so the same builder is reused, then remeasures so the
        // vertical placement follows the new text.
        stringToDraw.replace(0, stringToDraw.length(), stringToSet);
        glyphLayout.setText(font, stringToSet);
    }
}
