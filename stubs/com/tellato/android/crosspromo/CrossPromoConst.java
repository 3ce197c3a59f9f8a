// Stand-in for the maker's cross-promotion constants interface.
package com.tellato.android.crosspromo;

public interface CrossPromoConst {
}
