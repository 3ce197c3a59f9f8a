/*
 * Each constant builds a fresh screen from the varargs passed to getScreen; only the painter and
 * loading constants read them.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.screens;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.JsonSavedData;
import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data.Template;

public enum ScreenEnum {

    SCREEN_PAINTER {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            // Needs params[0] to be a Template and params[1] a JsonSavedData; fewer arguments
            // throw ArrayIndexOutOfBoundsException and other types throw ClassCastException.
            return new PainterScreen((Template) params[0], (JsonSavedData) params[1]);
        }
    },
    SCREEN_MENU {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            return new MenuScreen();
        }
    },
	SCREEN_TEMPLATES {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            return new TemplatesScreen();
        }
    },
	SCREEN_GALLERY {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            return new GalleryScreen();
        }
    },
    SCREEN_CROSSPROMO {
        // The narrower return type compiles only because CrossPromoScreen is a subtype of
        // AbstractScreen.
        @Override
        protected CrossPromoScreen getScreen(final Object... params) {
            return new CrossPromoScreen();
        }
    },
    SCREEN_TEMPLATES_LIST {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            return new ScreenTemplates();
        }
    },
    SCREEN_LOADING {
        @Override
        protected AbstractScreen getScreen(final Object... params) {
            // params[0] must be the ScreenEnum to load, and the whole array, target included, is
            // passed on, so the target's own arguments sit from index 1 onward.
            return new LoadingScreen((ScreenEnum)params[0], params);
        }
    };

    protected abstract AbstractScreen getScreen(Object... args);
}
