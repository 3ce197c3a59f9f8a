/*
 * Table-based dot that uses the dot image's drawable as its background and holds a label in its
 * single cell, sized to a square slightly larger than the label. It also carries a step index and
 * BrushData for callers. setActiveColor recolours the label to mark the current dot.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.game_actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.BrushData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.CustomLabel;

public class Stage2Actor extends Table{



    private Label label;
    private Image dotImage;
    private int stepIndex;

    private BrushData brushData;


    /** Create default actor
     */
    public Stage2Actor(){}

    public Stage2Actor(Label label, Image dotImage, int stepIndex, BrushData brushData) {
        //Init label
        this.label = label;
        this.dotImage = dotImage;
        this.stepIndex = stepIndex;
        this.brushData = brushData;

        setBackground(dotImage.getDrawable());

        // The side is 1.1 times the label height; a 40-pixel label gives a 44 by 44 square.
        setSize(label.getHeight() * 1.1f, label.getHeight() * 1.1f);
        add(label);
        // Set after sizing so the origin lands on the centre of the final square, letting scale or
        // rotation act around the middle.
        setOrigin(Align.center);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }




    //GETTERS AND SETTERS



    public Label getLabel() {
        // Reads the actor from the first cell rather than the label field, so it returns what the
        // constructor added.
        return (Label) getCells().get(0).getActor();
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public Image getDotImage() {
        return dotImage;
    }

    public void setDotImage(Image dotImage) {
        this.dotImage = dotImage;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public BrushData getBrushData() {
        return brushData;
    }

    public void setBrushData(BrushData brushData) {
        this.brushData = brushData;
    }

    public void setActiveColor(boolean active){
        // Expects the first cell to hold a CustomLabel. The colour is written into the label's
        // style object, so any label sharing that style changes too.
        CustomLabel label = (CustomLabel) getCells().get(0).getActor();
        if(active){
            label.getStyle().fontColor = Color.RED;
        }else{
            label.getStyle().fontColor = Color.BLACK;
        }
    }



}
