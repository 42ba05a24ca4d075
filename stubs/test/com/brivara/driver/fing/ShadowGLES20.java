// GPU stand-in for the tests: GLES20's natives do nothing under Robolectric; this shadow gives the
// answers that libGDX needs to build its shaders, SpriteBatch and Stage, and names
// textures so that they can be disposed.
package com.brivara.driver.fing;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int names;

	@Implementation
	protected static String glGetString(int name) {
		return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return ++names;
	}

	@Implementation
	protected static int glCreateProgram() {
		return ++names;
	}

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset) {
		for (int i = 0; i < n; i++) {
			textures[offset + i] = ++names;
		}
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int name, IntBuffer params) {
		// Every shader reads as compiled, other queries as 0, unlike real GLES.
		params.put(params.position(), name == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int name, IntBuffer params) {
		params.put(params.position(), name == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}
}
