/*
 * An animated renderer that has a duration and can also be stopped.
 */
package app.render;

public interface TimedRenderer extends AnimatedRenderer {
    float getDuration();

    void stop();
}
