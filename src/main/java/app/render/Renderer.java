/*
 * Contract for a named, labelled renderer with a source, size, matrix, mode and reset.
 */
package app.render;

public interface Renderer {

    RenderSource getSource();

    void reset();

    String getName();

    String getLabel();

    void setSize(int width, int height);

    void setMatrix(float[] sensorM);

    void setMode(int mode);
}
