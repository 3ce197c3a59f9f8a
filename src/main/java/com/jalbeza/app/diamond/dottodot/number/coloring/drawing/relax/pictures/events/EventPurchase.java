/*
 * Event carrying a single item identifier string, which can be read and replaced through its
 * getter and setter.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventPurchase {

    private String sku_item;

    public EventPurchase(String sku_item) {
        this.sku_item = sku_item;
    }

    public String getSku_item() {
        return sku_item;
    }

    public void setSku_item(String sku_item) {
        this.sku_item = sku_item;
    }
}
