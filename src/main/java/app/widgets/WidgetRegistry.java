/*
 * A singleton that collects widgets into one shared static list.
 */
package app.widgets;

import android.content.Context;

import java.util.ArrayList;

import app.widget.Widget;

import app.factory.WidgetFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetRegistry {
    
    public static final WidgetRegistry INSTANCE = new WidgetRegistry();
    
    private static final ArrayList<Widget> items = new ArrayList<>();
    
    private WidgetRegistry() {
        // Private constructor for singleton
    }

    public final ArrayList<Widget> collectItems(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        // Each call appends a newly created widget and returns the same list, so two calls leave
        // two widgets in it, and every caller sees changes made through that list.
        items.add(WidgetFactory.INSTANCE.createWidget(context));

        return items;
    }
}
