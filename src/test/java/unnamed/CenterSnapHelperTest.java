/*
 * Lays out a horizontal RecyclerView 400 px wide with 150 px items and checks that
 * CenterSnapHelper.snapToCenter asks for a smooth scroll that brings the child nearest the list's
 * centre onto it. RecordingList keeps the requested offsets instead of scrolling. The helper is
 * given the list directly, without being attached to it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs without an app manifest, on SDK level 35.
 */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE, sdk = 35)
public class CenterSnapHelperTest {
    private static final class RecordingList extends RecyclerView {
        int[] scrolledBy;

        RecordingList(Context context) {
            super(context);
        }

        @Override
        public void smoothScrollBy(int dx, int dy) {
            scrolledBy = new int[] {dx, dy};
        }
    }

    @Test
    public void scrollsChildNearestCentreIntoIt() {
        Context context = RuntimeEnvironment.getApplication();
        RecordingList list = new RecordingList(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(150, 100));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        // Measuring and laying out at 400 by 100 creates the children. At 150 px each they span
        // 0–150, 150–300 and 300–450.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 100);
        CenterSnapHelper helper = new CenterSnapHelper();
        helper.recyclerView = list;
        // Children centre at 75, 225 and 375; the one at 225 is nearest the centre 200.
        helper.snapToCenter();
        // 225 minus 200 is 25, so the expected request is dx 25 and dy 0.
        assertArrayEquals(new int[] {25, 0}, list.scrolledBy);
    }
}
