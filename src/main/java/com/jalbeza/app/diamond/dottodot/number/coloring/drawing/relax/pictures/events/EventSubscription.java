/*
 * Event carrying one subscription item identifier, with Keys listing fixed identifier strings.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events;

public class EventSubscription {

    private String sub_item;

    public EventSubscription(String sub_item) {
        this.sub_item = sub_item;
    }

    public String getSub_item() {
        return sub_item;
    }

    public void setSub_item(String sub_item) {
        this.sub_item = sub_item;
    }

    /**
     * SUB_lifetime sits apart from the year and month keys, which are marked as subscriptions.
     */
    public static class Keys {
        public static final String SUB_lifetime = "lifetime";

        //Subscription
        public static final String SUB_year = "sub_year";
        public static final String SUB_month = "sub_month";


    }
}
