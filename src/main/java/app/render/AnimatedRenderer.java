/*
 * A renderer that can be started and reports its progress as a float.
 */
package app.render;

public interface AnimatedRenderer extends Renderer {
    float getProgress();

    void start();
}
