// Stand-in for the device's EGL driver (context object), so libGDX's Android backend starts under Robolectric.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        // This returns null here; a device context returns its GL object.
        return null;
    }
}
