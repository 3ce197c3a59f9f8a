// Stand-in for the maker's cross-promotion view listener.
package com.tellato.android.crosspromo;

import com.jalbeza.crosspromo.dto.LinkedAd;

public interface OnCrossViewListener {
    void onItemView(LinkedAd linkedAd);
}
