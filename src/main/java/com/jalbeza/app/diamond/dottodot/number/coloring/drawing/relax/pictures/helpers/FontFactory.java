/*
 * Keeps one shared FontFactory that generates FreeType fonts once per name and caches them. Each
 * addFont call also makes its name the current font, which getFont then returns.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.ObjectMap;

public class FontFactory {

    /**
     * Created on first use by getInstance; there is no locking, so it is meant for a single
     * thread.
     */
    private static FontFactory instance;

    private ObjectMap<String, BitmapFont> fonts = new ObjectMap<>();
    private String lastFontName;

    public static FontFactory getInstance() {
        if (instance == null) {
            instance = new FontFactory();
        }
        return instance;
    }

    public void addFont(String fontFile, String name, boolean internal, int size, boolean flip) {
        // A name that is already cached keeps its first font, so a later call with another size or
        // flip still selects the old font.
        if (!fonts.containsKey(name)) {
            FreeTypeFontGenerator generator = new FreeTypeFontGenerator(internal ? Gdx.files.internal(fontFile) : Gdx.files.local(fontFile));
            FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
            parameter.size = size;
            parameter.flip = flip;
            fonts.put(name, generator.generateFont(parameter));
            // The generator is released once the font exists; the BitmapFont stays in the map.
            generator.dispose();
        }
        lastFontName = name;
    }

    public BitmapFont getFont() {
        return fonts.get(lastFontName);
    }
}
