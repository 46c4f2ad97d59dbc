/*
 * Checks that tapping a post's picture tile opens the full-screen picture screen with a square
 * view as wide as the display, and that a two-finger spread zooms the picture. The touch helper
 * builds two-pointer events centred on (300, 300) whose finger distance grows with its spread
 * argument. The test sends down, second-finger down, a run of moves, second-finger up and up, in
 * the order a real pinch arrives. The fitted scale is read only after the stub server has seen the
 * picture request and the view holds a drawable, so the baseline comes from the loaded picture.
 */
package com.rw.xingkong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rw.xingkong.AppHost;
import com.rw.xingkong.ImageAty;
import com.rw.xingkong.R;
import com.rw.xingkong.XkTestRunner;
import com.rw.xingkong.study.adapter.AddImageAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(XkTestRunner.class)
public class ImageAtyTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Places the two fingers on the diagonal at 300 minus and plus spread, so spread 40 gives
     * (260,260) and (340,340) and spread 240 gives (60,60) and (540,540); a scale detector reads
     * the growing distance between them.
     */
    private static MotionEvent touch(long down, int action, float spread) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = coords[i].y = 300 + (i == 0 ? -spread : spread);
            coords[i].pressure = coords[i].size = 1;
        }
        // Down and up report only the first pointer and every other action reports both; the
        // arrays always hold two entries, but only the first count of them are read.
        int count = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ? 1 : 2;
        // Event time is down plus spread, so each move is later than the one before (60, 80 … 240
        // ms after down); 0x1002 is the touchscreen input source.
        return MotionEvent.obtain(down, down + (long) spread, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0x1002, 0);
    }

    @Test
    public void aPostPictureOpensAtScreenWidthAndPinchingZoomsIt() {
        // a post's picture tile, as the diary and answer lists show them
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // A three-column grid in a bare activity hosts the adapter the same way the post lists do.
        RecyclerView tiles = new RecyclerView(screen);
        tiles.setLayoutManager(new GridLayoutManager(screen, 3));
        AddImageAdapter adapter = new AddImageAdapter(false);
        tiles.setAdapter(adapter);
        screen.setContentView(tiles);
        String url = host.server.url() + "/files/mine-photo.png";
        // The adapter gets a mutable one-element list pointing at the test's stub server, and the
        // 100 ms wait lets the grid lay out, so a view holder exists at position 0.
        adapter.setData(new ArrayList<>(Collections.singletonList(url)));
        host.later(100);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();

        ImageAty image = host.next(ImageAty.class);
        // The view is sized to the screen width before any picture has arrived.
        assertEquals(image.getResources().getDisplayMetrics().widthPixels, image.img.getLayoutParams().height);
        host.waitUntil(() -> host.server.requests.contains("/files/mine-photo.png") && image.img.getDrawable() != null);

        float[] values = new float[9];
        image.img.getImageMatrix().getValues(values);
        float fitted = values[Matrix.MSCALE_X];
        long down = SystemClock.uptimeMillis();
        image.img.dispatchTouchEvent(touch(down, MotionEvent.ACTION_DOWN, 40));
        // Pointer index 1, shifted into the action's index bits, marks the second finger going
        // down.
        image.img.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 40));
        // Ten moves take spread from 60 to 240 in steps of 20, so the finger distance ends at six
        // times the starting spread of 40, well above the doubling asserted below.
        for (int spread = 60; spread <= 240; spread += 20)
            image.img.dispatchTouchEvent(touch(down, MotionEvent.ACTION_MOVE, spread));
        image.img.dispatchTouchEvent(touch(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 240));
        image.img.dispatchTouchEvent(touch(down, MotionEvent.ACTION_UP, 240));

        assertEquals(ImageView.ScaleType.MATRIX, image.img.getScaleType());
        image.img.getImageMatrix().getValues(values);
        // The zoom has to leave the view in matrix scaling with the X scale more than twice the
        // fitted one.
        assertTrue(values[Matrix.MSCALE_X] > 2 * fitted);
    }
}
