/*
 * Builds a fixed-size dialog with a close button, a message image and two image buttons, each
 * forwarding to its own WindowEventListener. initWindow replaces the placeholder 100x100 geometry
 * given to the base constructor with a 600x309 box. The close button only hides the window, while
 * the two other buttons play a short alpha pulse and then call their listener.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;

import static com.badlogic.gdx.math.Interpolation.fade;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class AdRewardsWindow extends AbstractWindow {

    /**
     * Assigned after the base constructor has already run initWindow, so it is null during layout
     * and read only once a click pulse finishes.
     */
    private WindowEventListener btn1Listener;
    private WindowEventListener btn2Listener;

    private Image messageImage;

    public AdRewardsWindow(Assets assets, Stage stage, Skin skin, int align, WindowEventListener btn1Listener, WindowEventListener btn2Listener) {
        super(assets, stage, skin, align, "", 0, 0, 100, 100);

        this.btn1Listener = btn1Listener;
        this.btn2Listener = btn2Listener;

    }

    @Override
    public void initWindow() {
        super.initWindow();
        getWindow().background(assets.getTextureDrawable("ui/dialogs/komunikat_watch_video_1_box.png"));
        // Only the actor's size changes; the base fields x, y, width and height keep the
        // constructor's placeholder values.
        getWindow().setSize(600,309);
        // The y position works out to 731 - 269 = 462.
        getWindow().setPosition(63,731-269);

        messageImage = new Image(assets.getTextureDrawable("ui/dialogs/watch_video_02_txt.png"));
        messageImage.setAlign(Align.center);
        // The message image shows with the window.

        Table scroll_table = new Table();

        scroll_table.add(messageImage).expand().fill().center();

        Table btn_table = new Table();

        ImageButton exit_btn = new ImageButton(assets.getTextureDrawable("ui/btn_x.png")) ;
        exit_btn.align(Align.right);
        exit_btn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Goes through the base visibility action, so the window disappears on the next
                // stage act.
                setVisibleWindow(false);
            }
        });

        final ImageButton button1 = new ImageButton(assets.getTextureDrawable("ui/delete_dialog/delete_01_box_no.png"));
        button1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Dims to half alpha over 0.12 s, restores over 0.12 s, then calls the listener,
                // so the callback fires about 0.24 s after the click; each click adds its own
                // pulse and its own callback.
                button1.addAction(sequence(alpha(0.5f, 0.12f, fade), alpha(1f, 0.12f, fade), run(new Runnable() {
                    @Override
                    public void run() {
                        btn1Listener.windowButtonClicked();
                    }
                })));
            }
        });

        final ImageButton button2 = new ImageButton(assets.getTextureDrawable("ui/delete_dialog/delete_01_box_yes.png"));
        button2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Same pulse-then-callback order as the other button, ending in btn2Listener.
                button2.addAction(sequence(alpha(0.5f, 0.12f, fade), alpha(1f, 0.12f, fade), run(new Runnable() {
                    @Override
                    public void run() {
                        btn2Listener.windowButtonClicked();
                    }
                })));
            }
        });

        // The button built from the yes image sits on the left and the no image on the right, the
        // reverse of their creation order.
        btn_table.add(button2).pad(5).left();
        btn_table.add(button1).pad(5).right();

        // Three rows: the close button pushed to the right edge, the message, then the button
        // pair.
        add(exit_btn).expandX().fillX().align(Align.right).padTop(5).padRight(50).right();
        row();
        add(scroll_table).expandX().padTop(5);
        row();
        add(btn_table).padTop(10);
    }


}
