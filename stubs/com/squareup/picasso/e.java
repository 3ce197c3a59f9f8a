// Stand-in for Picasso's Callback under its shrunk name.
package com.squareup.picasso;

public interface e extends Callback {
}
