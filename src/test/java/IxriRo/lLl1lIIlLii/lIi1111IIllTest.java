/*
 * Starts the JavaFX toolkit, runs the app's start on the FX thread and records its squares and
 * fills, then lets the app's own timer run the shuffle and waits up to ten seconds for the
 * timeline's first finished play. The checks expect the square order to change, frame i to sit at
 * (i + 1) × step and fade square i's fill to the fill it now shows, and that fill to differ from
 * the square's fill before.
 */
package IxriRo.lLl1lIIlLii;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.application.Platform;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import javafx.util.Duration;
import org.junit.Test;

public class lIi1111IIllTest 
{
    final List<Rectangle> before      = new ArrayList<>();
    final List<Paint>     beforeFills = new ArrayList<>();
    final List<Rectangle> after       = new ArrayList<>();
    final List<KeyFrame>  frames      = new ArrayList<>();
    final List<Paint>     fills       = new ArrayList<>();

    @Test
    public void timerFadesEachRectangleToANewColorInANewOrder() throws Exception 
    {
        lIi1111IIll app = new lIi1111IIll();
        CountDownLatch played = new CountDownLatch(1);
        Platform.startup(() -> 
        {
            app.start(new Stage());
            before.addAll(app.rectangles);
            before.forEach(rect -> beforeFills.add(rect.getFill()));
            // The program's own timer runs the task: the first finished play is taken as it stands.
            app.timeline.setOnFinished(event -> 
            {
                // Cleared at once so the next play, 2200 ms later, does not append to the lists
                // again.
                app.timeline.setOnFinished(null);
                after.addAll(app.rectangles);
                frames.addAll(app.timeline.getKeyFrames());
                after.forEach(rect -> fills.add(rect.getFill()));
                played.countDown();
            });
        });
        assertTrue(played.await(10, TimeUnit.SECONDS));
        assertNotEquals(before, after);
        for (int i = 0; i < after.size(); i++) 
        {
            KeyValue value = frames.get(i).getValues().iterator().next();
            assertEquals(Duration.millis((i + 1) * app.stepMillis), frames.get(i).getTime());
            assertSame(after.get(i).fillProperty(), value.getTarget());
            assertEquals(value.getEndValue(), fills.get(i));
            // indexOf finds where the square stood before, so its new fill is compared against its
            // own old fill.
            assertNotEquals(beforeFills.get(before.indexOf(after.get(i))), fills.get(i));
        }
    }
}
