package org.andengine.opengl.vbo;

/** AndEngine stand-in (stubs/): draws nothing. */
public class VertexBufferObjectManager
{
}
