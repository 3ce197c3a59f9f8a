// Stand-in for the maker's messaging constants interface.
package com.tellato.android.messaging;

public interface Const {
}
