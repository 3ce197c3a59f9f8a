/*
 * A window with a fixed background and a close button, plus rows that callers append below it.
 * Rows can be image buttons, a textured table with a label and a name, or plain labels, and each
 * goes on its own top-aligned row padded by 5. Rows given a listener dim to half alpha and back
 * over 0.24 s and only then notify it; rows given null are not clickable.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;

public class SubscriptionWindow extends AbstractWindow {

    /**
     * The close button calls this without a null check, so it must be set.
     */
    private WindowEventListener exitListener;

    public SubscriptionWindow(Assets assets, Stage stage, Skin skin, int align, WindowEventListener exitListener) {
        super(assets, stage, skin, align, "", 0, 0, 720, 1280);

        this.exitListener = exitListener;
    }

    @Override
    public void initWindow() {
        // The base setup runs before the window is styled and the close button is added.
        super.initWindow();
        getWindow().background(assets.getTextureDrawable("ui/subscription_window/ekran_kupna_01_tlo.png"));
        getWindow().align(Align.top);

        ImageButton exit_btn = new ImageButton(assets.getTextureDrawable("ui/subscription_window/ekran_kupna_promo_01_x.png"));
        exit_btn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                exitListener.windowButtonClicked();
            }
        });
        // expandX with right alignment pushes the close button to the right edge of its row.
        add(exit_btn).expandX().align(Align.right).pad(20);
    }

    /**
     * Behaves exactly like addButton.
     */
    public void addFirstButton(String textureName, WindowEventListener windowEventListener) {
        addButton(textureName, windowEventListener);
    }

    public void addSecondButton(String textureName, String text, String tag, WindowEventListener windowEventListener) {
        Table button = new Table();
        button.setBackground(assets.getTextureDrawable(textureName));
        button.add(new Label(text, skin));
        // The name lets other code find this row by name, for instance with findActor.
        button.setName(tag);
        addRow(button, windowEventListener);
    }

    public void addButton(String textureName, WindowEventListener windowEventListener) {
        addRow(new Image(assets.getTextureDrawable(textureName)), windowEventListener);
    }

    public void addLabel(String text, WindowEventListener windowEventListener) {
        addRow(new Label(text, skin), windowEventListener);
    }

    private void addRow(final Actor actor, final WindowEventListener windowEventListener) {
        // With a null listener the actor is added without any click handling.
        if (windowEventListener != null) {
            actor.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // Dimming to half alpha takes 0.12 s and coming back takes 0.12 s, so the
                    // listener runs about 0.24 s after the click. Each click queues its own
                    // sequence, so repeated taps notify once per tap.
                    actor.addAction(Actions.sequence(
                            Actions.alpha(0.5f, 0.12f, Interpolation.fade),
                            Actions.alpha(1f, 0.12f, Interpolation.fade),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    windowEventListener.windowButtonClicked();
                                }
                            })));
                }
            });
        }
        // row() closes the previous row so each actor sits on a line of its own; its horizontal
        // alignment comes from the window's align setting.
        getWindow().row().align(Align.top);
        getWindow().add(actor).pad(5).align(align);
    }
}
