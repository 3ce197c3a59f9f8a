// Stand-in for Picasso under its shrunk name; hands on to com.squareup.picasso.Picasso.
package com.squareup.picasso;

public class u {
    private static final u INSTANCE = new u();

    public static u g() {
        return INSTANCE;
    }

    public y j(String path) {
        return new y(Picasso.get().load(path));
    }
}
