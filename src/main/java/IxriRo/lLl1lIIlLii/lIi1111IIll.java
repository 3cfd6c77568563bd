/*
 * Shows ten randomly colored 60-pixel squares in a row and sets up a recurring shuffle: start
 * fills the square list and the shared timeline with one placeholder key frame per square, then
 * hands both, with the step length, to a ColorShuffleTask run at a fixed rate on a timer.
 */
package IxriRo.lLl1lIIlLii;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.layout.HBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import javafx.util.Duration;

public class lIi1111IIll extends Application 
{
    final List<Rectangle> rectangles = new ArrayList<>();
    /**
     * Step length in ms; with ten squares the timer period is (10 + 1) × 200 = 2200 ms.
     */
    final int             stepMillis = 200;
    final Timeline        timeline   = new Timeline();

    public static void main(String[] args) 
    {
        launch(args);
    }

    @Override
    public void start(Stage stage) 
    {
        HBox box = new HBox();
        for (int i = 0; i < 10; i++) 
        {
            Rectangle rect = new Rectangle(60, 60, getRandomColor());
            rectangles.add(rect);
            box.getChildren().add(rect);
            // One key frame per rectangle, for the task to replace by index
            timeline.getKeyFrames().add(new KeyFrame(Duration.ZERO));
        }
        stage.setScene(new Scene(box));
        stage.show();
        // A daemon timer, so closing the window ends the program; each period outlasts the last fade.
        ColorShuffleTask task = new ColorShuffleTask(this, rectangles, stepMillis, timeline);
        new Timer(true).scheduleAtFixedRate(task, 0, (rectangles.size() + 1) * stepMillis);
    }

    Color getRandomColor() 
    {
        // Each channel is drawn from [0, 1), so any opaque color can come out.
        return Color.color(Math.random(), Math.random(), Math.random());
    }
}
