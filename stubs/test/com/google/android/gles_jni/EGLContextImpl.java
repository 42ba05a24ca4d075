// GPU stand-in for the tests: replaces Android's EGL context, whose GL is native, on the test
// classpath (see EGLImpl).
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		// Null here; Android returns a GL object.
		return null;
	}
}
