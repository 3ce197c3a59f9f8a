/*
 * Lists template categories and opens the template list for the one tapped. On show it records its
 * location and loads templates from JSON when none are loaded yet. It then adds one label per
 * CategoriesData value, in enum order, that has at least one template whose isCMAd is false;
 * categories without such a template get no label. A tap stores the category in ScreenManager
 * before switching, which is how the list screen learns which category was picked.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.CategoriesData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.ScreenLocation;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;

public class TemplatesScreen extends AbstractScreen {

    @Override
    public void render(float delta) {
        super.render(delta);
        stage.act(delta);
        stage.draw();
        // isKeyJustPressed is true only in the frame the key went down, so one back press switches
        // screens once.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_MENU);
        }
    }

    @Override
    public void show() {
        super.show();
        // Set on show so that ScreenManager.showScreen unloads this screen's assets when leaving
        // it.
        ScreenManager.getInstance().setScreenLocation(ScreenLocation.SCREEN_TEMPLATES);
        if (assets.templates_all.isEmpty()) {
            assets.initTemplatesFromJson();
        }
        container.setBackground(assets.getTextureDrawable("ui/category_screen/kategorie_01_tlo.png"));
        Table table = new Table();
        for (final CategoriesData categoriesData : CategoriesData.values()) {
            if (!hasTemplates(categoriesData)) {
                continue;
            }
            // The label shows the enum constant's name exactly as declared.
            Label button = new Label(categoriesData.name(), skin, "roboto", "white");
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    ScreenManager.getInstance().setCategoriesData(categoriesData);
                    ScreenManager.getInstance().showScreen(ScreenEnum.SCREEN_TEMPLATES_LIST);
                }
            });
            table.add(button).pad(20).row();
        }
        container.add(new ScrollPane(table, createScrollPaneStyle(true))).expand().fill();
    }

    /**
     * Stops at the first match. A template whose category is null simply does not match, because
     * equals is called on the enum value.
     */
    private boolean hasTemplates(CategoriesData categoriesData) {
        for (Template template : assets.templates_all) {
            if (categoriesData.equals(template.getCategoriesData()) && !template.isCMAd()) {
                return true;
            }
        }
        return false;
    }
}
