// Stand-in for Picasso's RequestCreator under its shrunk name; hands on to com.squareup.picasso.RequestCreator.
package com.squareup.picasso;

import android.widget.ImageView;

public class y {
    private final RequestCreator request;

    y(RequestCreator request) {
        this.request = request;
    }

    public void f(ImageView target) {
        request.into(target);
    }

    public void g(ImageView target, e callback) {
        request.into(target, callback);
    }

    public y h() {
        request.noFade();
        return this;
    }
}
