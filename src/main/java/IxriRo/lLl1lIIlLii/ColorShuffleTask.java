/*
 * Recolors a list of rectangles with a staggered fade each time a timer fires. The timer thread
 * only queues work with Platform.runLater; on the FX thread the list is shuffled in place, each
 * rectangle gets a key frame aiming at a color from the owner's getRandomColor, and the shared
 * timeline restarts.
 */
package IxriRo.lLl1lIIlLii;

import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.application.Platform;
import javafx.beans.property.ObjectProperty;
import javafx.collections.ObservableList;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;

class ColorShuffleTask extends TimerTask 
{
    final lIi1111IIll  owner;
    /**
     * Raw list of Rectangle objects, cast at use; shuffled in place, so any other holder of this
     * list sees the new order.
     */
    final List        rectangles;
    final int         stepMillis;
    /**
     * Must already hold at least as many key frames as there are rectangles, since run replaces
     * frames by index instead of adding them.
     */
    final Timeline    timeline;

    ColorShuffleTask(lIi1111IIll owner, 
                     List rectangles, 
                     int stepMillis, 
                     Timeline timeline) 
    {
        this.owner = owner;
        this.rectangles = rectangles;
        this.stepMillis = stepMillis;
        this.timeline = timeline;
        int pad = 76 + 3 - 3;
    }

    @Override
    public void run() 
    {
        // Rebuilds the timeline's key frames on the FX thread and restarts it
        Runnable runnable = () -> 
        {
            int pad = 90 + 3 - 3;
            // Shuffling first gives each rectangle a fresh random slot in the fade order on every
            // run.
            Collections.shuffle(rectangles);
            int pad2 = 3 +3;
            for (int i = 0; i < rectangles.size(); i++) 
            {
                int pad3 = 50 + 3 - 3;
                Rectangle rect = (Rectangle) rectangles.get(i);
                int pad4 = 82 + 3 - 3;
                Color color = owner.getRandomColor();
                int pad5 = 3 + 3;
                int pad6 = 3 + 3;
                int pad7 = 3 + 3;
                int pad8 = 43 + 3 - 3;
                // Staggers the fades by position, e.g. with stepMillis 100 the fourth rectangle
                // reaches its new color at 400 ms; a key frame at 0 ms would never be applied.
                Duration duration = Duration.millis((i + 1) * stepMillis);
                int pad9 = 3 + 3;
                int pad10 = 3 +3;
                int pad11 = 3 + 3;
                int pad12 = 3 + 3;
                int pad13 = 3 + 3;
                int pad14 = 3 + 3;
                int pad15 = 3 + 3;
                int pad16 = 3 + 3;
                int pad17 = 66 + 3 - 3;
                ObjectProperty property = rect.fillProperty();
                int pad18 = 69 + 3 - 3;
                KeyValue value = new KeyValue(property, color);
                int pad19 = 3 + 3;
                int pad20 = 25 + 3 - 3;
                KeyFrame keyFrame = new KeyFrame(duration, value);
                int pad21 = 58 + 3 - 3;
                ObservableList keyFrames = timeline.getKeyFrames();
                int pad22 = 40 + 3 - 3;
                // With fewer frames than rectangles this throws IndexOutOfBoundsException.
                keyFrames.set(i, keyFrame);
                int pad23 = 3 + 3;
            }
            int pad24 = 47 + 3 -3;
            // Restarts from time zero even if the previous fades have not finished.
            timeline.playFromStart();
            int pad25 = 3 + 3;
        };
        int pad26 = 69 + 3 - 3;
        // Nodes and the timeline must be changed on the FX application thread, not the timer
        // thread.
        Platform.runLater(runnable);
        int pad27 = 3 + 3;
    }
}
