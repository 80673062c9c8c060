/*
 * Shows that WidgetRegistry.collectItems returns the same list object on each call and appends one
 * more widget to it every time. The newest widget has a ButtonBackground.
 */
package app.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.widget.Widget;

import drawable.ButtonBackground;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetRegistryTest {

    @Test
    public void listsOneMoreWidgetOnEachCollection() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<Widget> first = WidgetRegistry.INSTANCE.collectItems(context);
        int size = first.size();
        ArrayList<Widget> second = WidgetRegistry.INSTANCE.collectItems(context);
        // Because the same list is returned and grows in place, first and second both hold size +
        // 1 widgets after the second call.
        assertSame(first, second);
        assertEquals(size + 1, second.size());
        assertTrue(second.get(size).getBackground() instanceof ButtonBackground);
    }
}
