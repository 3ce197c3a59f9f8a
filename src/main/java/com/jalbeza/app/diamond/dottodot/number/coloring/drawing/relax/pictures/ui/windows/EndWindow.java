/*
 * Shows the end-of-picture dialog. initWindow picks one of two box textures from two saved
 * preference flags, sizes the window to that texture and centres it on the point (360, 640).
 * Buttons are added afterwards, either ready-made on their own top-aligned row, or built from a
 * texture name with a short flash before the listener is called. setVisibleWindow fades the dialog
 * in or out.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui.windows;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.Const;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.assets.Assets;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.listeners.WindowEventListener;

public class EndWindow extends AbstractWindow {

	public EndWindow (final Assets assets, Stage stage, Skin skin, int align) {
		super(assets, stage, skin, align, "", 0, 0, 100, 100);
	}

	public void addButton(ImageButton imageButton) {
		// Each ready-made button gets a fresh row, so these buttons stack vertically.
		getWindow().row().align(Align.top);
		getWindow().add(imageButton).pad(5).align(align).expandX().fill();
	}

	public void addButton (String textureName, final WindowEventListener windowEventListener) {

		// Only one drawable is given, so the button looks the same whether pressed or not.
		final ImageButton btn = new ImageButton(assets.getTextureDrawable(textureName));

		btn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (windowEventListener != null) {
					// The button dims to alpha 0.5 over 0.12 s and returns over 0.12 s, and the
					// listener fires only after that flash, about 0.24 s after the click; with a
					// null listener a click does nothing.
					btn.addAction(Actions.sequence(
							Actions.alpha(0.5f, 0.12f, Interpolation.fade),
							Actions.alpha(1f, 0.12f, Interpolation.fade),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									windowEventListener.windowButtonClicked();
								}
							})));
				}
			}
		});

		btn.defaults().expand().fill();

		// No row() is called here, so buttons added this way share the current row and split its
		// width through expand().
		getWindow().add(btn).expand().fill().align(Align.bottom).padBottom(10);
	}

	public void update (float delta) {

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		super.draw(batch, parentAlpha);

	}

	@Override
	public void initWindow() {
		super.initWindow();
		Image image = new Image(assets.getTextureDrawable("ui/dialogs/congratulations_01_text1.png"));
		add(image).align(Align.center);
		row();

		image.setVisible(false);
		// Both flags default to false; the komunikat_03 box is used only when "pod" is true and
		// "pod_unlock_picture" is false, and every other combination gets the congratulations box.
		if (Const.prefs.getBoolean("pod",false) && !Const.prefs.getBoolean("pod_unlock_picture",false)){
			getWindow().background(assets.getTextureDrawable("ui/dialogs/komunikat_03.png"));

			image.setVisible(false);
		}else{
			getWindow().background(assets.getTextureDrawable("ui/dialogs/congratulations_01_box.png"));
		}


		// A texture drawable's minimum size is its texture's pixel size, so the window matches the
		// chosen image exactly.
		getWindow().setSize(getWindow().getBackground().getMinWidth(),getWindow().getBackground().getMinHeight());

		// Subtracting half the size centres the window on (360, 640); for example, a 600 x 400 box
		// lands at (60, 440).
		getWindow().setPosition(360f-getWindow().getBackground().getMinWidth()/2 ,640f-getWindow().getBackground().getMinHeight()/2 );

		getWindow().defaults().expand().fill();
	}

	@Override
	public void setVisibleWindow(boolean visible) {
		addAction(Actions.fadeOut(0));
		addAction(Actions.visible(visible));
		if (visible) {
			addAction(Actions.fadeIn(0.4f));
		} else {
			addAction(Actions.fadeOut(0.4f));
		}
	}

}
