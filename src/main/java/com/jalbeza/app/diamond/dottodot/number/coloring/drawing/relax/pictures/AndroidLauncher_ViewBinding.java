/*
 * Binds the buttonSaveRestart button of an AndroidLauncher to its field and click handler, and
 * unbind undoes that once, throwing on any later call.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AndroidLauncher_ViewBinding implements Unbinder {
  private AndroidLauncher target;

  private View buttonSaveRestartView;

  public AndroidLauncher_ViewBinding(AndroidLauncher target) {
    // The decor view holds the whole window, so the button must already be in the content view
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AndroidLauncher_ViewBinding(final AndroidLauncher target, View source) {
    this.target = target;

    // Throws if no view with this id exists, and the description text goes into that error
    // message.
    View view = Utils.findRequiredView(source, R.id.buttonSaveRestart, "field 'buttonSaveRestart' and method 'buttonSaveRestart'");
    target.buttonSaveRestart = Utils.castView(view, R.id.buttonSaveRestart, "field 'buttonSaveRestart'", Button.class);
    // Kept so unbind can remove the click listener.
    buttonSaveRestartView = view;
    // The debouncing listener ignores further clicks until the main thread has come back round
    // after the first one, so a burst of taps runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonSaveRestart(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AndroidLauncher target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonSaveRestart = null;

    buttonSaveRestartView.setOnClickListener(null);
    buttonSaveRestartView = null;
  }
}
