package com.garrivia.mplayer.host;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrivia.mplayer.R;
import com.garrivia.mplayer.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs MainActivity in Robolectric on the MediaStore stand-in seeded from songs.csv,
 * prints the texts on the screen and writes target/screenshot-main.png. Run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MediaStoreStandIn.install().seed();
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View screen = activity.getWindow().getDecorView();
        File file = new File("target/screenshot-main.png");
        Screen.screenshot(screen, file);
        System.out.println("Screen of MainActivity:");
        for (String text : Screen.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
