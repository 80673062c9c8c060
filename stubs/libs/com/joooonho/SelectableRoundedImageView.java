// Stand-in for com.joooonho:selectableroundedimageview (an ImageView with selectable rounded
// corners), published only where these machines cannot reach: the screens use it as a plain
// ImageView, so this is one with the two inflation constructors.
package com.joooonho;

import android.content.Context;
import android.util.AttributeSet;

public class SelectableRoundedImageView extends android.widget.ImageView {
    public SelectableRoundedImageView(Context context) {
        super(context);
    }

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
