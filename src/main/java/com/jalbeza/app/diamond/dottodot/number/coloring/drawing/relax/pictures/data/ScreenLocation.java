/*
 * Names the app's screens, each constant paired with a string equal to its identifier.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

public enum ScreenLocation {
    SCREEN_PAINTER("SCREEN_PAINTER"),
    SCREEN_MENU("SCREEN_MENU"),
    SCREEN_GALLERY("SCREEN_GALLERY"),
    SCREEN_CATEGORIES("SCREEN_CATEGORIES"),
    SCREEN_CONTINUE("SCREEN_CONTINUE"),
    SCREEN_TEMPLATES("SCREEN_TEMPLATES"),
    SCREEN_TEMPLATES_LIST("SCREEN_TEMPLATES_LIST"),
    SCREEN_LOADING("SCREEN_LOADING"),
    SCREEN_PUBLIC_GALLERY("SCREEN_PUBLIC_GALLERY");

    /**
     * Enum.name() already yields the same text, so this stored copy matches it for every constant.
     */
    private final String name;

    ScreenLocation(String name) {
        this.name = name;
    }
}
