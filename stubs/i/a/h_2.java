// Stand-in for the Universal Tween Engine's TweenEquations under its shrunk name: the two easings the game uses.
package i.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;
import aurelienribon.tweenengine.equations.Quad;

public class h_2 {
    public static final TweenEquation b_3 = Quad.OUT;
    public static final TweenEquation c_3 = Back.OUT;
}
