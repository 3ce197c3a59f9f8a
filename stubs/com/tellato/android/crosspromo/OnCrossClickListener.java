// Stand-in for the maker's cross-promotion click listener.
package com.tellato.android.crosspromo;

import com.jalbeza.crosspromo.dto.LinkedAd;

public interface OnCrossClickListener {
    void onItemClick(LinkedAd linkedAd);
}
